/*
 * Abstract presenter for the order tab screen that receives a status along with the list pages to
 * show as tabs, plus badge text for the pending, shipped and unshipped tabs.
 */
package app.order.main;

import android.view.View;

import java.util.List;

import com.synovia.mvp.BasePresenter;

/**
 * 订单Tab的Presenter。
 */
public abstract class OrderTabPresenter extends BasePresenter<OrderTabView> {

    public OrderTabPresenter(View view, OrderTabView orderTabView) {
        super(view, orderTabView);
    }

    public abstract void showTabs(int status, List<OrderListFragment> fragments);

    public abstract void setPendingBadge(String count);

    public abstract void setShippedBadge(String count);

    public abstract void setUnshippedBadge(String count);
}
