/*
 * Binds the detail screen's header views and item container to LogDetailsView's fields by looking
 * up ids under a source view. unbind nulls every field and may run only once.
 */
package com.synovia.crm.app.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class LogDetailsView_ViewBinding implements Unbinder {
  public LogDetailsView target;

  @UiThread
  public LogDetailsView_ViewBinding(LogDetailsView target, View source) {
    this.target = target;

    // A missing id or a mismatched widget type makes the lookup throw, so activity_log_details
    // must provide each of these views.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // Kept as a plain View because only its visibility is changed, so no widget type is checked.
    target.mLayoutRefuse = Utils.findRequiredView(source, R.id.layout_refuse, "field 'mLayoutRefuse'");
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // Typed as ViewGroup so showSyncLog can add item rows to it.
    target.mItemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'mItemRoot'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind trips the null check above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mLayoutRefuse = null;
    target.mTvReason = null;
    target.mItemRoot = null;
  }
}
