/*
 * Wires the notice list UI for its presenter: a vertical RecyclerView with dividers, a load-more
 * footer, pull-to-refresh and a ListAdapter. Scrolling to the end calls loadMore, pulling down
 * calls loadNotices, and tapping a row calls openNotice with its position. The remaining methods
 * let the presenter drive refresh state, the footer and adapter updates.
 */
package com.synovia.crm.app.message.notice;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import app.message.notice.NoticeListPresenter;
import app.message.notice.NoticeListView;
import com.synovia.crm.app.message.entity.Notice;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class ListView extends NoticeListPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(View view, NoticeListView listView) {
        super(view, listView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Load more.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView serves as both the footer row and the load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        // Divider.
        int spacing = getResources().getDimensionPixelSize(R.dimen.distance_normal);
        // Dividers use the line colour, with the normal-distance dimension as both width and
        // height.
        DefaultItemDecoration decoration = new DefaultItemDecoration(getColor(R.color.color_line), spacing, spacing);
        mRecyclerView.addItemDecoration(decoration);

        //RefreshView
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadNotices());

        //RecyclerView
        adapter = new ListAdapter(getContext());
        // Only the row position goes to openNotice; the presenter resolves it to a notice.
        adapter.setItemClickListener((view1, position) -> getPresenter().openNotice(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void updateFooter(boolean isEmpty, boolean hasMore) {
        // Tells the recycler whether the loaded page was empty and whether more pages remain,
        // which controls the footer state.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void showNotices(List<Notice> noticeList) {
        // The adapter keeps this list by reference, so notifyNoticeChanged can later refresh one
        // row after an in-place change.
        adapter.setNotices(noticeList);
    }

    @Override
    public void notifyNoticeChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyNoticesChanged() {
        adapter.notifyDataSetChanged();
    }
}
