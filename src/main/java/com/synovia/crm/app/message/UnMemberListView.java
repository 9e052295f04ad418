/*
 * Sets up the member list screen: a vertical SwipeRecyclerView with dividers, a load-more footer
 * and an UnMemberAdapter, inside a SwipeRefreshLayout. Pull-to-refresh goes to
 * getPresenter().refresh(), reaching the footer goes to loadMore(), and results come back through
 * showTeams, refreshAdapter, finishLoadMore and showRefreshing. UnMemberListView_ViewBinding
 * assigns mRecyclerView and mRefreshLayout, and both are used right after super, so binding must
 * be complete when the superclass constructor returns.
 */
package com.synovia.crm.app.message;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import app.message.list.PagedListPresenter;
import app.message.list.PagedListView;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class UnMemberListView extends PagedListPresenter {

    public final UnMemberAdapter adapter;

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public UnMemberListView(Activity activity, PagedListView view) {
        super(activity, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // dp_16 converted to pixels is passed as both the width and the height argument of the
        // divider.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_16);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.colorDivider), height, height));

        // Create the load-more footer view.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The footer is registered both as the load-more view, which receives load state, and as a
        // list footer, which puts it on screen.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        // Render to swipe recycler view.
        adapter = new UnMemberAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
    }

    public void showTeams(List<Team> teams, Page page) {
        adapter.setTeams(teams);
        // Whether the list is empty and the page's hasMore flag are passed to the footer so it can
        // reflect the end of the data.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(teams), page.hasMore());
    }

    public void showRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Used after items are appended to the adapter's list in place, where setTeams is not called
     * again.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void finishLoadMore(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
