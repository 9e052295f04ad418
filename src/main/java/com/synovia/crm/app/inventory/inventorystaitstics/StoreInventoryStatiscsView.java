/*
 * Drives the store inventory statistics screen: a swipe-refresh layout, a vertical list with one
 * row per brand, and a label for the last inventory time. Pulling down asks the object from
 * getPresenter() to loadData, and rows are pushed in later through showStockList. The spinner and
 * the time label are set from outside through the three setters. The view fields must already hold
 * views when super returns, because the constructor uses them at once.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.app.inventory.entity.InventoryStatistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.presenter.StoreMapPresenter;
import app.store.presenter.StoreMapView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class StoreInventoryStatiscsView extends StoreMapPresenter {
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvLastInventoyTime;

    /**
     * Brand-level adapter; it is created once here and reused, and each new stock list is only
     * swapped into it.
     */
    public final StroreInventoryAdapter adapter;

    public StoreInventoryStatiscsView(View view, StoreMapView target) {
        super(view, target);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StroreInventoryAdapter(getContext());
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same load-more view is used both as the list's load-more indicator and as its
        // footer, so the footer shows the loading state.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadData();
            }
        });
    }

    public void showStockList(List<InventoryStatistics.StatisticsStockBean> stockList) {
        adapter.setStockList(stockList);
        // The first argument tells the footer whether there is data. The second is always false,
        // so this list never offers another page.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(stockList), false);
    }

    public void setLastInventoryTime(String lastInventoryTime) {
        this.mTvLastInventoyTime.setText(lastInventoryTime);
    }

    public void setRefreshing(boolean isSwipeRefresh) {
        this.mRefreshLayout.setRefreshing(isSwipeRefresh);
    }

    public void setLastInventoryTimeVisible(boolean visible){
        // GONE, unlike INVISIBLE, also frees the label's space in the layout.
        this.mTvLastInventoyTime.setVisibility(visible?View.VISIBLE:View.GONE);
    }
}
