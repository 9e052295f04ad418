/*
 * Looks up the five views of one rank row (medal, avatar, name, staff, amount) by id and stores
 * them in a GradeAdapter.ViewHolder. The holder's constructor requests this binding through
 * ButterKnife.bind, and unbind releases the views.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class GradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GradeAdapter.ViewHolder target;

  @UiThread
  public GradeAdapter$ViewHolder_ViewBinding(GradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is of another type, so the
    // item_grade row must contain all five.
    target.mTvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'mTvMedal'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Dropping target before nulling the fields makes any later unbind throw the exception above.
    this.target = null;

    target.mTvMedal = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvStaff = null;
    target.mTvContent = null;
  }
}
