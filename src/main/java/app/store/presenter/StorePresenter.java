/*
 * Base for the StoreView2 presenter; it adds no methods and passes the Activity and the view to
 * BasePresenter.
 */
package app.store.presenter;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * (Presenter) Presenter of {@link StoreView2}.
 */
public abstract class StorePresenter extends BasePresenter<StoreView2> {

    public StorePresenter(Activity activity, StoreView2 storeView) {
        super(activity, storeView);
    }
}
