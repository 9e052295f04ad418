/*
 * Connects VisitPlanViewHolder to its row layout. The constructor looks up eight views by id into
 * the holder's fields and routes clicks on ib_follow_info to clickItem, and unbind reverses both.
 * Each lookup throws if the id is missing or the view has another class.
 */
package com.synovia.crm.app.sign.signrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class VisitPlanViewHolder_ViewBinding implements Unbinder {
    public VisitPlanViewHolder target;

    /**
     * Kept only so unbind can detach the click listener set in the constructor.
     */
    public View viewClickItem;

    @UiThread
    public VisitPlanViewHolder_ViewBinding(final VisitPlanViewHolder target, View source) {
        this.target = target;

        View view;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
        target.mTvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'mTvFollowTime'", TextView.class);
        target.mLabelEff = Utils.findRequiredViewAsType(source, R.id.label_eff, "field 'mLabelEff'", Label.class);
        target.mLabelBus = Utils.findRequiredViewAsType(source, R.id.label_bus, "field 'mLabelBus'", Label.class);
        target.mLabelNor = Utils.findRequiredViewAsType(source, R.id.label_nor, "field 'mLabelNor'", Label.class);
        view = Utils.findRequiredView(source, R.id.ib_follow_info, "method 'clickItem'");
        viewClickItem = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending in the same frame, so a rapid double tap yields one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickItem(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitPlanViewHolder target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIv = null;
        target.mTvName = null;
        target.mTvShopName = null;
        target.mTvSignTime = null;
        target.mTvFollowTime = null;
        target.mLabelEff = null;
        target.mLabelBus = null;
        target.mLabelNor = null;

        // Removing the listener drops the reference that the anonymous listener keeps to the
        // holder.
        viewClickItem.setOnClickListener(null);
        viewClickItem = null;
    }
}
