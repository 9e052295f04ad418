/*
 * Drives the stock tab: it sets up the recycler view with a load-more footer, wraps it in
 * pull-to-refresh, and passes refresh, load-more and row taps to the presenter. The presenter
 * sends results back through showSummary, showOrders, notifyOrdersChanged, setRefreshing and
 * updateFooter, and these feed the adapter or the two widgets. The constructor uses mRecyclerView
 * and mRefreshLayout right after super returns, so they must already be bound by then.
 */
package com.synovia.crm.app.mine.performance;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceOrder;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.performance.PerformanceOrderPresenter;
import app.mine.performance.PerformanceOrderView;

import java.util.List;

/**
 * 绩效-备货
 */

public class PerformanceStockView extends PerformanceOrderPresenter {
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public PerformanceStockAdapter adapter;

    public PerformanceStockView(View rootView, PerformanceOrderView view) {
        super(rootView, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView footerView = new MMLoadMoreView(getContext());
        // One footer instance serves both as the list footer and as the load-more view, so the
        // recycler shows its loading and finished states in it.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreOrders());
        adapter = new PerformanceStockAdapter(getContext());
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> {
            if (adapterPosition == 0) return;//第一个头部数据无点击事件
            // The header takes position 0, so the order index is one less than the adapter
            // position: a tap at position 3 opens order 2.
            getPresenter().openOrder(adapterPosition - 1);
        });
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadOrders());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The null check makes calls that arrive after the binding has cleared this field do
        // nothing.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void notifyOrdersChanged() {
        // Rebinds every row, including the header, after a load-more.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSummary(PerformanceData detail) {
        adapter.setData(detail);
    }

    @Override
    public void showOrders(List<PerformanceOrder> data) {
        adapter.setOrders(data);
    }

    @Override
    public void updateFooter(boolean isEmptyData, boolean hasMore) {
        if (mRecyclerView != null) {
            // isEmptyData and hasMore tell the footer whether the last page was empty and whether
            // another load-more may be triggered.
            mRecyclerView.loadMoreFinish(isEmptyData, hasMore);
        }
    }
}
