/*
 * Drives the record tab's screen. Pull-to-refresh and a load-more footer call into the presenter,
 * a three-way type selector (sales 1, auth 3, performance 5) switches the record kind, and results
 * come back through showRecords and showPage. Exactly one of the three type views is kept
 * selected, and sales starts selected. setTypeId only moves the highlight, while a tap also tells
 * the presenter the new type and reloads. The constructor body uses the bound fields right after
 * super, so binding must already have happened by then.
 */
package com.synovia.crm.app.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.scroll.SlideScrollListener;
import app.task.TaskRecordPresenter;
import app.task.TaskRecordView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class HostRecordView extends TaskRecordPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvSales;
    public TextView mTvAuth;
    public TextView mTvPerformance;

    public RecordAdapter adapter;


    public HostRecordView(View root, TaskRecordView callback) {
        super(root, callback);

        // The refresh gesture reloads through loadRecords rather than appending.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadRecords());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, spacing));
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().onItemClick(adapterPosition));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView serves as both the footer and the load-more indicator. Reaching
        // it fires loadMoreRecords.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreRecords());

        adapter = new RecordAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // default select item
        mTvSales.setSelected(true);
    }

    @Override
    public void bindHeaderView(View headerView) {
        // setOnScrollListener replaces any earlier scroll listener, so only the most recently
        // bound header follows the list's scrolling.
        mRecyclerView.setOnScrollListener(new SlideScrollListener(headerView));
    }

    @Override
    public void setLoading(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void setTypeId(int typeId) {
        // This path is presenter-driven, so it changes only the highlight and never reloads.
        // Unknown ids and an already-selected type leave the selector as it is.
        switch (typeId) {
            case 1: // Sales
                if (!mTvSales.isSelected()) {
                    mTvSales.setSelected(true);

                    mTvAuth.setSelected(false);
                    mTvPerformance.setSelected(false);
                }
                break;
            case 3: // Auth
                if (!mTvAuth.isSelected()) {
                    mTvAuth.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvPerformance.setSelected(false);
                }
                break;
            case 5: // Performance
                if (!mTvPerformance.isSelected()) {
                    mTvPerformance.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvAuth.setSelected(false);
                }
                break;
            default:
                break;
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.mTvSales: // Sales
                // The guard means tapping the type that is already active does not trigger a
                // second reload.
                if (!mTvSales.isSelected()) {
                    mTvSales.setSelected(true);

                    mTvAuth.setSelected(false);
                    mTvPerformance.setSelected(false);

                    getPresenter().setTypeId(1);
                    getPresenter().loadRecords();
                }
                break;
            case R.id.mTvAuth: // Auth
                if (!mTvAuth.isSelected()) {
                    mTvAuth.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvPerformance.setSelected(false);

                    getPresenter().setTypeId(3);
                    getPresenter().loadRecords();
                }
                break;
            case R.id.mTvPerformance: // Performance
                if (!mTvPerformance.isSelected()) {
                    mTvPerformance.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvAuth.setSelected(false);

                    getPresenter().setTypeId(5);
                    getPresenter().loadRecords();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRecords(List<TaskRecord> records, Page page) {
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();

        boolean dataEmpty = CollectionUtils.isEmpty(records);
        // An empty or null list is reported as empty data, so the footer can show its empty state.
        // hasMore decides whether further load-more calls may follow.
        mRecyclerView.loadMoreFinish(dataEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        // The adapter is refreshed in place and the data is always reported as non-empty. Only
        // hasMore from the page decides whether loading continues.
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
