/*
 * Builds and runs the order search screen's widgets. The constructor adds two search tabs, wires
 * tab changes, the keyboard search action, pull-to-refresh and load-more to the presenter, and
 * attaches an OrderListAdapter with a load-more footer. Results return through showOrders after a
 * refresh and setPage after a load-more, each telling the recycler whether more pages remain.
 */
package com.synovia.crm.app.order.search;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.order.list.OrderListContract;
import app.order.list.OrderListPresenter;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.Order;
import com.synovia.crm.app.order.list.OrderListAdapter;
import com.synovia.http.entity.Page;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 搜索订单列表View
 */
public class OrderSearchView extends OrderListPresenter {

    public TabLayout mTabLayout;

    public EditText mSearchView;

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public OrderListAdapter adapter;

    public OrderSearchView(Activity activity, OrderListContract delegate) {
        super(activity, delegate);

        // 添加tab
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.txt_order_number));
        // Positions follow the add order, 0 for order number and 1 for store name, and are passed
        // straight to setSearchType.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.txt_store_name));
        // Registered after both tabs exist: the first addTab selects tab 0 while no listener is
        // attached, so construction fires no refresh.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getPresenter().setSearchType(tab.getPosition());
                // Changing type clears the stored keyword, though the text field keeps whatever
                // was typed.
                getPresenter().setKeyword(null);

                setRefreshing(true);
                getPresenter().refreshOrders();

                switch (position) {
                    case 0:
                        mSearchView.setHint(getString(R.string.txt_order_order_number));
                        break;
                    case 1:
                        mSearchView.setHint(getString(R.string.txt_order_store_name));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 设置搜索栏事件监听
        mSearchView.setOnEditorActionListener((TextView textView, int actionId, KeyEvent keyEvent) -> {
            // Only the keyboard search action runs a search, with the text trimmed, so "  ab "
            // searches "ab"; other actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = mSearchView.getText().toString().trim();
                closeInputMethod();
                setRefreshing(true);
                getPresenter().setKeyword(keyWord);
                getPresenter().refreshOrders();
                return true;
            } else {
                return false;
            }
        });

        // 设置列表布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置加载更多控件
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is passed to both addFooterView and setLoadMoreView. Load-more requests go to
        // loadMoreOrders.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreOrders());

        adapter = new OrderListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Pull-to-refresh reuses the current keyword and search type.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refreshOrders());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setTabsVisible(boolean visible) {
        mTabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrders(List<Order> orders, Page page) {
        adapter.setOrders(orders);

        // noData tells the recycler the list is empty; the second flag says more pages remain,
        // true for page 2 of 5 and false for 5 of 5.
        boolean noData = (orders == null || orders.isEmpty());
        mRecyclerView.loadMoreFinish(noData, (page.getCurrentPage() < page.getPageCount()));
    }

    @Override
    public void setPage(Page page) {
        // Takes no list and only redraws, then reports non-empty data and whether pages remain;
        // page must be non-null.
        adapter.notifyDataSetChanged();

        mRecyclerView.loadMoreFinish(false, (page.getCurrentPage() < page.getPageCount()));
    }

}
