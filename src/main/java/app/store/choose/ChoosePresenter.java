package app.store.choose;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter for ChooseView; only the selected count is declared here.
 */
public abstract class ChoosePresenter extends BasePresenter<ChooseView> {

    public ChoosePresenter(Activity activity, ChooseView view) {
        super(activity, view);
    }

    public abstract void showSelectedCount(int count);

}
