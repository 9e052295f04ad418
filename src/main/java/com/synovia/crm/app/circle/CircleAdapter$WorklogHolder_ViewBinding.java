/*
 * Ties CircleAdapter.WorklogHolder's eleven view fields to the views of an inflated worklog row
 * and releases them in unbind. The holder's constructor runs this through ButterKnife.bind, so
 * WorklogHolder.bind can use every field once construction returns. A missing id or a wrong view
 * class throws during construction instead of surfacing later in bind.
 */
package com.synovia.crm.app.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CircleAdapter$WorklogHolder_ViewBinding implements Unbinder {
    public CircleAdapter.WorklogHolder target;

    @UiThread
    public CircleAdapter$WorklogHolder_ViewBinding(CircleAdapter.WorklogHolder worklogHolder, View view) {
        this.target = worklogHolder;
        worklogHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        worklogHolder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        // mTvTime and mTvDate come from separate ids, tv_time and tv_date, which
        // WorklogHolder.bind fills with two different date formats.
        worklogHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        worklogHolder.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        // mViewTrace, mViewToday and mViewDeal are fetched as plain View, since bind only toggles
        // visibility on the today and deal containers.
        worklogHolder.mViewTrace = Utils.findRequiredView(view, R.id.layout_trace, "field 'mViewTrace'");
        worklogHolder.mTvTrace = Utils.findRequiredViewAsType(view, R.id.tv_trace, "field 'mTvTrace'", TextView.class);
        worklogHolder.mViewToday = Utils.findRequiredView(view, R.id.layout_today, "field 'mViewToday'");
        worklogHolder.mTvTodayLog = Utils.findRequiredViewAsType(view, R.id.tv_today_log, "field 'mTvTodayLog'", TextView.class);
        worklogHolder.mViewDeal = Utils.findRequiredView(view, R.id.layout_deal, "field 'mViewDeal'");
        worklogHolder.mTvDealLog = Utils.findRequiredViewAsType(view, R.id.tv_deal_log, "field 'mTvDealLog'", TextView.class);
        worklogHolder.mTvTomorrowLog = Utils.findRequiredViewAsType(view, R.id.tv_tomorrow_log, "field 'mTvTomorrowLog'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CircleAdapter.WorklogHolder worklogHolder = this.target;
        // target doubles as the bound flag: once it is nulled here, calling unbind again throws
        // rather than silently succeeding.
        if (worklogHolder != null) {
            this.target = null;
            worklogHolder.mIvAvatar = null;
            worklogHolder.mTvName = null;
            worklogHolder.mTvTime = null;
            worklogHolder.mTvDate = null;
            worklogHolder.mViewTrace = null;
            worklogHolder.mTvTrace = null;
            worklogHolder.mViewToday = null;
            worklogHolder.mTvTodayLog = null;
            worklogHolder.mViewDeal = null;
            worklogHolder.mTvDealLog = null;
            worklogHolder.mTvTomorrowLog = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
