/*
 * Displays a stock statistics summary and a paged list of per-store statistics, both held by one
 * PurchaseAmountAdapter. The presenter pushes data in through showStatistics and
 * showStoreStatistics, and also toggles the refresh spinner and ends load-more. Gestures and
 * clicks go back out through getPresenter(). The four public view fields are filled and cleared by
 * PurchaseAmountView_ViewBinding, so every method here depends on binding having run.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;
import com.synovia.data.entity.UserToken;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.stock.statistics.StatisticsPresenter;
import app.stock.statistics.StatisticsView;
import app.storage.PreferenceStore;

import java.util.List;

public class PurchaseAmountView extends StatisticsPresenter {

    /**
     * All four view fields are set by PurchaseAmountView_ViewBinding and set back to null by its
     * unbind, so touching them after unbind throws NullPointerException.
     */
    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvSelectMember;
    public TextView mTvTime;

    /**
     * The summary and the store rows share this adapter. refresh only notifies it, so data must
     * reach it through showStatistics or showStoreStatistics first.
     */
    public PurchaseAmountAdapter mAdapter;

    /**
     * Wires list gestures to presenter calls: load-more runs loadMoreStores, an item click runs
     * toggleSortOrder, and pull-to-refresh runs loadStatistics then loadStores. The bound views
     * must already be set when super() returns, because they are used right after it.
     */
    public PurchaseAmountView(Activity activity, StatisticsView view, PurchaseAmountAdapter adapter) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One MMLoadMoreView serves as both the footer and the load-more indicator, so the
        // loadMoreFinish call in finishLoadMore updates what the user sees at the end of the list.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().loadMoreStores();
        });

        mAdapter = adapter;
        mAdapter.setListener((View v, int position)-> {
            getPresenter().toggleSortOrder();
        });
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadStatistics();
            getPresenter().loadStores();
        });
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showSelectMember(String staffName) {
        // Visibility depends only on the stored token: a user whose getIsParent() returns 1 sees
        // the member picker, and any other value hides it. A null or empty staffName leaves the
        // current text, so a name set earlier by setMemberName stays.
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken.getIsParent() == 1){
            mTvSelectMember.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(staffName)) {
                mTvSelectMember.setText(staffName);
            }
        }else {
            mTvSelectMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMemberName(String staffName) {
        mTvSelectMember.setText(staffName);
    }

    /**
     * The debounced listeners in the binding call this. The member view opens the team picker and
     * the time view opens the date range picker; any other id does nothing.
     */
    public void onSelectClicked(View v) {
        switch (v.getId()) {
            case R.id.data_select_member:
                getPresenter().showTeamPicker();
                break;
            case R.id.tv_time:
                getPresenter().showDateRangePicker();
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // Redraws every row from the data the adapter already holds, without fetching anything.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示数据统计
     * @param statisticsData 数据统计
     */
    @Override
    public void showStatistics(StockStatistics statisticsData) {
        mAdapter.setStockStatistics(statisticsData);
    }

    @Override
    public void setTimeText(String timeText) {
        // The time range text goes into the time view, which also opens the month picker when
        // clicked.
        mTvTime.setText(timeText);
    }

    /**
     * 显示门店统计
     * @param storeStockStatisticsList 门店统计列表
     */
    @Override
    public void showStoreStatistics(List<StoreStockStatistics> storeStockStatisticsList) {
        mAdapter.setStoreStockList(storeStockStatisticsList);
    }

    /**
     * 结束加载更多
     */
    @Override
    public void finishLoadMore(boolean isEmpty, boolean hasMore) {
        // Only hasMore is passed on. isEmpty is ignored here.
        mRecyclerView.loadMoreFinish(false, hasMore);
    }

}
