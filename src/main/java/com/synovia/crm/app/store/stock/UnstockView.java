/*
 * Acts as the presenter side of the unstocked-store screen. It wires pull-to-refresh, load-more,
 * item clicks and member-title clicks back to the StoreInfoView through getView(), and applies the
 * activity's results to the widgets. The constructor uses mRefreshLayout and mRecyclerView right
 * after super returns, so they must already be set by then.
 */
package com.synovia.crm.app.store.stock;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.info.StoreInfoPresenter;
import store.info.StoreInfoView;

import java.util.List;

/**
 * View of the list of stores that have not ordered recently.
 */
public class UnstockView extends StoreInfoPresenter {

    public TextView mTvMember;

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public UnstockAdapter adapter;

    public UnstockView(Activity activity, StoreInfoView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> getView().refreshData());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getActivity());
        // One MMLoadMoreView serves as both footer and load-more view, so loadMoreFinish updates
        // the footer the user sees.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMoreData());

        mRecyclerView.setOnItemClickListener((itemView, position) -> getView().onItemClick(position));

        // The adapter starts with no list and shows zero rows until showStores passes one.
        adapter = new UnstockAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void finishLoadMore(boolean isEmpty, boolean hasMore) {
        // isEmpty and hasMore are passed straight through from the activity's page check.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void setLoading(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void notifyStoresChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMemberTitle(String title) {
        mTvMember.setText(title);
    }

    // Called when the member title is clicked.
    public void selectMember() {
        getView().openTeamSelect();
    }

    @Override
    public void showStores(List<StoreInfo> storeList) {
        adapter.setStoreList(storeList);
    }
}
