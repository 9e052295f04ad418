/*
 * Binds a WorkLogDetailView to an inflated layout: the constructor looks up each view by id under
 * source, casts it, stores it in the target's public fields and wires four clickable views to
 * onClickView, onViewClickListener and sendComment through debounced listeners. unbind reverses
 * this once, nulling every bound field and detaching each listener, and a second call throws. The
 * target's constructor body reads these fields, so binding has to finish before that body runs.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class WorkLogDetailView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is how unbind detects a repeated
     * call.
     */
    public WorkLogDetailView target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; submit and send
     * have no field on the target.
     */
    public View viewBtnComment;
    public View viewBtnSubmit;
    public View viewLayoutClock;
    public View viewBtnSendComment;

    /**
     * Butter Knife's findRequiredView throws when an id is absent from source, naming the field or
     * method in the message, so the layout must contain every id listed here.
     */
    @UiThread
    public WorkLogDetailView_ViewBinding(final WorkLogDetailView target, View source) {
        this.target = target;

        View view;
        // Untyped fields use findRequiredView; typed ones use findRequiredViewAsType, which also
        // fails when the view is not of the given class.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.app_layout_content, "field 'mLayoutContent'");
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.app_iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.app_tv_name, "field 'mTvName'", TextView.class);
        target.mTvWorklogCreateDate = Utils.findRequiredViewAsType(source, R.id.app_tv_worklog_create_date, "field 'mTvWorklogCreateDate'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.app_tv_area, "field 'mTvArea'", TextView.class);
        target.mTvWorklogDate = Utils.findRequiredViewAsType(source, R.id.app_tv_worklog_date, "field 'mTvWorklogDate'", TextView.class);
        target.mTvWorklogDateType = Utils.findRequiredViewAsType(source, R.id.app_tv_worklog_date_type, "field 'mTvWorklogDateType'", TextView.class);
        target.mTvCurrentWorklogTitle = Utils.findRequiredViewAsType(source, R.id.app_tv_current_worklog_title, "field 'mTvCurrentWorklogTitle'", TextView.class);
        target.mTvCurrentWorklog = Utils.findRequiredViewAsType(source, R.id.app_tv_current_worklog, "field 'mTvCurrentWorklog'", TextView.class);
        target.mTvBackLog = Utils.findRequiredViewAsType(source, R.id.app_tv_backlog, "field 'mTvBackLog'", TextView.class);
        target.mTvBacklogStatus = Utils.findRequiredViewAsType(source, R.id.app_tv_backlog_status, "field 'mTvBacklogStatus'", TextView.class);
        target.mTvNextWorklogTitle = Utils.findRequiredViewAsType(source, R.id.app_tv_next_worklog_title, "field 'mTvNextWorklogTitle'", TextView.class);
        target.mTvNextWorklog = Utils.findRequiredViewAsType(source, R.id.app_tv_next_worklog, "field 'mTvNextWorklog'", TextView.class);
        target.mLayoutImage = Utils.findRequiredView(source, R.id.app_layout_image, "field 'mLayoutImage'");
        target.mRvImages = Utils.findRequiredViewAsType(source, R.id.app_rv_images, "field 'mRvImages'", SwipeRecyclerView.class);
        target.mLayoutSummary = Utils.findRequiredView(source, R.id.app_layout_current_summary, "field 'mLayoutSummary'");
        target.mLineSummary = Utils.findRequiredView(source, R.id.app_line_summary, "field 'mLineSummary'");
        target.mLayoutTrace = Utils.findRequiredView(source, R.id.app_layout_trace, "field 'mLayoutTrace'");
        target.mLineTrace = Utils.findRequiredView(source, R.id.app_line_trace, "field 'mLineTrace'");
        target.mRvTrace = Utils.findRequiredViewAsType(source, R.id.app_rv_trace, "field 'mRvTrace'", SwipeRecyclerView.class);
        target.mLayoutComment = Utils.findRequiredView(source, R.id.app_layout_comment, "field 'mLayoutComment'");
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.app_rv_comment, "field 'mRvComment'", SwipeRecyclerView.class);
        target.mBottomComment = Utils.findRequiredView(source, R.id.app_view_bottom_comment, "field 'mBottomComment'");
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.app_et_comment, "field 'mEtComment'", AppCompatEditText.class);
        target.mTvNoCommentView = Utils.findRequiredViewAsType(source, R.id.app_tv_no_comment_view, "field 'mTvNoCommentView'", TextView.class);
        // The comment button is both a field and a click target, so it is found once as a View,
        // cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.app_btn_comment, "field 'mBtnComment' and method 'onClickView'");
        target.mBtnComment = Utils.castView(view, R.id.app_btn_comment, "field 'mBtnComment'", AppCompatImageButton.class);
        viewBtnComment = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a rapid double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_view) {
                target.onClickView(p_view);
            }
        });
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.app_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mViewLineWorkLog = Utils.findRequiredView(source, R.id.app_line_worklog_backlog, "field 'mViewLineWorkLog'");
        target.mRlWorkLogBackLog = Utils.findRequiredViewAsType(source, R.id.app_rl_worklog_backlog, "field 'mRlWorkLogBackLog'", RelativeLayout.class);
        target.mRlMapContainer = Utils.findRequiredViewAsType(source, R.id.app_rl_map_container, "field 'mRlMapContainer'", RelativeLayout.class);
        target.mTvSignStoreNum = Utils.findRequiredViewAsType(source, R.id.app_tv_sign_store_num, "field 'mTvSignStoreNum'", TextView.class);
        target.mTvEffectiveFollowNum = Utils.findRequiredViewAsType(source, R.id.app_tv_effective_follow_num, "field 'mTvEffectiveFollowNum'", TextView.class);
        target.mTvStoreVisitDuration = Utils.findRequiredViewAsType(source, R.id.app_tv_store_visit_duration, "field 'mTvStoreVisitDuration'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.app_tv_work_time, "field 'mTvWorkTime'", TextView.class);
        // The clock layout is likewise a field and a click target, routed to onViewClickListener.
        view = Utils.findRequiredView(source, R.id.app_layout_clock, "field 'mLayoutClock' and method 'onViewClickListener'");
        target.mLayoutClock = Utils.castView(view, R.id.app_layout_clock, "field 'mLayoutClock'", LinearLayout.class);
        viewLayoutClock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_view) {
                target.onViewClickListener(p_view);
            }
        });
        target.mRvVisitPlan = Utils.findRequiredViewAsType(source, R.id.app_rv_visit_plan, "field 'mRvVisitPlan'", SwipeRecyclerView.class);
        target.mLayoutTommorowVisitPlan = Utils.findRequiredView(source, R.id.app_layout_tomorrow_visit_plan, "field 'mLayoutTommorowVisitPlan'");
        target.mViewTomorrowWork = Utils.findRequiredView(source, R.id.app_view_tomorrow_work, "field 'mViewTomorrowWork'");
        // Submit and the comment button share onClickView, which branches on view id.
        view = Utils.findRequiredView(source, R.id.app_btn_submit, "method 'onClickView'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_view) {
                target.onClickView(p_view);
            }
        });
        // The send button only forwards to sendComment; it has no field on the target.
        view = Utils.findRequiredView(source, R.id.app_btn_send_comment, "method 'sendComment'");
        viewBtnSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_view) {
                target.sendComment(p_view);
            }
        });
    }

    /**
     * Clears target first so a repeated call fails fast, then nulls every bound field and detaches
     * the listeners; the target's adapters and animators are left alone.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkLogDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutContent = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvWorklogCreateDate = null;
        target.mTvArea = null;
        target.mTvWorklogDate = null;
        target.mTvWorklogDateType = null;
        target.mTvCurrentWorklogTitle = null;
        target.mTvCurrentWorklog = null;
        target.mTvBackLog = null;
        target.mTvBacklogStatus = null;
        target.mTvNextWorklogTitle = null;
        target.mTvNextWorklog = null;
        target.mLayoutImage = null;
        target.mRvImages = null;
        target.mLayoutSummary = null;
        target.mLineSummary = null;
        target.mLayoutTrace = null;
        target.mLineTrace = null;
        target.mRvTrace = null;
        target.mLayoutComment = null;
        target.mRvComment = null;
        target.mBottomComment = null;
        target.mEtComment = null;
        target.mTvNoCommentView = null;
        target.mBtnComment = null;
        target.mNestedScrollView = null;
        target.mViewLineWorkLog = null;
        target.mRlWorkLogBackLog = null;
        target.mRlMapContainer = null;
        target.mTvSignStoreNum = null;
        target.mTvEffectiveFollowNum = null;
        target.mTvStoreVisitDuration = null;
        target.mTvWorkTime = null;
        target.mLayoutClock = null;
        target.mRvVisitPlan = null;
        target.mLayoutTommorowVisitPlan = null;
        target.mViewTomorrowWork = null;

        // Listeners come off through the kept view references, since the target fields are already
        // null; each kept reference is then dropped too.
        viewBtnComment.setOnClickListener(null);
        viewBtnComment = null;
        viewLayoutClock.setOnClickListener(null);
        viewLayoutClock = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewBtnSendComment.setOnClickListener(null);
        viewBtnSendComment = null;
    }
}
