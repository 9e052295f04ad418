/*
 * Abstract presenter for the order filter bar, built from an Activity and an OrderSubView, that
 * shows the chosen date text and staff name.
 */
package app.order.main;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class OrderSubPresenter extends BasePresenter<OrderSubView> {

    public OrderSubPresenter(Activity activity, OrderSubView orderSubView) {
        super(activity, orderSubView);
    }

    public abstract void setDateText(String text);

    public abstract void setStaffName(String name);
}
