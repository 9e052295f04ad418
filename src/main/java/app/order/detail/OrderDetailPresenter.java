/*
 * Abstract presenter for the order detail screen, built from an Activity and an OrderDetailView;
 * subclasses render a given Order and switch the loading state on or off.
 */
package app.order.detail;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;
import com.synovia.crm.app.order.entity.Order;

/**
 * 订单明细页面Presenter。
 */

public abstract class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    public OrderDetailPresenter(Activity activity, OrderDetailView orderDetailView) {
        super(activity, orderDetailView);
    }

    public abstract void showOrder(Order order);

    public abstract void setLoading(boolean isLoading);
}
