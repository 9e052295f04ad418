/*
 * Callbacks for the order list: first load, next page, open a row by position.
 */
package app.mine.performance;

import com.synovia.mvp.BaseView;

public interface PerformanceOrderView extends BaseView {

    // 加载
    void loadOrders();

    // 加载更多
    void loadMoreOrders();

    // 打开订单
    void openOrder(int position);
}
