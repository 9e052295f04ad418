package app.store.list;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreContract;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for contracts. setFlags sets the load-more and no-more footer states independently.
 */
public abstract class StoreContractPresenter extends BasePresenter<StoreContractView> {

    public StoreContractPresenter(Activity activity, StoreContractView view) {
        super(activity, view);
    }

    public abstract void showContracts(List<StoreContract> contracts);

    public abstract void setFlags(boolean showLoadMore, boolean showNoMore);

    public abstract void setRefreshing(boolean active);

    public abstract void loadMore();
}
