/*
 * Drives one page of sign statistics: four counters on top and a refreshable list of clock points
 * below. The constructor wires the list, its load-more footer and the refresh gesture to the
 * presenter. showSign then fills the counters and the list from a TodaySign, and setRefreshing
 * starts or stops the spinner.
 */
package com.synovia.crm.app.sign;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.sign.ui.ClockPointPresenter;
import app.sign.ui.ClockPointView;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.StatisticClock;
import com.synovia.crm.app.sign.entity.TodaySign;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

public class TodaySignFragView extends ClockPointPresenter {

    public final TodaySignAdapter adapter;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvSignStoreNum;
    public TextView mTvEffectiveFollowNum;
    public TextView mTvStoreVisitDuration;
    public TextView mTvWorkTime;
    public DefaultRefreshLayout mRefreshLayout;

    public TodaySignFragView(View root, ClockPointView clockPointView) {
        // The view fields are used right after this call, so the super constructor must already
        // have bound them.
        super(root, clockPointView);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView is both the footer and the load-more view, so loadMoreFinish
        // changes what the footer shows.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        int margin = getResources().getDimensionPixelSize(R.dimen.item_division);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.bg), 0, margin));
        adapter = new TodaySignAdapter(getContext());
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the row index, and the presenter resolves which clock point it means.
                getPresenter().showClockPoint(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the points; setRefreshing(false) must be called afterwards to
                // stop the spinner.
                getPresenter().showPointsLoading();
            }
        });
    }

    public void showSign(TodaySign sign) {
        StatisticClock clock = sign.getStatisticLock();
        mTvSignStoreNum.setText(clock.getClockNumber() + "");
        mTvEffectiveFollowNum.setText(clock.getEffectiveClockNumber() + "");
        mTvStoreVisitDuration.setText(clock.getVisitingShopTime() + "");
        // getWorkTime is a numeric string: a negative value such as "-1" shows "--", while "7.5"
        // is shown as is, and text that does not parse throws NumberFormatException.
        mTvWorkTime.setText(Double.valueOf(clock.getWorkTime()) < 0 ? "--" : clock.getWorkTime
                ());
        adapter.setPoints(sign.getClockPoint());
        // hasMore is false, so no further page is requested; the first argument tells the footer
        // whether the list came back empty.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(sign.getClockPoint()), false);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
