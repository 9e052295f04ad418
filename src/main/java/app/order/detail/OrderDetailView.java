package app.order.detail;

import com.synovia.mvp.BaseView;

/**
 * 订单明细页面的视图接口。
 */
public interface OrderDetailView extends BaseView {

    void showLoading();

    void hideLoading();

    /**
     * Shown separately from the loading indicator.
     */
    void showOrderError();
}
