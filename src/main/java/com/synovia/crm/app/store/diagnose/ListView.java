/*
 * Binds the record list screen's widgets and forwards user actions to the DiagnoseRecordView it
 * was given. Pull-to-refresh calls refresh, reaching the list end calls loadMore, a row tap calls
 * openRecord, and the start button calls startDiagnose. The activity calls back into this class to
 * show records, page state, the refresh spinner and the start button.
 */
package com.synovia.crm.app.store.diagnose;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Record;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.diagnose.DiagnoseRecordPresenter;
import app.store.diagnose.DiagnoseRecordView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ListView extends DiagnoseRecordPresenter {
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public Button mBtnStart;

    public ListAdapter adapter;
    public MMLoadMoreView loadMoreView;

    /**
     * mRefreshLayout and the other widget fields are used right after super, so they must already
     * be set when it returns. The same MMLoadMoreView serves as both footer and load-more view.
     */
    public ListView(Activity context, DiagnoseRecordView view) {
        super(context, view);
        // Initialize SwipeRefreshLayout.
        mRefreshLayout.setOnRefreshListener(() -> getView().refresh());
        // Initialize SwipeRecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());
        // Set item click listener.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getView().openRecord(position));
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setStartVisible(boolean value) {
        mBtnStart.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean value) {
        mRefreshLayout.setRefreshing(value);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.btn_start) {
            getView().startDiagnose();
        }
    }

    @Override
    public void showRecords(List<Record> records, Page page) {
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();
        boolean noData = CollectionUtils.isEmpty(records);
        // The first argument is true when records is null or empty, and the second comes from
        // page.hasMore().
        mRecyclerView.loadMoreFinish(noData, page.hasMore());
        loadMoreView.setNullMessage(getString(R.string.message_diagnose_record_empty));
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // Rows are only added here, so the empty flag is passed as false.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
