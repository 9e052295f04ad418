/*
 * Links the ten view fields of UnstockAdapter.ViewHolder to views found by id in an item layout,
 * and clears them on unbind. ButterKnife.bind in the ViewHolder constructor locates this class by
 * its name and runs its constructor, so every field is filled before bind() reads it. Each lookup
 * is required, so the item layout must contain every one of these ids with a matching view type.
 * The Unbinder contract allows unbind to run only once per instance.
 */
package com.synovia.crm.app.store.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class UnstockAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UnstockAdapter.ViewHolder target;

    @UiThread
    public UnstockAdapter$ViewHolder_ViewBinding(UnstockAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_store_image, "field 'mIvImage'", ImageView.class);
        // The view with id tv_label must be the project's Label widget, or the cast check fails.
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabel'", Label.class);
        // Field names differ from ids here: tv_value fills mTvPercent, and tv_distance later fills
        // mTvDistance.
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvPercent'", TextView.class);
        target.mTvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'mTvHold'", TextView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mIvAuth'", ImageView.class);
        target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnstockAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so this binding no longer refers to the holder.
        this.target = null;

        target.mTvName = null;
        target.mIvImage = null;
        target.mLabel = null;
        target.mTvPercent = null;
        target.mTvHold = null;
        target.mIvAuth = null;
        target.mIvStar = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvDistance = null;
    }
}
