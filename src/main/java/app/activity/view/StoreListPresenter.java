package app.activity.view;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 店铺列表
 */
public abstract class StoreListPresenter extends BasePresenter<ActivityListView> {

    /**
     * Presenter typed on ActivityListView. Its showStores parameter named activities holds
     * StoreInfo items.
     */
    public StoreListPresenter(Activity activity, ActivityListView view) {
        super(activity, view);
    }

    /**
     * 设置翻页查询的分页信息
     */
    public abstract void showPage(Page page);

    /**
     * 设置店铺信息列表
     */
    public abstract void showStores(List<StoreInfo> activities, Page page);

    /**
     * 设置按内容查询
     */
    public abstract void search(String text);

    /**
     * 刷新操作
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 加载更多操作
     */
    public abstract void setLoadingMore(boolean loadingMore);

    /**
     * Removes the row at position from the list.
     */
    public abstract void notifyStoreRemoved(int position);
}
