package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 核销员工列表
 */
public interface CheckoutView extends BaseView {

    /**
     * 下拉列表点击时回调
     */
    void onItemChecked(int position, boolean checked);

    /**
     * tab 点击时回调
     */
    void onTabChanged(int position);

    /**
     * Has no doc, unlike the retry, back, tab and item callbacks.
     */
    void showCheckout();

    /**
     * 点击重试时回调
     */
    void onRetry();

    /**
     * 点击返回时回调
     */
    void onBack();
}
