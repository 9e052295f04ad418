/*
 * Base for the StoreEditView presenter; it declares no methods of its own and passes the Activity
 * and the view upward.
 */
package app.store.presenter;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * (Presenter) Presenter of {@link StoreEditView}.
 */
public abstract class StoreEditPresenter extends BasePresenter<StoreEditView> {

    public StoreEditPresenter(Activity activity, StoreEditView storeEditView) {
        super(activity, storeEditView);
    }
}
