/*
 * Presents the store activity list: a vertical SwipeRecyclerView with dividers, a load-more footer
 * and a refresh layout. Scrolling to the footer calls the view's loadMoreActivities, and pulling
 * down calls loadActivities. The activity answers through showActivities after a full load and
 * through showPage after each further page.
 */
package com.synovia.crm.app.store.madian.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.crm.R;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import store.statistics.ActivityPresenter;
import store.statistics.ActivityView;

import java.util.List;

public class ListView extends ActivityPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ActivityAdpater adapter;

    public ListView(Activity activity, ActivityView view) {
        // mRecyclerView and mRefreshLayout are used right below, so they must already be set when
        // the superclass constructor returns.
        super(activity, view);

        // 设置偏移.
        int offset = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.background), 0, offset));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMoreActivities());

        mRefreshLayout.setOnRefreshListener(() -> getView().loadActivities());

        adapter = new ActivityAdpater(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showActivities(List<com.synovia.crm.app.store.madian.entity.Activity> activities, Page page) {
        adapter.setActivities(activities);
        boolean isEmpty = activities == null || activities.isEmpty();
        // More pages are offered while the current page is below the page count: page 1 of 3 keeps
        // loading, while page 3 of 3 stops.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showPage(Page page) {
        // The adapter already holds the list that loadMoreActivities appended to, so a notify is
        // enough to show the new rows.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
