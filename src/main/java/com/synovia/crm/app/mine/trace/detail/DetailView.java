/*
 * Drives the follow record detail screen. The constructor sets up the comment list with a
 * load-more footer, a CommentAdapter and a pull-to-refresh listener. Each of these forwards user
 * actions to the TraceDetailView activity. The activity's response callbacks then call the
 * overridden methods to push the record, the comments and the loading states into the adapter and
 * the widgets. mRefreshLayout and mRecyclerView are used right after super(), so they must already
 * be assigned by then; DetailView_ViewBinding is what assigns them here.
 */
package com.synovia.crm.app.mine.trace.detail;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.trace.TraceDetailPresenter;
import app.mine.trace.TraceDetailView;
import com.synovia.mvp.BasePresenter;
import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 跟进记录详情。
 */
public class DetailView extends TraceDetailPresenter {

    /**
     * Set by DetailView_ViewBinding and set to null again by its unbind.
     */
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CommentAdapter adapter;

    public DetailView(Activity activity, TraceDetailView view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is both the list footer and the load-more indicator that loadMoreFinish
        // updates.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getView().loadMoreComments();
            }
        });

        adapter = new CommentAdapter(getContext());

        // The clicked position is ignored: the whole record is deleted, and only after the user
        // confirms.
        adapter.setDeleteListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {

                showConfirmDialog(R.string.mine_trace_delete_warning, R.string.mine_trace_delete_message,
                        new BasePresenter.ConfirmListener() {
                            @Override
                            public void onConfirm(int which) {
                                // Only the confirm path deletes; null is passed for the fourth
                                // argument.
                                getView().deleteTrace();
                            }
                        }, null);
            }
        });
        // Tapping the header opens the comment dialog through the activity.
        adapter.setHeaderListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                getView().addComment();
            }
        });
        adapter.setFollowTypeListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                // Chooses the action by the id of the clicked view; any other id does nothing.
                switch (view.getId()) {
                    case R.id.ll_follow_type:
                        getView().openFollowTarget();
                        break;
                    case R.id.layout_auth_inventory:
                        getView().openAuthInventory();
                        break;
                }
            }
        });

        mRecyclerView.setAdapter(adapter);

        // Reloads both comments and the record. Only the comment response turns the indicator off.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getView().loadComments();
                getView().refreshDetail();
            }
        });
    }

    @Override
    public void showComments(List<Comment> datas) {
        adapter.setComments(datas);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Redraws the whole list after loadMoreComments has appended to the activity's list.
     */
    @Override
    public void refreshComments() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreResult(boolean isEmpty, boolean hasMore) {
        // Passes hasMore through, while the first argument to loadMoreFinish is fixed at false.
        mRecyclerView.loadMoreFinish(false, hasMore);
    }

    @Override
    public void showTrace(Trace trace) {
        adapter.setTrace(trace);
    }
}
