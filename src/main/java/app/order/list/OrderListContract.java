package app.order.list;

import com.synovia.mvp.BaseView;

/**
 * Define the contract components of fragment orders
 */
public interface OrderListContract extends BaseView {

    /*
     * 选中标签。
     */
    void selectTab(int tabPosition);

    /**
     * 展示提示文本。
     */
    void showMessage(String message);

    /*
     * 刷新订单列表。
     */
    void refreshOrders();

    /*
     * 刷新加载新页订单。
     */
    void loadMoreOrders();

}
