/*
 * Wires a store list screen on top of StorePickerView. The constructor finds the refresh layout,
 * recycler view and search box in the activity, then routes each user action to getView(): tapping
 * search, pulling to refresh, reaching the end of the list and tapping a row. Results come back
 * through showStores for a fresh list and showPage for an appended page. Both redraw the adapter
 * and tell the recycler view whether another page follows.
 */
package com.synovia.crm.app.store.select.store;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import app.store.select.search.StorePickerContract;
import app.store.select.search.StorePickerView;

/**
 * Nearby-store picker: a search entry, then the stores with pull-to-refresh and load-more.
 */
public class SelectView extends StorePickerView {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public SearchAdapter adapter;

    public SelectView(Activity activity, StorePickerContract contract) {
        super(activity, contract);
        // The activity must already have a content view with these ids; otherwise findViewById
        // returns null and the calls below throw.
        mRefreshLayout = activity.findViewById(R.id.refreshLayout);
        mRecyclerView = activity.findViewById(R.id.recycler_view);
        TextView search = activity.findViewById(R.id.search);
        search.setHint(R.string.store_hint_search);
        search.setOnClickListener(v -> getView().openSearch());

        mRefreshLayout.setOnRefreshListener(() -> getView().loadStores());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // One MMLoadMoreView serves as both the footer and the registered load-more view, so the
        // loading state shows at the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMoreStores());
        mRecyclerView.setOnItemClickListener((view, position) -> getView().onItemClick(position));
        adapter = new SearchAdapter(getContext(), 0);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStores(List<StoreInfo> stores, Page page) {
        adapter.setItems(stores);
        adapter.notifyDataSetChanged();
        // The first argument says the data is empty and the second says whether more pages follow.
        // Page 2 of 5 gives true, page 5 of 5 gives false, and a null page counts as no more.
        mRecyclerView.loadMoreFinish(stores == null || stores.isEmpty(),
                page != null && page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // This only notifies, without setItems, so the adapter's current list must already hold
        // the appended rows; empty is passed as false for that reason.
        mRecyclerView.loadMoreFinish(false, page != null && page.getCurrentPage() < page.getPageCount());
    }
}
