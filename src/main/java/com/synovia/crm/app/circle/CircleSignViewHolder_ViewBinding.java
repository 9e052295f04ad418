/*
 * Connects CircleSignViewHolder's view fields to the views in the row layout and disconnects them
 * again. The constructor looks up each id in source and stores the view on the holder, and unbind
 * clears the same fields. unbind may run only once per binding.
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
import com.synovia.widget.Label;

public class CircleSignViewHolder_ViewBinding implements Unbinder {
    public CircleSignViewHolder target;

    @UiThread
    public CircleSignViewHolder_ViewBinding(CircleSignViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, naming the field in its message.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvNanme = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNanme'", TextView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
        target.mLabelEff = Utils.findRequiredViewAsType(source, R.id.label_eff, "field 'mLabelEff'", Label.class);
        target.mLabelBus = Utils.findRequiredViewAsType(source, R.id.label_bus, "field 'mLabelBus'", Label.class);
        target.mLabelNor = Utils.findRequiredViewAsType(source, R.id.label_nor, "field 'mLabelNor'", Label.class);
        target.mTvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'mTvFollowTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleSignViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind call reaches the null
        // check above and throws instead of silently repeating the work.
        this.target = null;

        target.mTvTime = null;
        target.mIvAvatar = null;
        target.mTvNanme = null;
        target.mTvShopName = null;
        target.mTvSignTime = null;
        target.mLabelEff = null;
        target.mLabelBus = null;
        target.mLabelNor = null;
        target.mTvFollowTime = null;
    }
}
