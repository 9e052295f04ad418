/*
 * Attaches a LogisticsViewHolder to its four row views and releases them. The constructor looks up
 * each required view by id in source, checks its type and assigns the holder's field. unbind
 * clears the target reference, then nulls all four fields.
 */
package com.synovia.crm.app.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class LogisticsViewHolder_ViewBinding implements Unbinder {
  public LogisticsViewHolder target;

  @UiThread
  public LogisticsViewHolder_ViewBinding(LogisticsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error's message.
    target.mTvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.mTvLogisticsDate, "field 'mTvLogisticsDate'", TextView.class);
    target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.mTvLogisticsTime, "field 'mTvLogisticsTime'", TextView.class);
    target.mIvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.mIvLogisticsStatus, "field 'mIvLogisticsStatus'", ImageView.class);
    target.mTvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.mTvLogisticsRemark, "field 'mTvLogisticsRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLogisticsDate = null;
    target.mTvLogisticsTime = null;
    target.mIvLogisticsStatus = null;
    target.mTvLogisticsRemark = null;
  }
}
