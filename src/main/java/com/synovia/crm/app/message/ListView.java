/*
 * Wraps the message screen's swipe-refresh layout and recycler list. It forwards pull-to-refresh,
 * load-more and row clicks to the presenter, and redraws the list when the presenter hands back
 * data. The page numbers from each response decide whether the footer keeps offering more rows.
 */
package com.synovia.crm.app.message;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.widget.MMLoadMoreView;
import com.synovia.http.entity.Page;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ListView extends MessageContract.View {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private ListAdapter adapter;

    public ListView(Activity activity, MessageContract.Presenter presenter) {
        super(activity, presenter);

        int padding;
        // init views
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // The divider inset is 10dp, read as a pixel size.
        padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color
                .dividerLineColor), 0, padding));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreFooterView = new MMLoadMoreView(getContext());
        // The same footer view is added as a footer and also set as the load-more view, so the
        // recycler can update its state.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);

        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().onItemClick(position);
            }
        });

        // The adapter starts with no list and reports zero rows until showMessages runs.
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showMessages(List<Message> messages, Page page) {
        adapter.setMessages(messages);
        adapter.notifyDataSetChanged();

        // empty is true for a null or empty list, and hasMore compares the current page with the
        // page count: page 1 of 3 gives true, and page 3 of 3 gives false.
        boolean empty = messages == null || messages.isEmpty();
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void updateLoadMoreState(Page page) {
        adapter.notifyDataSetChanged();
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        // empty is always false here, because this path only follows a load-more request.
        mRecyclerView.loadMoreFinish(false, hasMore);
    }
}
