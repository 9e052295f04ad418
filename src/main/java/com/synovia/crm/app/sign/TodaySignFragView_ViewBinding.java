/*
 * Assigns the list, the refresh layout and four counter views of a TodaySignFragView from a source
 * view, and nulls them again on unbind.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TodaySignFragView_ViewBinding implements Unbinder {
    public TodaySignFragView target;

    @UiThread
    public TodaySignFragView_ViewBinding(TodaySignFragView target, View source) {
        this.target = target;
        // The list is found under rv_photos, so the layout must give the SwipeRecyclerView that
        // id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvSignStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_store_num, "field 'mTvSignStoreNum'", TextView.class);
        target.mTvEffectiveFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_effective_follow_num, "field 'mTvEffectiveFollowNum'", TextView.class);
        target.mTvStoreVisitDuration = Utils.findRequiredViewAsType(source, R.id.tv_store_visit_duration, "field 'mTvStoreVisitDuration'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodaySignFragView target = this.target;
        // Unbind works once; a second call throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mTvSignStoreNum = null;
        target.mTvEffectiveFollowNum = null;
        target.mTvStoreVisitDuration = null;
        target.mTvWorkTime = null;
        target.mRefreshLayout = null;
    }
}
