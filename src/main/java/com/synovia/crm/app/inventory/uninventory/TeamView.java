/*
 * Wires the team store screen to its presenter. The constructor sends pull-to-refresh to
 * loadStores, reaching the list's end to loadMoreStores, and item taps to openStore. selectMember
 * opens the member picker. The view fields must be set by the time the super constructor returns,
 * because they are used right away.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.presenter.StoreSelectView;
import app.store.presenter.StoreSelectPresenter;

import java.util.List;

public class TeamView extends StoreSelectPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public TextView mTvMember;
    public SwipeRecyclerView mRecyclerView;

    public TeamAdapter adapter;

    public TeamView(Activity activity, StoreSelectView view) {
        super(activity, view);

        // loadStores performs the first-page request.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStores());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(mmLoadMoreView);
        // One footer view is both added to the list and registered as its load-more view, so it
        // shows the loading state.
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreStores());
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openStore(position));
        adapter = new TeamAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void selectMember() {
        getPresenter().selectTeam();
    }

    @Override
    public void showTitle(String title) {
        mTvMember.setText(title);
    }

    @Override
    public void showStores(List<StoreInfo> storeInfoList, Page page) {
        adapter.setStores(storeInfoList);

        boolean empty = storeInfoList == null || storeInfoList.isEmpty();
        // finish loading: whether the list is empty and whether more pages remain
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPageInfo(Page page) {
        // Appended rows go into the list the adapter already holds, so a full notify is enough.
        // The list is passed as not empty.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
