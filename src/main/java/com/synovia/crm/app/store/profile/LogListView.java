/*
 * Holds the pull-to-refresh layout and the swipe recycler view assigned by
 * LogListView_ViewBinding, adding no behaviour to EmptyPresenter.
 */
package com.synovia.crm.app.store.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.profile.EmptyPresenter;

public class LogListView extends EmptyPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

}
