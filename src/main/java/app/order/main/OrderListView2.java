/*
 * Contract for reloading an order list from page 1 or appending the next page.
 */
package app.order.main;

import com.synovia.mvp.BaseView;

public interface OrderListView2 extends BaseView {

    /**
     * 重新加载列表，数据从第一页开始加载。
     */
    void loadFirstPage();

    /**
     * 加载下一页。
     */
    void loadNextPage();
}
