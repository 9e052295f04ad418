/*
 * Shows a pull-to-refresh, load-more list of activities and sends user gestures back to the
 * ListActions presenter. The constructor uses mRefreshLayout and mRecyclerView right away, so they
 * must already be assigned when its body runs. ListView_ViewBinding assigns them from the layout.
 * Pulling down calls refresh(), reaching the footer calls reset(), and tapping a row calls
 * selectTab(position). Results come back through showActivities and showPage, which redraw the
 * adapter and close the load-more footer.
 */
package com.synovia.crm.app.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.activity.view.ActivityListPresenter;
import app.activity.view.ListActions;

import com.synovia.crm.R;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import common.widget.recycler.decoration.DividerItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ListView extends ActivityListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity context, ListActions presenter) {
        super(context, presenter);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.desk_padding_horizontal);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getDrawable(R.color.dividerLineColor),
                0, paddingHorizontal));

        mRecyclerView.setOnItemClickListener((itemView, position)
                -> getPresenter().selectTab(position));

        // One MMLoadMoreView serves as both the footer row and the load-more indicator, so the
        // loadMoreFinish calls below change what the user sees at the end of the list.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().reset());

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showActivities(List<com.synovia.crm.app.activity.entity.Activity> activities, Page page) {
        adapter.setActivities(activities);
        adapter.notifyDataSetChanged();

        // CollectionUtils.isEmpty is true for both null and an empty list, so either case reports
        // empty to the footer. page must be non-null because hasMore() is called on it.
        boolean isEmpty = CollectionUtils.isEmpty(activities);
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        // Only redraws the adapter's current data. The empty flag is always false here, so
        // page.hasMore() alone decides the footer state.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
