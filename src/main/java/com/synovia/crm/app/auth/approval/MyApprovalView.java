/*
 * Wires a swipe-refresh layout and a load-more list of approvals to the presenter returned by
 * getPresenter(). The constructor sets up the list, a load-more footer and three user actions:
 * tapping a row calls onItemClick with its position, pulling down calls refresh, and reaching the
 * end calls loadData. The presenter pushes results back through the three overridden setters. Both
 * widget fields must already be assigned when the superclass constructor returns, because the
 * constructor body uses them at once; MyApprovalView_ViewBinding is what assigns them.
 */
package com.synovia.crm.app.auth.approval;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.app.auth.entity.Approval;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.auth.approval.view.ApprovalListPresenter;
import app.auth.approval.view.ApprovalListView;

import java.util.List;

public class MyApprovalView extends ApprovalListPresenter {

    //区域设置
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /**
     * Java runs field initializers after the superclass constructor, so getContext() can be called
     * here.
     */
    public final MyApprovalAdapter adapter = new MyApprovalAdapter(getContext());

    public MyApprovalView(View rootView, ApprovalListView view) {
        super(rootView, view);

        //列表设置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //上拉加载
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is both the load-more indicator and the footer, so the state reported
        // through loadMoreFinish appears below the last row.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        //事件设置
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onItemClick(position);
            }
        });
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadData();
            }
        });
    }

    @Override
    public void setApprovals(List<Approval> approvals) {
        adapter.setApprovals(approvals);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setLoadMoreResult(boolean dataEmpty, boolean hasMore) {
        // dataEmpty and hasMore are passed straight through, so the footer's final state is
        // decided by the presenter's flags.
        mRecyclerView.loadMoreFinish(dataEmpty, hasMore);
    }
}
