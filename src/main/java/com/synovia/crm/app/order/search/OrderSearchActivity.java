/*
 * Runs the order search screen against the order list endpoint, 20 rows per page, filtered by
 * shop, staff and sub ids and by a keyword sent as order_id or shop_name per searchType.
 * refreshOrders loads page 1 and replaces orders and page; loadMoreOrders fetches the following
 * page and appends. OrderSearchView, given this activity as delegate, calls setSearchType,
 * setKeyword and both loaders, and gets results through showOrders, setPage, showMessage and
 * setRefreshing.
 */
package com.synovia.crm.app.order.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.order.list.OrderListContract;
import app.order.list.OrderListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.Order;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * 搜索订单列表
 */
public class OrderSearchActivity extends BaseActivity implements OrderListContract {

    /**
     * Read after ARouter injection and sent as shop_id on every list request; when it is empty the
     * search tabs are shown.
     */
    public String shopId;

    public String staffId;

    public String subId;

    public OrderListPresenter searchView;

    /**
     * refreshOrders replaces this list and loadMoreOrders appends to it in place.
     */
    public List<Order> orders;

    /**
     * Paging state from the latest successful response; null until a refresh succeeds.
     */
    public Page page;

    // 查找订单类型
    public int searchType = 0;

    /**
     * Sent as order_id or shop_name depending on searchType; the other parameter goes out as an
     * empty string.
     */
    public String keyword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        searchView = new OrderSearchView(this, this);
        // shopId is read just below, so injection must run before setTabsVisible and
        // refreshOrders.
        ARouter.getInstance().inject(this);

        // 如携带了shopId，则不显示tab
        searchView.setTabsVisible(TextUtils.isEmpty(shopId));
        // The spinner goes on before the first load; the refresh callback turns it off after
        // success and failure alike.
        searchView.setRefreshing(true);
        refreshOrders();
    }

    @Override
    public void refreshOrders() {
        // Always page 1 with 20 rows; with searchType 1 and keyword "abc", order_id is empty and
        // shop_name is "abc".
        Kalle.get(ApiUrls.ORDER_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("shop_id", shopId)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("order_id", searchType == 0 ? keyword : "")
                .param("shop_name", searchType == 1 ? keyword : "")
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Order>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Order>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Order> orderWrapper = response.succeed();
                            // A success replaces list and page rather than merging, then shows
                            // both.
                            orders = orderWrapper.getDataList();
                            page = orderWrapper.getPage();
                            searchView.showOrders(orders, page);
                        } else {
                            searchView.showMessage(response.failed());
                        }
                        searchView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreOrders() {
        // page must already be set by a refresh where response.isSucceed() was true, or this throws. The
        // request is the next page: with current page 2 it asks for 3.
        Kalle.get(ApiUrls.ORDER_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("shop_id", shopId)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("order_id", searchType == 0 ? keyword : "")
                .param("shop_name", searchType == 1 ? keyword : "")
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Order>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Order>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Order> orderWrapper = response.succeed();
                            List<Order> orderList = orderWrapper.getDataList();
                            // A null or empty result adds nothing and keeps page, so the next
                            // load-more asks for the same page number again.
                            if (orderList != null && !orderList.isEmpty()) {
                                // orders must be non-null here, which needs an earlier refresh
                                // that returned a list.
                                orders.addAll(orderList);
                                page = orderWrapper.getPage();
                            }
                        } else {
                            searchView.showMessage(response.failed());
                        }
                        // Runs after success and failure alike; on failure page is unchanged.
                        searchView.setPage(page);
                    }
                });
    }

    /**
     * Only stores the value; the tab listener then clears the keyword and refreshes.
     */
    @Override
    public void setSearchType(int type) {
        // 0 searches by order number and 1 by store name.
        searchType = type;
    }

    @Override
    public void setKeyword(String text) {
        // Null clears the keyword.
        keyword = text;
    }

}
