/*
 * Backs a pull-to-refresh store list with paging. setupList wires refresh, load-more and two kinds
 * of click to the page view, and the show methods redraw the adapter and tell the list whether
 * another page exists. Taps reach the page view two ways: the adapter's listener calls pickStore,
 * and the recycler's listener calls onStatusSelected, each with the position.
 */
package com.synovia.crm.app.store.select.store;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.auth.StoreTypePresenter;
import app.store.auth.StoreTypeView;

import java.util.List;

public class SearchView extends StoreTypePresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SearchAdapter adapter;

    public SearchView(View view, StoreTypeView pageView) {
        super(view, pageView);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setupList(int viewType) {
        // This creates the adapter, so it must run before notifyStoreChanged, showStores or showPage
        // use it.
        mRefreshLayout.setOnRefreshListener(() -> getView().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());

        adapter = new SearchAdapter(getContext(), viewType);
        adapter.setItemClickListener((view, position) -> getView().pickStore(position));
        mRecyclerView.setOnItemClickListener((view, position) -> getView().onStatusSelected(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyStoreChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showStores(final List<StoreInfo> stores, Page page) {
        adapter.setItems(stores);
        adapter.notifyDataSetChanged();
        // The second argument says whether more pages remain: page 2 of 5 gives true and keeps
        // load-more active, while page 5 of 5 gives false.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(final Page page) {
        // No list is passed here; the adapter is only redrawn, so any new rows must already be in
        // the data it holds.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
