/*
 * Abstract presenter behind ActivityListView's store callbacks, built from an Activity. Subclasses
 * show paging info and StoreInfo pages together with their Page. They also set the submit button's
 * text and enabled state, toggle the refresh indicator and remove a single row by its position.
 */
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
     * Presenter typed on ActivityListView.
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
    public abstract void showStores(List<StoreInfo> stores, Page page);

    /**
     * 设置提交按钮的文字
     */
    public abstract void setSubmitText(String text);

    /**
     * 刷新操作
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 设置提交按钮是否可用
     */
    public abstract void setSubmitEnabled(boolean enabled);

    /**
     * Removes the row at position from the list.
     */
    public abstract void notifyStoreRemoved(int position);
}
