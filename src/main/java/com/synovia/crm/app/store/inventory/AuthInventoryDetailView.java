/*
 * Presents store inventory rows in a vertical SwipeRecyclerView inside a refresh layout, with a
 * load-more footer and item dividers. The constructor wires up the list and sends pull-to-refresh
 * back to the owning view's loadAnalysis. showInventories and setRefreshing are the calls the
 * activity uses to update the screen.
 */
package com.synovia.crm.app.store.inventory;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import store.analysis.AnalysisPresenter;
import store.analysis.AnalysisView;

import java.util.List;

public class AuthInventoryDetailView extends AnalysisPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public final InventoryDetailAdapter adapter;

    public AuthInventoryDetailView(Activity activity, AnalysisView view) {
        // mRecyclerView and mRefreshLayout are used right after this call, so they must already be
        // filled in when the superclass constructor returns.
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        int offset = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api20ItemDivider(getColor(R.color.white), 0, offset));

        adapter = new InventoryDetailAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getView().loadAnalysis();
            }
        });
    }

    public void showInventories(List<AuthInventory> list) {
        adapter.setInventories(list);
        // The hasMore flag is always false because the whole list comes in one response; the first
        // flag marks an empty result.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(list), false);
    }

    public void setRefreshing(boolean refresing) {
        mRefreshLayout.setRefreshing(refresing);
    }
}
