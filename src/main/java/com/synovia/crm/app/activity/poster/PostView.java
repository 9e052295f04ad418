/*
 * Wires the store list screen's widgets to the presenter returned by getPresenter(). Pull to
 * refresh reloads page 1, scrolling to the end loads the next page, and row, cause and delete taps
 * pass their adapter position on. The presenter calls back into the overrides here to swap in
 * data, remove rows, finish paging and update the submit button. The submit button and the
 * add-store row reach onClickView and addStore through PostView_ViewBinding.
 */
package com.synovia.crm.app.activity.poster;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import app.activity.view.ActivityListView;
import app.activity.view.StoreListPresenter;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class PostView extends StoreListPresenter {

    public Button mBtnSubmit;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public PostAdapter mAdapter;

    /**
     * The constructor uses mRefreshLayout and mRecyclerView right after super(), so the superclass
     * constructor must already have bound them.
     */
    public PostView(Activity activity, ActivityListView view, boolean editable, boolean selectable) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStores());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // One MMLoadMoreView is both added as the footer and registered as the load-more view, so
        // the paging state shows at the bottom of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreStores());

        // The editable and selectable flags from the launching Intent decide how PostAdapter draws
        // each row.
        mAdapter = new PostAdapter(getContext(), editable, selectable);
        // Item click goes to onStoreAction, cause click to showCause, and delete click to
        // deleteStore.
        mAdapter.setActionListener((view1, position) -> getPresenter().onStoreAction(position));
        mAdapter.setStatusListener((view1, position) -> getPresenter().showCause(position));
        mAdapter.setDeleteListener((view1, position) -> getPresenter().deleteStore(position));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onClickView(View view) {
        // Only the submit button's id is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                getPresenter().submitStores();
                break;
        }
    }

    public void addStore() {
        getPresenter().openStoreSelect();
    }

    @Override
    public void notifyStoreRemoved(int positionStart) {
        // Removes a single row rather than redrawing the list, matching the single mData.remove in
        // deleteStore().
        mAdapter.notifyItemRemoved(positionStart);
    }

    @Override
    public void showStores(List<StoreInfo> data, Page page) {
        mAdapter.setStoreList(data);
        mAdapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(data);
        // Redraws the full list, then tells the recycler whether the list is empty and whether
        // page.hasMore() allows further loads.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void setSubmitText(String text) {
        mBtnSubmit.setText(text);
    }

    @Override
    public void showPage(Page page) {
        // Used after loadMoreStores(). It redraws all rows, never reports the list as empty, and
        // resets the button text from the page's total count.
        mAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
        mBtnSubmit.setText(getString(R.string.poster_post_string, page.getTotalCount()));
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        mBtnSubmit.setEnabled(enabled);
    }
}
