/*
 * Drives a pull-to-refresh, load-more list of stores and forwards every user action to the
 * controller returned by getController(). The constructor wires refresh, load-more, item clicks
 * and scrolling onto views the binding class has already filled in, then attaches a VisitAdapter.
 * showStores replaces the adapter's data after a fresh load, while showPage only redraws and
 * updates the footer after a further page.
 */
package com.synovia.crm.app.store.visit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.store.visit.map.StoreListPresenter;
import app.store.visit.map.VisitTabContract;
import app.scroll.SlideScrollListener;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ListView extends StoreListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public View mActionView;

    public VisitAdapter mAdapter;

    /**
     * The view fields are used right after super returns, so they must already be bound by then,
     * or these calls throw NullPointerException.
     */
    public ListView(View rootView, VisitTabContract controller) {
        super(rootView, controller);

        mRefreshLayout.setOnRefreshListener(() -> getController().onDataRefresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One footer instance is both added as a footer and registered as the load-more view, so
        // the list's load-more state is drawn in that same view.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() ->
                getController().loadMore());
        // The tapped position is passed on as is, as an index into the controller's store list.
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            getController().openStore(position);
        });

        mAdapter = new VisitAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnScrollListener(new SlideScrollListener(mActionView));
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    public void dispatchViewClick(View view) {
        int id = view.getId();
        if (id == R.id.id_view_action) {
            getController().showToolsDialog();
        }
    }

    @Override
    public void showStores(List<StoreInfo> storeList, Page page) {
        mAdapter.setStores(storeList);
        mAdapter.notifyDataSetChanged();

        // A null list counts as empty, the same as a list with no items; that flag and
        // page.hasMore() together set the footer's end state.
        boolean isEmpty = CollectionUtils.isEmpty(storeList);
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        mAdapter.notifyDataSetChanged();

        // No new list is passed here, so the data is reported as non-empty and only page.hasMore()
        // decides whether more can load.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
