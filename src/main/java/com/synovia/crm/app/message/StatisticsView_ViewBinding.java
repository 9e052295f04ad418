/*
 * Connects a StatisticsView to its inflated layout. The constructor looks up each required view
 * under source and stores it in the matching public field of the target. It also attaches click
 * handlers to three rows, and each handler calls target.onViewClickListener. unbind reverses this
 * by clearing the fields and detaching the handlers, and it may run only once. The four final team
 * fields of StatisticsView are neither assigned nor cleared here; StatisticsView finds them
 * itself.
 */
package com.synovia.crm.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StatisticsView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public StatisticsView target;

    /**
     * Holds the three clickable views so unbind can remove their listeners; the target itself does
     * not store them.
     */
    public View view2131296878;
    public View view2131298010;
    public View view2131298011;

    /**
     * Must run on the main thread. Each findRequired call throws an IllegalStateException carrying
     * its description string if the id is missing or the view has the wrong type. A layout lacking
     * any of these ids therefore fails here rather than later.
     */
    @UiThread
    public StatisticsView_ViewBinding(final StatisticsView target, View source) {
        this.target = target;

        // StatisticsView's constructor uses this field right after super, so this assignment must
        // already have happened.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_count_detail, "field 'mTvOrderCount'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'mTvAmount'", TextView.class);
        target.mTvPurchaseStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvPurchaseStoreNum'", TextView.class);
        target.mTvSignStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvSignStoreNum'", TextView.class);
        target.mTvEffectiveFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_effective_follow_num, "field 'mTvEffectiveFollowNum'", TextView.class);
        target.mTvStoreVisitDuration = Utils.findRequiredViewAsType(source, R.id.tv_store_duration, "field 'mTvStoreVisitDuration'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
        // These two are plain Views with no type check; mLayoutTeamSign is the container the team
        // TextViews are searched in.
        target.mLayoutTeamSign = Utils.findRequiredView(source, R.id.layout_team_sign, "field 'mLayoutTeamSign'");
        target.mLayoutTeam = Utils.findRequiredView(source, R.id.layout_team, "field 'mLayoutTeam'");
        target.mTvTeamAmountCount = Utils.findRequiredViewAsType(source, R.id.tv_team_amount_num, "field 'mTvTeamAmountCount'", TextView.class);
        target.mTvTeamOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_team_order_num, "field 'mTvTeamOrderCount'", TextView.class);
        target.mTvTeamPurchaseStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_team_order_store, "field 'mTvTeamPurchaseStoreNum'", TextView.class);
        target.mTvUnSignNum = Utils.findRequiredViewAsType(source, R.id.tv_un_sign_num, "field 'mTvUnSignNum'", TextView.class);
        target.mTvUnSignShopNum = Utils.findRequiredViewAsType(source, R.id.tv_un_sign_shop_num, "field 'mTvUnSignShopNum'", TextView.class);
        target.mTvUnWorkLogNum = Utils.findRequiredViewAsType(source, R.id.tv_un_work_daily_num, "field 'mTvUnWorkLogNum'", TextView.class);

        // The description starts with "method" because this view is used only to attach a listener
        // and is not stored in the target.
        view2131296878 = Utils.findRequiredView(source, R.id.tv_order_log, "method 'onViewClickListener'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a fast double tap is handled once.
        view2131296878.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });

        view2131298010 = Utils.findRequiredView(source, R.id.tv_store_sign, "method 'onViewClickListener'");
        view2131298010.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });

        view2131298011 = Utils.findRequiredView(source, R.id.tv_work_sign, "method 'onViewClickListener'");
        view2131298011.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before anything else makes a repeat call throw instead of touching
        // an already cleared target.
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvTime = null;
        target.mTvOrderCount = null;
        target.mTvAmount = null;
        target.mTvPurchaseStoreNum = null;
        target.mTvSignStoreNum = null;
        target.mTvEffectiveFollowNum = null;
        target.mTvStoreVisitDuration = null;
        target.mTvWorkTime = null;
        target.mLayoutTeamSign = null;
        target.mLayoutTeam = null;
        target.mTvTeamAmountCount = null;
        target.mTvTeamOrderCount = null;
        target.mTvTeamPurchaseStoreNum = null;
        target.mTvUnSignNum = null;
        target.mTvUnSignShopNum = null;
        target.mTvUnWorkLogNum = null;

        // Removing the listeners stops the views from holding the target through the anonymous
        // handlers.
        view2131296878.setOnClickListener(null);
        view2131296878 = null;
        view2131298010.setOnClickListener(null);
        view2131298010 = null;
        view2131298011.setOnClickListener(null);
        view2131298011 = null;
    }
}
