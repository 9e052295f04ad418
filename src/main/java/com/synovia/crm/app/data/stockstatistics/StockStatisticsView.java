package com.synovia.crm.app.data.stockstatistics;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.storage.PreferenceStore;
import app.stock.header.StockHeaderBaseAdapter;
import app.stock.header.SummaryPresenter;
import app.stock.header.SummaryView;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 库存统计视图
 */
public class StockStatisticsView extends SummaryPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvSelectMember;
    public TextView mTvTime;

    public StockHeaderBaseAdapter adapter;

    /**
     * @param activity    Activity
     * @param view        SummaryView
     * @param baseAdapter StockHeaderBaseAdapter
     */
    public StockStatisticsView(Activity activity, SummaryView view, StockHeaderBaseAdapter baseAdapter) {
        // This constructor never assigns mRecyclerView or mRefreshLayout, so they must already be
        // set when the super constructor returns.
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same load-more view instance is passed to both calls.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        this.adapter = baseAdapter;
        mRecyclerView.setAdapter(this.adapter);

        // Pull-to-refresh goes to the presenter's loadStatistics().
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStatistics());

        // Only taps on the header's amount and order cards (rl_No_data_view) reach the presenter.
        // Other ids from the adapter are ignored.
        this.adapter.setListener((view1, index) -> {
            if (view1.getId() == R.id.rl_No_data_view) {
                getPresenter().openPurchaseAmount();
            }
        });
    }

    @Override
    public void showStatistics(StockStatistics statistics) {
        adapter.setStatistics(statistics);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showSelectMember(String staffName) {
        // The member label is shown only when the token's isParent equals 1. A null or empty name
        // keeps the label's current text.
        if (PreferenceStore.getInstance().getUserToken().getIsParent() == 1) {
            mTvSelectMember.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(staffName)) {
                mTvSelectMember.setText(staffName);
            }
        } else {
            mTvSelectMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMemberName(String staffName) {
        // Writes the same label as showSelectMember, but with no visibility or empty check.
        mTvSelectMember.setText(staffName);
    }

    /**
     * Wired by StockStatisticsView_ViewBinding for both tv_select_member and tv_time. Any other id
     * does nothing.
     */
    public void onSelectClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_member:
                getPresenter().showTeamPicker();
                break;
            case R.id.tv_time:
                getPresenter().showMonthPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTimeText(String timeText) {
        mTvTime.setText(timeText);
    }
}
