/*
 * Displays a paged ranking list with a breadcrumb trail and passes user gestures to the
 * RankPresenter. Pull-to-refresh calls loadData, and a row click calls enterRank with that row's
 * position. Reaching the load-more footer calls loadMore, and a crumb click calls navigateTo with
 * the crumb's index. The presenter pushes results back through showLoading, showRanks, showTitle
 * and updatePage.
 */
package com.synovia.crm.app.grade;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.grade.entity.Rank;
import com.synovia.http.entity.Page;
import com.synovia.widget.CrumbView;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.grade.stat.RankPresenter;
import app.grade.stat.RankView;

import org.apache.commons.collections4.CollectionUtils;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class DataView extends RankView {

    @BindView(R.id.rpb_position)
    CrumbView mCrumbView;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;

    private DataAdapter adapter;

    public DataView(View rootView, RankPresenter presenter) {
        super(rootView, presenter);
        // 1.SwipeRefreshLayout
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());

        // 2.RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dimen = getResources().getDimensionPixelSize(R.dimen.dp_1);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getColor(R.color.colorPrimary), 0, dimen);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().enterRank(position));
        //创建Footer。
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The same view is added as a footer and also registered as the load-more view, so it is
        // the one that receives the load-more state updates.
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        adapter = new DataAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // 3.PageUp Data
        mCrumbView.setItemClickListener(index -> getPresenter().navigateTo(index));
    }

    @Override
    public void showLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showRanks(boolean showCount, List<Rank> ranks, Page page) {
        adapter.setData(ranks, showCount);
        adapter.notifyDataSetChanged();
        boolean empty = CollectionUtils.isEmpty(ranks);
        // Reports whether this data set is empty and whether more pages follow; page must not be
        // null here.
        mRecyclerView.loadMoreFinish(empty, page.hasMore());
    }

    @Override
    public void showTitle(String title) {
        // Each call appends a crumb, and navigateTo later receives the index clicked in this
        // trail.
        mCrumbView.addCrumb(title);
    }

    @Override
    public void updatePage(Page page) {
        adapter.notifyDataSetChanged();
        // Only notifies the adapter, so it relies on the list last passed to showRanks having been
        // changed in place. Empty is always reported as false here.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
