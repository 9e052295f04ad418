/*
 * Shows the ranking for an activity as a pull-to-refresh list with a date-range header, item
 * dividers and a load-more footer, backed by a GradeAdapter. Pulling to refresh asks the presenter
 * to reload the rank. showRank and showLoading are the callbacks that put results and loading
 * state on screen.
 */
package com.synovia.crm.app.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.activity.view.DetailLoadingView;
import app.activity.view.GradePresenter;
import app.util.DateUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Rank;
import com.synovia.crm.app.activity.entity.RankWrapper;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 排名
 */
public class GradeView extends GradePresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public TextView dateText;

    public GradeAdapter adapter;

    public GradeView(View contentView, DetailLoadingView delegate) {
        // mRefreshLayout and mRecyclerView are assigned by GradeView_ViewBinding and are used
        // right after this call, so they must be bound by then.
        super(contentView, delegate);

        // Pull to refresh reloads the rank.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadRank());

        int leftPadding = getResources().getDimensionPixelSize(R.dimen.size_item_padding);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.color_item_divider), 0, leftPadding));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is added as the footer and registered as the load-more view, so the
        // load-more state appears at the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        adapter = new GradeAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Inflated against the recycler view without being attached; addHeaderView places it, and
        // dateText is looked up inside it for showRank.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_activity_center, mRecyclerView, false);
        mRecyclerView.addHeaderView(header);

        dateText = header.findViewById(R.id.tv_date);

    }

    @Override
    public void showRank(RankWrapper entity) {

        // Start and end times are multiplied by 1000L, so the products use long arithmetic; a
        // start of 86400 becomes 86400000 before being formatted as yyyy-MM-dd.
        String dateStr = getString(R.string.activity_statistic_month,
                DateUtils.formatDate(entity.getStartTime() * 1000L, "yyyy-MM-dd"),
                DateUtils.formatDate(entity.getEndTime() * 1000L, "yyyy-MM-dd"));

        dateText.setText(dateStr);

        List<Rank> ranks = entity.getDataList();
        // The new list replaces the old one wholesale, and notifyDataSetChanged redraws every row.
        adapter.setRanks(ranks);
        adapter.notifyDataSetChanged();

        // True for a null or an empty list. The footer is told whether the data is empty and,
        // through the false argument, that no further page follows.
        boolean empty = CollectionUtils.isEmpty(ranks);
        mRecyclerView.loadMoreFinish(empty, false);

    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }
}
