/*
 * Holds the sign store count text, the scroll container and the top layout that
 * VisitedView_ViewBinding fills in.
 */
package com.synovia.crm.app.sign.signrecord;

import android.support.v4.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.store.follow.route.NoViewPresenter;

/**
 * @desc: 拜访记录
 */
public class VisitedView extends NoViewPresenter {

    public TextView mTvSignStoreNum;

    public NestedScrollView mScrollView;

    public LinearLayout mLLTop;

}
