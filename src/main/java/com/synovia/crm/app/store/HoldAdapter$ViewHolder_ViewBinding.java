/*
 * Binds the views of one held-store row to the fields of a HoldAdapter.ViewHolder, and clears
 * those fields again. The constructor looks up each view by id in the inflated row and assigns it
 * to the matching field. unbind nulls the stored target and every field it set. ButterKnife.bind
 * in the holder's constructor triggers this binding, so each id used here must exist in the row
 * layout.
 */
package com.synovia.crm.app.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.synovia.crm.R;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.Label;

public class HoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HoldAdapter.ViewHolder target;

  @UiThread
  public HoldAdapter$ViewHolder_ViewBinding(HoldAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the row or if
    // the view is not of the requested class.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_is_auth, "field 'mIvAuth'", ImageView.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_is_star, "field 'mIvStar'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", Label.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_store_percent, "field 'mTvPercent'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'mTvCount'", TextView.class);
    // mLayoutBottom is bound as a plain View, because bind only toggles its visibility.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvImage = null;
    target.mIvAuth = null;
    target.mIvStar = null;
    target.mLabel = null;
    target.mTvPercent = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvDistance = null;
    target.mTvAmount = null;
    target.mTvCount = null;
    target.mLayoutBottom = null;
  }
}
