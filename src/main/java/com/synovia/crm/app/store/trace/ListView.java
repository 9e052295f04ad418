/*
 * Drives the trace list screen by setting up the refresh layout and the list with its divider,
 * load-more footer and adapter. Refresh, paging, row, menu and tab actions are forwarded to the
 * TraceListView listener, which is ListActivity here. The activity pushes results back through
 * showTraces, showPage, setTraceCount and the refreshing and menu setters. The widget fields must
 * already be bound when the constructor body runs, since it uses them at once.
 */
package com.synovia.crm.app.store.trace;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.trace.list.TractAdapter;
import com.synovia.crm.app.store.entity.TraceCount;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.trace.TraceListPresenter;
import store.trace.TraceListView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class ListView extends TraceListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvAll;
    public TextView mTvValid;
    public TextView mTvInvalid;

    public TractAdapter adapter;
    public MenuItem addMenuItem;

    public ListView(Activity activity, TraceListView view) {
        super(activity, view);
        // Pull-to-refresh reloads from page 1 with the current filter.
        mRefreshLayout.setOnRefreshListener(() -> getListener().loadTraces());
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.app_base_recycler_view_divider);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.divider), 0, dividerHeight));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getListener().onItemClick(adapterPosition));
        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(mmLoadMoreView);
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        // Reaching the footer asks the listener for the next page.
        mRecyclerView.setLoadMoreListener(() -> getListener().loadMoreTraces());
        adapter = new TractAdapter(getContext());
        adapter.setHideShopInfo(true);
        // The check-more tap leads to commenting, and the comment tap leads to the record detail.
        adapter.setCheckMoreListener((view1, position) -> getListener().onCommentClick(position));
        adapter.setDeleteListener((view1, position) -> getListener().onDeleteClick(position));
        adapter.setCommentClickListener((view1, position) -> getListener().onItemClick(position));
        adapter.setShopInfoListener((view1, position) -> getListener().onShopInfoClick(position));
        mRecyclerView.setAdapter(adapter);
        // The all tab starts selected, matching filterType 0.
        mTvAll.setSelected(true);
    }

    @Override
    public void onCreateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_goods, menu);
        // Kept so setAddMenuVisible can toggle it once the menu exists.
        addMenuItem = menu.findItem(R.id.menu_add);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add: {
                getListener().onAddTraceClick();
            }
            break;
        }
    }

    @Override
    public void setAddMenuVisible(boolean visible) {
        addMenuItem.setVisible(visible);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setTraceCount(TraceCount count) {
        // Fills the valid, invalid and total labels from the count.
        mTvValid.setText(getString(R.string.app_store_format_valid_count, count.getValidCount()));
        mTvInvalid.setText(getString(R.string.app_store_format_invalid_count, count.getInvalidCount()));
        mTvAll.setText(getString(R.string.app_store_format_all_count, count.getTotalCount()));
    }

    @Override
    public void showTraces(List<Trace> traceList, Page page) {
        adapter.setTraces(traceList);
        boolean isEmpty = traceList == null || traceList.isEmpty();
        // Tells the footer whether the list is empty and whether pages remain: at page 1 of 3 more
        // is offered, and at page 3 of 3 it is not.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(Page page) {
        // Load-more appends to the activity's list without passing it here, so the whole adapter
        // is refreshed.
        adapter.notifyDataSetChanged();
        // Empty is passed as false here, and the more-pages check works as in showTraces.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void removeTrace(int position) {
        // Only notifies the adapter; the row must already be gone from its list.
        adapter.notifyItemRemoved(position);
    }

    /**
     * Each tab selects itself, deselects the other two, sets filter 0, 1 or 2 and reloads from
     * page 1 with the spinner on.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all: {
                mTvAll.setSelected(true);
                mTvInvalid.setSelected(false);
                mTvValid.setSelected(false);
                getListener().setFilterType(0);
                setRefreshing(true);
                getListener().loadTraces();
            }
            break;
            case R.id.tv_valid: {
                mTvAll.setSelected(false);
                mTvInvalid.setSelected(false);
                mTvValid.setSelected(true);
                getListener().setFilterType(1);
                setRefreshing(true);
                getListener().loadTraces();
            }
            break;
            case R.id.tv_invalid: {
                mTvAll.setSelected(false);
                mTvInvalid.setSelected(true);
                mTvValid.setSelected(false);
                getListener().setFilterType(2);
                setRefreshing(true);
                getListener().loadTraces();
            }
            break;
        }
    }
}
