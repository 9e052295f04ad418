package app.store.tag;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreContract;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter that loads the tag for a given store contract.
 */
public abstract class StoreTagPresenter extends BasePresenter<StoreTagView> {

    public StoreTagPresenter(Activity activity, StoreTagView view) {
        super(activity, view);
    }

    public abstract void loadTag(StoreContract storeContract);

    public StoreTagView getStoreTagView() {
        return getView();
    }
}
