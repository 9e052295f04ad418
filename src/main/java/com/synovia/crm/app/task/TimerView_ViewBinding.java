/*
 * Binds TimerView's refresh layout, list and empty layout by id from source, and clears them on
 * unbind, which throws if called a second time.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TimerView_ViewBinding implements Unbinder {
  public TimerView target;

  @UiThread
  public TimerView_ViewBinding(TimerView target, View source) {
    this.target = target;

    // Must be a DefaultRefreshLayout, since the typed lookup casts and fails on any other class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dlv_task, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mLayoutNull = Utils.findRequiredView(source, R.id.layout_null, "field 'mLayoutNull'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutNull = null;
  }
}
