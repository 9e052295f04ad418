/*
 * Binds LogListView's refresh layout and swipe recycler view to the refreshLayout and recyclerView
 * ids under a source view. unbind nulls both fields and may run only once.
 */
package com.synovia.crm.app.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LogListView_ViewBinding implements Unbinder {
  public LogListView target;

  @UiThread
  public LogListView_ViewBinding(LogListView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has a different widget type, so the layout must
    // supply both views with these types.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogListView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
