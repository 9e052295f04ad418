package app.store.list;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreContract;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for the contract list. setFlags tells the load-more footer whether the list is empty and
 * whether more pages follow.
 */
public abstract class StoreContractPresenter extends BasePresenter<StoreContractView> {

    public StoreContractPresenter(Activity activity, StoreContractView view) {
        super(activity, view);
    }

    public abstract void showContracts(List<StoreContract> contracts);

    public abstract void setFlags(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean active);

    public abstract void notifyContractsChanged();
}
