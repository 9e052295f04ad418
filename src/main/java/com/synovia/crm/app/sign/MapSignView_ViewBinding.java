/*
 * Fills MapSignView's six view fields from a source view and sets them back to null on unbind. A
 * second unbind throws.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

/**
 * Fills MapSignView's view fields by id from source. The field name is passed along for Utils.findRequiredViewAsType's
 * message.
 */
public class MapSignView_ViewBinding implements Unbinder {

    /**
     * null after unbind, which marks this binding as already cleared.
     */
    public MapSignView mTarget;

    @UiThread
    public MapSignView_ViewBinding(MapSignView target, View source) {
        this.mTarget = target;
        // rl_container becomes the map's container, so MapSignView's constructor depends on this
        // lookup having succeeded.
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        target.mTvSignStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_store_num, "field 'mTvSignStoreNum'", TextView.class);
        target.mTvEffectiveFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_effective_follow_num, "field 'mTvEffectiveFollowNum'", TextView.class);
        target.mTvStoreVisitDuration = Utils.findRequiredViewAsType(source, R.id.tv_store_visit_duration, "field 'mTvStoreVisitDuration'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
        // Any missing id or wrong view class makes binding fail here, before MapSignView can use
        // the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MapSignView target = this.mTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing mTarget first means any later unbind call fails at the check above.
        this.mTarget = null;

        // Only the six bound views are cleared; mMapHelper, which MapSignView creates, is not
        // touched.
        target.mRlContainer = null;
        target.mTvSignStoreNum = null;
        target.mTvEffectiveFollowNum = null;
        target.mTvStoreVisitDuration = null;
        target.mTvWorkTime = null;
        target.mRefreshLayout = null;
    }

}
