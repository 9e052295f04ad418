/*
 * Abstract presenter for an order list page, built on a View together with an OrderListView2 that
 * can load pages; OrderListFragment passes it orders, list state, refresh state and the end of
 * each next-page load.
 */
package app.order.main;

import android.view.View;

import com.synovia.crm.app.order.entity.Order;

import java.util.List;

import com.synovia.mvp.BasePresenter;

/**
 * 订单列表页面展示类。
 */
public abstract class OrderListPresenter extends BasePresenter<OrderListView2> {

    public OrderListPresenter(View view, OrderListView2 orderListView2) {
        super(view, orderListView2);
    }

    public abstract void showOrders(List<Order> orders);

    /**
     * 设置显示列表页面是否为空，或加载完全部更多。
     *
     * @param isEmpty 列表是否空。
     * @param isUpPullLoadEnabled 是否启用上拉加载更多。
     */
    public abstract void setListState(boolean isEmpty, boolean isUpPullLoadEnabled);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void onLoadFinished();
}
