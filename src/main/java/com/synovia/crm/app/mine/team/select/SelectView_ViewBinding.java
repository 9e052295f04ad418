/*
 * Looks up the team-select layout's views inside a given root and stores them in a SelectView's
 * fields. Taps on the three member text views and the finish icon all go to the one onClickView
 * method, which tells them apart by the clicked view. The constructor runs on the UI thread and
 * must finish before SelectView uses those fields. unbind undoes both steps and can succeed only
 * once per binding.
 */
package com.synovia.crm.app.mine.team.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.CrumbView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public SelectView target;

    /**
     * Each clickable view is kept here so unbind can still remove its listener after the target's
     * own references are cleared.
     */
    public View viewFinish;
    public View viewMemberMe;
    public View viewMemberMine;
    public View viewMemberParent;

    @UiThread
    public SelectView_ViewBinding(final SelectView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so a layout missing any of these ids fails at bind time rather than later.
        target.mLayoutMine = Utils.findRequiredView(source, R.id.ll_layout_team_select_mine, "field 'mLayoutMine'");
        view = Utils.findRequiredView(source, R.id.tv_member_mine, "field 'mTvMemberMine' and method 'onClickView'");
        target.mTvMemberMine = Utils.castView(view, R.id.tv_member_mine, "field 'mTvMemberMine'", TextView.class);
        viewMemberMine = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap gives a
        // single onClickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_me, "field 'mTvMemberMe' and method 'onClickView'");
        target.mTvMemberMe = Utils.castView(view, R.id.tv_member_me, "field 'mTvMemberMe'", TextView.class);
        viewMemberMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_parent, "field 'mTvMemberParent' and method 'onClickView'");
        target.mTvMemberParent = Utils.castView(view, R.id.tv_member_parent, "field 'mTvMemberParent'", TextView.class);
        viewMemberParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        // These three views get no click handler, so they are bound by type alone and no extra
        // reference is kept for unbind.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_team_select, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_team_select, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mCrumbView = Utils.findRequiredViewAsType(source, R.id.cv_team_select, "field 'mCrumbView'", CrumbView.class);
        view = Utils.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onClickView'");
        target.mIvFinish = Utils.castView(view, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutMine = null;
        target.mTvMemberMine = null;
        target.mTvMemberMe = null;
        target.mTvMemberParent = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mCrumbView = null;
        target.mIvFinish = null;

        // Setting each listener to null stops the views holding the anonymous listeners, which
        // capture the target.
        viewMemberMine.setOnClickListener(null);
        viewMemberMine = null;
        viewMemberMe.setOnClickListener(null);
        viewMemberMe = null;
        viewMemberParent.setOnClickListener(null);
        viewMemberParent = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
