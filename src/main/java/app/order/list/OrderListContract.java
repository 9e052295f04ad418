package app.order.list;

import com.synovia.mvp.BaseView;

/**
 * Define the contract components of fragment orders
 */
public interface OrderListContract extends BaseView {

    /**
     * Sets the search type: 0 searches by order number, 1 by store name.
     */
    void setSearchType(int searchType);

    /**
     * Sets the search keyword; null clears it.
     */
    void setKeyword(String keyword);

    /*
     * 刷新订单列表。
     */
    void refreshOrders();

    /*
     * 刷新加载新页订单。
     */
    void loadMoreOrders();

}
