/*
 * Connects the nearby store list to its refresh spinner and paging footer. showStores replaces the
 * rows after a page-1 load. showPageInfo only redraws, after rows have been appended to the list
 * the adapter already holds.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.presenter.StoreListPresenter;
import app.store.presenter.StoreListView;

import java.util.List;

/**
 * Display side of the nearby store list. Swipe refresh calls loadStores (page 1), load-more calls
 * loadMoreStores (next page), a row click calls openStore, and the row listener calls addFollowUp.
 */
public class MineView extends StoreListPresenter {
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public MineAdapter adapter;

    public MineView(Activity activity, StoreListView target) {
        super(activity, target);

        // Pulling to refresh always reloads from page 1.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStores());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer asks the host for the next page.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreStores());
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().openStore(position));

        adapter = new MineAdapter(getContext());
        // The listener is set before the adapter is attached, so every holder the adapter creates
        // gets it.
        adapter.setListener((view, index) -> getPresenter().addFollowUp(index));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStores(List<StoreInfo> storeList, Page page) {
        adapter.setStoreList(storeList);
        boolean isEmpty = storeList == null || storeList.isEmpty();
        // hasMore is true while pages remain: with currentPage 1 of pageCount 3 it is true, and
        // with 3 of 3 it is false.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPageInfo(Page page) {
        adapter.notifyDataSetChanged();
        // The data is always reported as non-empty here, since this call follows an append.
        // hasMore is computed the same way as in showStores.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
