/*
 * Shows a paged, pull-to-refresh list of Rank rows and passes refresh and load-more gestures to
 * the presenter. The constructor wires the swipe layout, the recycler's divider, the load-more
 * footer and GradeAdapter. The presenter then calls showLoading, showRanks for a fresh data set,
 * and updatePage when the adapter's rows changed in place. The last two both report back whether
 * more pages remain.
 */
package com.synovia.crm.app.grade;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.grade.entity.Rank;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.grade.stat.GradePresenter;
import app.grade.stat.GradeView2;

import org.apache.commons.collections4.CollectionUtils;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class GradeView extends GradeView2 {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public GradeAdapter adapter;

    public GradeView(View rootView, GradePresenter presenter) {
        // mRefreshLayout and mRecyclerView are used right after this call, so they must already be
        // bound by then or the constructor fails with a NullPointerException.
        super(rootView, presenter);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        // One dp in pixels, used as the divider height; the 0 passed beside it is the divider
        // width.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor),
                0, dividerHeight));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is both footer and load-more indicator, so what it shows follows each
        // loadMoreFinish call.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        adapter = new GradeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRanks(boolean showCount, List<Rank> ranks, Page page) {
        adapter.setData(ranks, showCount);

        // The whole list is redrawn after every setData, whatever showCount is.
        adapter.notifyDataSetChanged();

        // A null or empty ranks list is reported as an empty result, letting the footer show its
        // empty state rather than a load hint.
        boolean empty = CollectionUtils.isEmpty(ranks);
        mRecyclerView.loadMoreFinish(empty, page.hasMore());
    }

    @Override
    public void showLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void updatePage(Page page) {
        adapter.notifyDataSetChanged();

        // Passes false for empty because this path only refreshes rows the adapter already holds.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
