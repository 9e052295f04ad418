/*
 * Binds a LogisticsListView's recycler: the constructor finds the required SwipeRecyclerView by id
 * in source and stores it on the target, and unbind drops the target reference and nulls that
 * field.
 */
package com.synovia.crm.app.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LogisticsListView_ViewBinding implements Unbinder {
  public LogisticsListView target;

  @UiThread
  public LogisticsListView_ViewBinding(LogisticsListView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsListView target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
