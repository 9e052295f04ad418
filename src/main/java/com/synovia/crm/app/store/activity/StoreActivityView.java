/*
 * View half of the store poster list. It wires pull-to-refresh, a load-more footer and item clicks
 * on a SwipeRecyclerView to the presenter, and redraws the list when the presenter reports
 * results. The adapter holds the presenter's poster list itself, so after the presenter appends to
 * it, showLoadMoreResult only needs to refresh.
 */
package com.synovia.crm.app.store.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.http.entity.Page;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.activity.ActivityPresenter;
import app.store.activity.ActivityView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 门店-活动通告列表
 */
public class StoreActivityView extends ActivityView {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public StoreActivityAdapter adapter;

    public StoreActivityView(Activity rootView, final ActivityPresenter presenter) {
        super(rootView, presenter);

        // Both widget fields are used right after super returns, so they must already be bound by
        // then, or these calls throw.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same footer is added as a row and registered as the load-more view, so
        // loadMoreFinish updates what that row shows.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().onItemClick(adapterPosition));

        adapter = new StoreActivityAdapter(getContext());
        // The adapter hands this listener to each row's action button, so tapping an action also
        // reaches onItemClick with that row's position.
        adapter.setListener((view, adapterPosition) -> getPresenter().onItemClick(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRefreshing(boolean enable) {
        mRefreshLayout.setRefreshing(enable);
    }

    @Override
    public void showPosters(List<Poster> posters, Page page) {
        adapter.setPosters(posters);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(posters);
        // The first argument marks the data as empty and the second tells whether more pages
        // exist. For example, zero posters with hasMore false shows the empty state.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showLoadMoreResult(Page page) {
        adapter.notifyDataSetChanged();
        // Data is never reported as empty here, because earlier pages are already on screen.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
