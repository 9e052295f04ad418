/*
 * Drives the follow record list screen. The constructor sets up a list with a load-more footer,
 * 10dp dividers and a TractAdapter. Its four item listeners pass the clicked position to the
 * matching TraceListView method, and pull-to-refresh calls refresh. The view side then calls the
 * overridden methods to show data, load state, refresh state, and removals or changes.
 */
package com.synovia.crm.app.mine.trace.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.trace.TraceListPresenter;
import app.mine.trace.TraceListView;

import java.util.List;

/**
 * 跟进记录列表。
 */
public class TraceView extends TraceListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    public TractAdapter adapter;

    public TraceView(View view, TraceListView itView) {
        super(view, itView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());

        // The dp_10 dimension in pixels is used for both size arguments of the divider.
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(getColor(R.color.gray_eb), dividerSize, dividerSize));

        adapter = new TractAdapter(getContext());
        // The listeners are paired as written: check-more calls commentTrace, comment click calls
        // openFollowRecords, and shop info calls openTraceTarget.
        adapter.setDeleteListener((view1, position) -> getView().deleteTrace(position));
        adapter.setCheckMoreListener((view1, position) -> getView().commentTrace(position));
        adapter.setCommentClickListener((view1, position) -> getView().openFollowRecords(position));
        adapter.setShopInfoListener((view1, position) -> getView().openTraceTarget(position));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getView().refresh());
    }

    @Override
    public void showTraces(List<Trace> data) {
        adapter.setTraces(data);
    }

    @Override
    public void showLoadState(boolean isEmptyData, boolean hasMoreData) {

        // Both flags reach the footer here, so an empty result can be shown as well.
        mRecyclerView.loadMoreFinish(isEmptyData, hasMoreData);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void notifyTraceRemoved(int position) {
        // Only notifies the adapter; the item must already have been removed from the list it
        // shows.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyTracesChanged() {
        adapter.notifyDataSetChanged();
    }
}
