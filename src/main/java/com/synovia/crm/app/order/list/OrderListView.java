/*
 * Wraps the order list's recycler view and pull-to-refresh layout. The constructor sets up a
 * linear layout, a load-more footer that calls the presenter's loadNextPage, the adapter, and a
 * refresh gesture that calls loadFirstPage. The presenter then reports results through showOrders,
 * setRefreshing, onLoadFinished and setListState.
 */
package com.synovia.crm.app.order.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.order.main.OrderListPresenter;
import app.order.main.OrderListView2;

import com.synovia.crm.app.order.entity.Order;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 订单列表封装类
 */
public class OrderListView extends OrderListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    public OrderListAdapter adapter;

    public OrderListView(View contentView, OrderListView2 view) {
        super(contentView, view);
        // The lines below use mRecyclerView and mRefreshLayout, so the views must already be bound
        // when super returns.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView moreView = new MMLoadMoreView(getContext());
        // The same view is both the footer and the load-more view, so its state is what the list
        // shows at the bottom.
        mRecyclerView.addFooterView(moreView);
        mRecyclerView.setLoadMoreView(moreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        this.adapter = new OrderListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
    }

    @Override
    public void showOrders(List<Order> orders) {
        adapter.setOrders(orders);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onLoadFinished() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListState(boolean isEmpty, boolean hasMore) {
        // Passes whether the list is empty and whether more pages exist to the footer, which
        // decides whether another load can trigger.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
