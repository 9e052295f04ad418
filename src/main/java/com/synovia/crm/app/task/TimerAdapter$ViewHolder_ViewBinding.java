/*
 * Binds the three text views of one month cell into a TimerAdapter.ViewHolder and clears them
 * again on unbind, which throws if called a second time.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class TimerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimerAdapter.ViewHolder target;

  @UiThread
  public TimerAdapter$ViewHolder_ViewBinding(TimerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The month field is bound to the item_tv_title view.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'mTvMonth'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.item_tv_count, "field 'mTvCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mTvMonth = null;
    target.mTvCount = null;
    target.mTvStatus = null;
  }
}
