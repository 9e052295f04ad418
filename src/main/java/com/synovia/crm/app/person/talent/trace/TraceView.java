/*
 * Shows a paged, refreshable list of trace records and forwards gestures to the object from
 * getPresenter(). Pull-to-refresh, load-more, row taps, adapter button taps and the bt_create
 * button each call one presenter method. The presenter drives the view back through setRefreshing,
 * showTraces for a fresh list, showMoreTraces after a further page, and notifyTraceRemoved after a
 * delete. mRefreshLayout and mRecyclerView are assigned by TraceView_ViewBinding.
 */
package com.synovia.crm.app.person.talent.trace;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.trace.list.TractAdapter;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.person.talent.list.TalentTracePresenter;
import app.person.talent.list.TalentTraceView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * 说明： 个人轨迹界面。
 */
public class TraceView extends TalentTracePresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public TractAdapter adapter;

    /**
     * Pull-to-refresh calls refresh and load-more calls loadMore on the presenter.
     */
    public TraceView(View rootView, TalentTraceView talentTraceView) {
        super(rootView, talentTraceView);

        // 下拉刷新。
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        // 分割线
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.dividerLineColor), 0, space));
        // 布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 加载更多
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is added as the footer and registered as the load-more view, so the paging
        // state shows at the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        // 点击
        adapter = new TractAdapter(getContext());

        // Both a row tap and a comment tap call openTraceDetail with the row position.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openTraceDetail(position));
        // Check-more taps call commentTrace. Delete and shop-info taps call deleteTrace and
        // openTalent, each with the row position.
        adapter.setCheckMoreListener((v, position) -> getPresenter().commentTrace(position));
        adapter.setDeleteListener((v, position) -> getPresenter().deleteTrace(position));
        adapter.setCommentClickListener((v, position) -> getPresenter().openTraceDetail(position));
        adapter.setShopInfoListener((v, position) -> getPresenter().openTalent(position));

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void notifyTraceRemoved(int position) {
        // Only signals the removal, so the adapter's list must already have dropped the item at
        // position.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showTraces(List<Trace> items, Page page) {
        adapter.setTraces(items);

        // 判断是否显示提示界面和数据还是否加载完成
        boolean isNoData = items == null || items.isEmpty();
        // Compares page numbers. Page 2 of 5 gives true, while page 5 of 5 gives false and ends
        // load-more. isNoData is true for a null or empty list.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isNoData, hasMore);
    }

    @Override
    public void showMoreTraces(Page page) {
        // The adapter is given no new list here and is only told to redraw. isNoData is fixed at
        // false because this follows an earlier page.
        adapter.notifyDataSetChanged();

        // 判断是否显示提示界面和数据还是否加载完成
        boolean isNoData = false;
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isNoData, hasMore);
    }

    public void onViewClick(View v) {
        // bt_create is bound in TraceView_ViewBinding, and a tap asks the presenter to add a
        // trace.
        if (v.getId() == R.id.bt_create) {
            getPresenter().addTrace();
        }
    }


}
