package store.info;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for a paged store list scoped to a member or team, whose name is the title.
 */
public abstract class StoreInfoPresenter extends BasePresenter<StoreInfoView> {

    public StoreInfoPresenter(Activity activity, StoreInfoView view) {
        super(activity, view);
    }

    public abstract void showStores(List<StoreInfo> data);

    public abstract void setLoading(boolean loading);

    /**
     * isEmpty marks the list empty; hasMore says whether more pages exist.
     */
    public abstract void finishLoadMore(boolean isEmpty, boolean hasMore);

    public abstract void setMemberTitle(String title);

    public abstract void notifyStoresChanged();

}
