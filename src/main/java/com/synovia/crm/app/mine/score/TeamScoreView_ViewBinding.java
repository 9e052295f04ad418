/*
 * Binds TeamScoreView's three total text views, its member container, the calendar label and the
 * refresh layout from the source view. Debounced taps on the calendar label go to selectCalendar.
 * Each lookup throws if its id is missing or has the wrong type. The calendar view is also kept in
 * viewCalendar so unbind can remove its listener after the fields are nulled. unbind clears every
 * bound field and target, and it fails with IllegalStateException on a second call.
 */
package com.synovia.crm.app.mine.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class TeamScoreView_ViewBinding implements Unbinder {

    public TeamScoreView target;

    public View viewCalendar;

    @UiThread
    public TeamScoreView_ViewBinding(final TeamScoreView target, View source) {
        this.target = target;

        View view;
        target.mTvScoreValidTeam = Utils.findRequiredViewAsType(source, R.id.tv_score_valid_team, "field 'mTvScoreValidTeam'", TextView.class);
        target.mTvScoreStockNum = Utils.findRequiredViewAsType(source, R.id.tv_score_stock_num, "field 'mTvScoreStockNum'", TextView.class);
        target.mTvScoreOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_score_order_num, "field 'mTvScoreOrderNum'", TextView.class);
        target.mViewContainerMemberScore = Utils.findRequiredViewAsType(source, R.id.view_container_member_score, "field 'mViewContainerMemberScore'", LinearLayout.class);
        // One lookup serves both the mTvCalendar field and the click binding, and the error
        // description names both for that reason.
        view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'mTvCalendar' and method 'selectCalendar'");
        target.mTvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
        viewCalendar = view;
        // Butter Knife's debouncing listener drops a second tap that arrives in the same frame, so
        // a quick double tap cannot open two month pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCalendar();
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamScoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields so that any later unbind hits the check above.
        this.target = null;

        target.mTvScoreValidTeam = null;
        target.mTvScoreStockNum = null;
        target.mTvScoreOrderNum = null;
        target.mViewContainerMemberScore = null;
        target.mTvCalendar = null;
        target.mRefreshLayout = null;

        // The listener is removed through the kept view because target.mTvCalendar has already
        // been nulled above.
        viewCalendar.setOnClickListener(null);
        viewCalendar = null;
    }
}
