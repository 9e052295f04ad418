package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 门店地址列表
 */
public interface CheckoutView extends BaseView {

    /**
     * 地址勾选状态变化时回调
     */
    void onItemChecked(int position, boolean checked);

    /**
     * 编辑指定位置的地址
     */
    void editAddress(int position);

    /**
     * 提交勾选的地址
     */
    void submitAddresses();

    /**
     * 添加地址
     */
    void addAddress();

    /**
     * 加载地址列表
     */
    void loadAddresses();
}
