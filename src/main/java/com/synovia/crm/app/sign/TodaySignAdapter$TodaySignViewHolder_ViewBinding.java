/*
 * Finds the six views of one today-visit row, assigns them to a TodaySignViewHolder, and clears
 * those fields on unbind. The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class TodaySignAdapter$TodaySignViewHolder_ViewBinding implements Unbinder {

    public TodaySignAdapter.TodaySignViewHolder target;

    @UiThread
    public TodaySignAdapter$TodaySignViewHolder_ViewBinding(TodaySignAdapter.TodaySignViewHolder
                                                                    target, View source) {
        this.target = target;
        // A missing id or a wrong view type throws IllegalStateException naming the quoted field,
        // so the row layout must contain all six views.
        target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'",
                TextView.class);
        target.mTvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field " +
                "'mTvFollowTime'", TextView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'",
                TextView.class);
        // The three Label fields are later shown and hidden by the holder's bind and bindLabels.
        target.mLabelEff = Utils.findRequiredViewAsType(source, R.id.label_eff, "field 'mLabelEff'", Label
                .class);
        target.mLabelBus = Utils.findRequiredViewAsType(source, R.id.label_bus, "field 'mLabelBus'", Label
                .class);
        target.mLabelNor = Utils.findRequiredViewAsType(source, R.id.label_nor, "field 'mLabelNor'", Label
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodaySignAdapter.TodaySignViewHolder target = this.target;
        // Throws on a second call, because target has been null since the first unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvSignTime = null;
        target.mTvFollowTime = null;
        target.mTvShopName = null;
        target.mLabelEff = null;
        target.mLabelBus = null;
        target.mLabelNor = null;
    }
}
