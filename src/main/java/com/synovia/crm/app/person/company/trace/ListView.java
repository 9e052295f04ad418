/*
 * Shows a company's trace records in a pull-to-refresh, paged list with three filter tabs, and
 * passes user actions to the presenter from getPresenter(). The presenter drives the screen back
 * through the overridden callbacks. setRefreshing controls the spinner, showTraceCount sets the
 * tab labels, showTraces shows a first page, showMoreTraces shows later pages and
 * notifyTraceRemoved removes a single row. A tab tap changes the result filter and starts a fresh
 * reload, and reaching the footer asks for the next page.
 */
package com.synovia.crm.app.person.company.trace;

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

import app.person.company.trace.TraceListPresenter;
import app.person.company.trace.TraceListView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * Trace list of a company, filtered by all, valid or invalid traces.
 */
public class ListView extends TraceListPresenter {
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TractAdapter adapter;
    public TextView mTvAll;
    public TextView mTvValid;
    public TextView mTvInvalid;

    public ListView(Activity activity, TraceListView listView) {
        super(activity, listView);

        // The view fields are dereferenced right after super returns, so they must already be
        // assigned by then or these calls throw NullPointerException. After a pull the spinner
        // stays until setRefreshing(false) is called.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        int space = getResources().getDimensionPixelSize(R.dimen.dp_15);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.colorBase02), 0, space));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnItemClickListener((view, adapterPosition) ->
                getPresenter().openTraceDetail(adapterPosition));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is added as the list footer and registered as the load-more view, so the
        // paging state it shows appears as the last row.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        // A row's comment button opens the comment dialog (removeTraceAt); taps on its comments
        // and pictures open the record, as row taps do.
        adapter = new TractAdapter(getContext());
        // Each row callback passes its adapter position straight to the presenter, so those
        // positions must match the order of the presenter's list.
        adapter.setShowCreator(true);
        adapter.setStoreClickListener((view, menuPosition) -> getPresenter().openCompany(menuPosition));
        adapter.setCheckMoreListener((view, menuPosition) -> getPresenter().removeTraceAt(menuPosition));
        adapter.setCommentClickListener((view, menuPosition) -> getPresenter().openTraceDetail(menuPosition));
        adapter.setDeleteClickListener((view, menuPosition) -> getPresenter().deleteTrace(menuPosition));
        mRecyclerView.setAdapter(adapter);

        // Starts with the all tab highlighted, and onViewClick keeps exactly one tab selected
        // after that.
        mTvAll.setSelected(true);
    }

    @Override
    public void notifyTraceRemoved(int position) {

        // Animates the removal of one row. The adapter's list must already have lost that item, or
        // RecyclerView's row count and data disagree.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the action_clear item is handled, and it calls addTrace. Any other item is ignored.
        if (item.getItemId() == R.id.action_clear) {
            getPresenter().addTrace();
        }
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showTraceCount(TraceCount traceCount) {
        // Fills the three tab labels from their format strings with the counts carried by
        // traceCount.
        mTvValid.setText(getString(R.string.text_trace_valid, traceCount.getValidCount()));
        mTvInvalid.setText(getString(R.string.text_trace_invalid, traceCount.getInvalidCount()));
        mTvAll.setText(getString(R.string.text_trace_all, traceCount.getTotalCount()));
    }

    @Override
    public void showTraces(List<Trace> traces, Page page) {
        adapter.setTraces(traces);
        boolean empty = traces == null || traces.isEmpty();
        // More pages remain while currentPage is below pageCount, so page 2 of 5 passes true and
        // page 5 of 5 passes false. The first flag marks the result as empty when traces is null
        // or has no items.
        mRecyclerView.loadMoreFinish(empty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showMoreTraces(Page page) {
        // No list is passed in, so this redraws every row from whatever list the adapter already
        // holds. It then sets the footer's has-more flag as showTraces does, with the empty flag
        // always false.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage()
                < page.getPageCount());
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trace_all: {
                mTvAll.setSelected(true);
                mTvInvalid.setSelected(false);
                mTvValid.setSelected(false);
                // Filter code 0 goes with the all tab, 1 with valid and 2 with invalid. The filter
                // is set before refresh is called.
                getPresenter().setResultFilter(0);
                // The spinner is shown by hand because a programmatic refresh does not come
                // through the pull listener.
                setRefreshing(true);
                getPresenter().refresh();
                break;
            }
            case R.id.tv_trace_valid: {
                mTvAll.setSelected(false);
                mTvInvalid.setSelected(false);
                mTvValid.setSelected(true);
                getPresenter().setResultFilter(1);
                setRefreshing(true);
                getPresenter().refresh();
                break;
            }
            case R.id.tv_trace_invalid: {
                mTvAll.setSelected(false);
                mTvInvalid.setSelected(true);
                mTvValid.setSelected(false);
                getPresenter().setResultFilter(2);
                setRefreshing(true);
                getPresenter().refresh();
                break;
            }
        }
    }
}
