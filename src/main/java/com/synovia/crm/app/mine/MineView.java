/*
 * Holds the mine screen's widgets as public fields that MineView_ViewBinding fills from the
 * inflated layout and sets back to null on unbind. It also provides the two methods that the
 * binding's click listeners call.
 */
package com.synovia.crm.app.mine;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mine.base.NullPresenter;
import com.synovia.widget.DefaultRefreshLayout;

/**
 * View layer for the mine screen.
 */

public class MineView extends NullPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public NestedScrollView mScrollView;
    public CardView mCardGrade;

    public TextView mTvTopValue;
    public TextView mTvBottomValue;
    public TextView mTvTopTitle;
    public TextView mTvBottomTitle;

    public ImageView mIvUserAvatar;
    public TextView mTvUserName;
    public TextView mTvUserGrade;

    public View mViewTeam;
    public View mViewTeamScore;
    public View mViewStockGoal;

    public View mLineMyTeam;
    public View mLineTeamScore;
    public View mLineStockGoal;

    public TextView mTvCurrentVersion;

    public TextView mTvPerformanceDate;
    public TextView mTvPerformanceTypeStock;
    public TextView mTvPerformanceTypeShop;
    public View mViewZhiZhen;
    public TextView mTvStatPercent;

    /**
     * Target of fifteen debounced click listeners set by the binding; the clicked view is passed
     * in so one method can serve them all.
     */
    public void onViewClicked(View view) {
    }

    /**
     * Target of the clicks on the stock and shop performance type labels.
     */
    public void changeStatType(View view) {
    }

}
