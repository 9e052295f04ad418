/*
 * Connects a GradeAdapter row holder to its medal, name and content TextViews and its avatar
 * ImageView by view id. Every lookup in the constructor is required and names its field for the
 * error message. unbind sets target to null before clearing the four fields, so calling it again
 * throws IllegalStateException.
 */
package com.synovia.crm.app.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class GradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeAdapter.ViewHolder target;

  @UiThread
  public GradeAdapter$ViewHolder_ViewBinding(GradeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'mTvMedal'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMedal = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvContent = null;
  }
}
