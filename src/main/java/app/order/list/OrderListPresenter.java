package app.order.list;

import android.app.Activity;

import com.synovia.crm.app.order.entity.Order;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Define the presenter components of fragment orders
 */
public abstract class OrderListPresenter extends BasePresenter<OrderListContract> {

    /*
     * 构造函数。
     */
    public OrderListPresenter(Activity activity, OrderListContract listView) {
        // Pairs the host Activity with the list contract. Subclasses render orders with their page
        // info and the refreshing and loading-more indicators.
        super(activity, listView);
    }

    /*
     * 显示订单列表。
     *
     * @param orders   订单列表。
     * @param page 分页信息。
     */
    public abstract void showOrders(List<Order> orders, Page page);

    /*
     * 展示下拉刷新状态。
     */
    public abstract void setRefreshing(boolean refreshing);

    /*
     * Shows or hides the search type tabs.
     */
    public abstract void setTabsVisible(boolean visible);

    /*
     * 更新分页信息。
     */
    public abstract void setPage(Page page);
}
