/*
 * Shows today's clock statistics in four text views and puts today's clock points as markers on a
 * map that ClockMapController draws inside mRlContainer. Pulling to refresh asks the presenter to
 * fetch today's signs again, and setRefreshing controls the spinner.
 */
package com.synovia.crm.app.sign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synovia.crm.app.sign.entity.StatisticClock;
import com.synovia.crm.app.sign.entity.TodaySign;
import com.synovia.widget.DefaultRefreshLayout;

import app.sign.ui.TodaySignPresenter;
import app.sign.ui.TodaySignView;
import app.sign.clockin.map.ClockMapController;

public class MapSignView extends TodaySignPresenter {

    public RelativeLayout mRlContainer;

    public TextView mTvSignStoreNum;

    public TextView mTvEffectiveFollowNum;

    public TextView mTvStoreVisitDuration;

    public TextView mTvWorkTime;

    public DefaultRefreshLayout mRefreshLayout;

    public ClockMapController mMapHelper;

    public MapSignView(View rootView, TodaySignView todaySignView) {
        super(rootView, todaySignView);
        // mRlContainer is used here at once, so it must already be bound when super returns.
        mMapHelper = new ClockMapController(getContext(), mRlContainer);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().fetchTodaySign());
    }

    public void showStatistics(TodaySign todaySign) {
        StatisticClock statisticLock = todaySign.getStatisticLock();
        // Each number is turned into text by adding an empty string.
        mTvSignStoreNum.setText(statisticLock.getClockNumber() + "");
        mTvEffectiveFollowNum.setText(statisticLock.getEffectiveClockNumber() + "");
        mTvStoreVisitDuration.setText(statisticLock.getVisitingShopTime() + "");
        // The work time is read as a number. Any negative value shows "--" instead; for example -1
        // shows "--", and 3.5 shows "3.5".
        mTvWorkTime.setText(Double.valueOf(statisticLock.getWorkTime()) < 0 ? "--" : statisticLock.getWorkTime() + "");
        // Each call passes today's map clocks to the controller to be drawn as markers.
        mMapHelper.addMarkers(todaySign.getMapClock(), null);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
