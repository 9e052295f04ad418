package app.order.detail;

import com.synovia.mvp.BaseView;

/**
 * 订单明细页面的视图接口。
 */
public interface OrderDetailView extends BaseView {

    /**
     * Opens the logistics of the order.
     */
    void openLogistics();

    /**
     * Loads the order details.
     */
    void loadOrder();

    /**
     * Copies the order number to the clipboard.
     */
    void copyOrderNo();
}
