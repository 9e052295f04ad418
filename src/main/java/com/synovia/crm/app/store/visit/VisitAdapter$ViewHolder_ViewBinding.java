/*
 * Connects one visit list row's ViewHolder to its child views. The constructor looks up ten views
 * in the inflated row by resource ID and stores each one, cast to its expected type, in the
 * holder's fields. unbind clears them again. The holder's constructor creates this binding through
 * ButterKnife.bind, so the fields are set before bindStore can run.
 */
package com.synovia.crm.app.store.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class VisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind is detected.
   */
  public VisitAdapter.ViewHolder target;

  @UiThread
  public VisitAdapter$ViewHolder_ViewBinding(VisitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the ID or the view
    // has another type, so the layout and these fields must stay in step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.app_store_tv_name, "field 'mTvName'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.app_store_iv_image, "field 'mIvImage'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.app_store_item_label, "field 'mLabel'", Label.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.app_store_tv_percent, "field 'mTvPercent'", TextView.class);
    target.mTvHold = Utils.findRequiredViewAsType(source, R.id.app_store_tv_hold, "field 'mTvHold'", TextView.class);
    target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.app_store_iv_auth, "field 'mIvAuth'", ImageView.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, R.id.app_store_iv_star, "field 'mIvStar'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.app_store_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.app_store_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.app_store_tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
