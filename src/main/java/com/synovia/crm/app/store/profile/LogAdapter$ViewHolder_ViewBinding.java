/*
 * Looks up the seven views of one log row under the given item view and stores them in the
 * ViewHolder's fields. unbind nulls every one of those fields and may run only once.
 */
package com.synovia.crm.app.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class LogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LogAdapter.ViewHolder target;

  @UiThread
  public LogAdapter$ViewHolder_ViewBinding(LogAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
    // item_log_01 must contain each of these ids with a matching widget.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The refuse layout is kept as a plain View because the holder only toggles its visibility, so
    // no widget type is checked.
    target.mLayoutRefuse = Utils.findRequiredView(source, R.id.layout_refuse, "field 'mLayoutRefuse'");
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mTvContent = null;
    target.mLayoutRefuse = null;
    target.mTvReason = null;
  }
}
