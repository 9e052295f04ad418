package app.store.tag;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreContract;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter of the contract detail screen: shows a loaded store contract.
 */
public abstract class StoreTagPresenter extends BasePresenter<StoreTagView> {

    public StoreTagPresenter(Activity activity, StoreTagView view) {
        super(activity, view);
    }

    public abstract void showContract(StoreContract storeContract);

    public StoreTagView getStoreTagView() {
        return getView();
    }
}
