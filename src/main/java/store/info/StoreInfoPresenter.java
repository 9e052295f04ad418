package store.info;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for a paged, keyword-filtered store list.
 */
public abstract class StoreInfoPresenter extends BasePresenter<StoreInfoView> {

    public StoreInfoPresenter(Activity activity, StoreInfoView view) {
        super(activity, view);
    }

    public abstract void showStores(List<StoreInfo> data);

    public abstract void setLoading(boolean loading);

    /**
     * resetPage is passed separately, so a refresh does not have to restart paging.
     */
    public abstract void setRefreshing(boolean refreshing, boolean resetPage);

    public abstract void setKeyword(String keyword);

    public abstract void loadMore();

}
