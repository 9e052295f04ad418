/*
 * Abstract presenter over a ListActions view, built from an Activity. Subclasses implement the
 * paging info, the activity list rendered with its Page, and the refresh indicator.
 */
package app.activity.view;

import android.app.Activity;

import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 活动列表
 */
public abstract class ActivityListPresenter extends BasePresenter<ListActions> {

    public ActivityListPresenter(Activity activity, ListActions view) {
        super(activity, view);
    }

    /**
     * 设置翻页查询的分页信息
     */
    public abstract void showPage(Page page);
    
    /**
     * 设置活动信息列表
     */
    public abstract void showActivities(List<com.synovia.crm.app.activity.entity.Activity> activities, Page page);

    /**
     * 刷新操作
     */
    public abstract void setRefreshing(boolean refreshing);
}
