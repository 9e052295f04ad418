/*
 * Shows the paged poster list. A pull reloads the first page, and reaching the end asks for the
 * next. Both row clicks and row button clicks report the position to the presenter. The presenter
 * answers through showPosters with a list to display, or showPage to redraw the current list. Both
 * tell the recycler whether more pages remain.
 */
package com.synovia.crm.app.activity.poster;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.http.entity.Page;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.view.PosterListPresenter;
import app.activity.view.PosterListView2;

import java.util.List;

/**
 * View for the poster list.
 *
 */
public class PosterListView extends PosterListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public PosterListAdapter mAdapter;

    public PosterListView(View view, PosterListView2 parentPresenter) {
        super(view, parentPresenter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView is added as the footer and registered as the load-more view, so
        // one view sits at the list end and carries the load-more state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().onPositionSelected(position));

        mAdapter = new PosterListAdapter(getContext());
        // The button listener is set before setAdapter so every holder copies it when created.
        mAdapter.setActionListener((itemView, position) -> getPresenter().onPositionSelected(position));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showPosters(List<Poster> posters, Page page) {
        mAdapter.setPosters(posters);
        boolean empty = posters == null || posters.isEmpty();
        // Reports whether the list is empty and whether more pages remain, e.g. page 2 of 5 gives
        // true and page 5 of 5 gives false.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(Page page) {
        mAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
