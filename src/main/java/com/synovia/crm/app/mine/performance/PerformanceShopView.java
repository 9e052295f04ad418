/*
 * View side of the shop performance tab. It sets up a recycler view with a load-more footer and a
 * PerformanceShopAdapter, and routes pull-to-refresh, load-more and store taps to the presenter's
 * loadData, loadMore and openStore. The presenter sends results back through showSummary for the
 * header, showStores for the rows, and updateFooter and setRefreshing.
 */
package com.synovia.crm.app.mine.performance;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceStore;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.performance.PerformanceShopPresenter;
import app.mine.performance.PerformanceShopView2;
import app.listener.OnViewIndexListener;

import java.util.List;

public class PerformanceShopView extends PerformanceShopPresenter {

    @BindView(R.id.mRefreshLayout)
    public DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public SwipeRecyclerView mRecyclerView;

    public PerformanceShopAdapter adapter;

    public PerformanceShopView(View rootView, PerformanceShopView2 presenter) {
        // mRecyclerView and mRefreshLayout are used right below, so they must already be bound
        // when super returns.
        super(rootView, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView is both the footer and the load-more indicator that
        // loadMoreFinish updates.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        adapter = new PerformanceShopAdapter(getContext());
        adapter.setItemClickListener(new OnViewIndexListener() {//点击店铺
            @Override
            public void onViewIndex(View view, int position) {
                // position is already a store index, because the view holder has removed the
                // header offset.
                getPresenter().openStore(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());//刷新店铺
    }

    @Override
    public void updateFooter(boolean isEmptyData, boolean hasMorePage) {
        // The null checks let these calls pass harmlessly when the views are not bound.
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreFinish(isEmptyData, hasMorePage);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void notifyStoresChanged() {
        // Redraws the header and all rows without replacing the store list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStores(List<PerformanceStore> stores) {
        adapter.setStores(stores);
    }

    @Override
    public void showSummary(PerformanceData performanceData) {
        adapter.setPerformanceData(performanceData);
    }
}
