package com.synovia.crm.app.sign.signrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;
import com.synovia.widget.Label;

/**
 * Wires the views and the follow-info click of one VisitPlanViewHolder. unbind undoes all of it.
 */
public class VisitPlanViewHolder_ViewBinding implements Unbinder {
    public VisitPlanViewHolder target;

    public View viewClickItem;

    @UiThread
    public VisitPlanViewHolder_ViewBinding(final VisitPlanViewHolder target, View source) {
        this.target = target;

        View view;
        target.mIv = c_2.b(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvShopName = c_2.b(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvSignTime = c_2.b(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
        target.mTvFollowTime = c_2.b(source, R.id.tv_follow_time, "field 'mTvFollowTime'", TextView.class);
        target.mLabelEff = c_2.b(source, R.id.label_eff, "field 'mLabelEff'", Label.class);
        target.mLabelBus = c_2.b(source, R.id.label_bus, "field 'mLabelBus'", Label.class);
        target.mLabelNor = c_2.b(source, R.id.label_nor, "field 'mLabelNor'", Label.class);
        // The follow-info button forwards its click to clickItem, which reports the holder's
        // adapter position.
        view = c_2.a(source, R.id.ib_follow_info, "method 'clickItem'");
        viewClickItem = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.clickItem(v);
            }
        });
    }

    /**
     * Unbind may run only once. A second call throws because target has already been cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        VisitPlanViewHolder target = this.target;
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

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the anonymous class that points at target.
        viewClickItem.setOnClickListener(null);
        viewClickItem = null;
    }
}
