/*
 * Fills DetailView's seven view fields from a source view and clears them again on unbind. A
 * binding can be cleared only once; a second unbind throws.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.location.widget.MapFrameLayout;

/**
 * Fills DetailView's view fields by id from source. The field name is passed along for Utils.findRequiredViewAsType's
 * message.
 */
public class DetailView_ViewBinding implements Unbinder {

    /**
     * mTarget is null once unbind has run, and that is how a second call is detected.
     */
    public DetailView mTarget;

    @UiThread
    public DetailView_ViewBinding(DetailView target, View source) {
        this.mTarget = target;
        // findRequiredViewAsType fails at bind time if the id is missing from source or the view
        // is not of the given class.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
        target.mMapRoot = Utils.findRequiredViewAsType(source, R.id.ll_map_root, "field 'mMapRoot'", MapFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailView target = this.mTarget;
        if (target == null) {
            // This guard makes unbind fail fast on a binding that is already cleared, instead of
            // clearing the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // mTarget is cleared before the fields, so even a later call that fails partway still
        // counts as unbound.
        this.mTarget = null;

        // Only the seven bound views are nulled. mAdapter, mMapView and mAMap, which DetailView
        // sets itself, are left as they are.
        target.mScrollView = null;
        target.mIvAvatar = null;
        target.mTvStaff = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mRvImages = null;
        target.mMapRoot = null;
    }

}
