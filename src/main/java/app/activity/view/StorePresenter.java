/*
 * Abstract presenter for StoreView2 built from an Activity. Subclasses show paging info and
 * StoreInfo pages, set the submit text and show or hide the visit area. They also toggle
 * refreshing and redraw one store by position. Unlike StoreListPresenter, it has no submit-enabled
 * or row-removal operation.
 */
package app.activity.view;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 上报门店列表
 */
public abstract class StorePresenter extends BasePresenter<StoreView2> {

    /**
     * Bound to StoreView2.
     */
    public StorePresenter(Activity activity, StoreView2 view) {
        super(activity, view);
    }

    /**
     * 设置翻页查询的分页信息
     */
    public abstract void showPage(Page page);

    /**
     * 设置门店信息列表
     */
    public abstract void showStores(List<StoreInfo> stores, Page page);

    /**
     * 设置提交按钮的文字
     */
    public abstract void setSubmitText(String text);

    /**
     * 设置去拜访区域的可见状态
     */
    public abstract void setVisitVisible(boolean visible);

    /**
     * 刷新操作
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 刷新指定位置的门店
     */
    public abstract void refreshStore(int position);
}
