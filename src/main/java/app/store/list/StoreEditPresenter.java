package app.store.list;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreContract;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for the contract edit screen: shows the loaded contract, its pictures and the chosen
 * contract name.
 */
public abstract class StoreEditPresenter extends BasePresenter<StoreEditView> {

    public StoreEditPresenter(Activity activity, StoreEditView view) {
        super(activity, view);
    }

    public abstract void showPictures(List<String> pictures);

    public abstract void showContractName(String name);

    public abstract void showContract(StoreContract storeContract);

}
