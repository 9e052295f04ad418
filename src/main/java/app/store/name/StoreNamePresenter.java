package app.store.name;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Base presenter for the store close screen; it declares no operations.
 */
public abstract class StoreNamePresenter extends BasePresenter<StoreNameView> {

    public StoreNamePresenter(Activity activity, StoreNameView view) {
        super(activity, view);
    }

}
