/*
 * Drives the detail screen's widgets for the presenter: a SwipeMenuRecyclerView with a
 * RecordsAdapter that shows the record and its comments, a load-more footer and a pull-to-refresh
 * layout. User actions go back to the presenter. Scrolling to the end loads more comments, delete
 * asks for confirmation first, comment opens the input dialog, and a pull reloads both the
 * comments and the record.
 */
package com.synovia.crm.app.mine.records.detail;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.FollowRecords;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.base.mvp.MvpDialogs;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class FollowRecordsDetailView extends FollowRecordsDetailContract.View2 {

    private RecordsAdapter adapter;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    public FollowRecordsDetailView(Activity activity, FollowRecordsDetailContract.Presenter presenter) {
        super(activity, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // The same footer instance is both added to the list and registered as its load-more view.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMoreComments();
            }
        });

        adapter = new RecordsAdapter(getContext());
        adapter.setOnDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // deleteRecord runs only after the user confirms. The list position is not used,
                // since the presenter deletes the whole record.
                showConfirmDialog(R.string.app_followrecords_delete_title, R.string.app_followrecords_delete_message, new MvpDialogs.ConfirmListener() {
                    @Override
                    public void onConfirm(int num) {
                        getPresenter().deleteRecord();
                    }
                }, null);
            }
        });
        adapter.setOnCommentListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showCommentDialog();
            }
        });
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page 1 of the comments and the record; loadComments turns the
                // spinner off when its reply comes back.
                getPresenter().loadComments();
                getPresenter().loadRecord();
            }
        });
    }

    @Override
    public void setComments(List<Comment> list) {
        adapter.setData(list);
    }

    @Override
    public void setLoadMoreState(boolean isEmpty, boolean hasMoreData) {
        // isEmpty is not used here; loadMoreFinish always gets false first and hasMoreData second.
        mRecyclerView.loadMoreFinish(false, hasMoreData);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void notifyDataChanged() {
        // Called after load-more appends to the shared list that setComments handed over, so the
        // adapter redraws from that same list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecord(FollowRecords record) {
        adapter.setRecord(record);
    }
}
