/*
 * Binds a GradeView's refresh layout and ranking list to the views with ids refresh_layout and
 * recycler_view, and clears both on unbind.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GradeView_ViewBinding implements Unbinder {
  public GradeView target;

  @UiThread
  public GradeView_ViewBinding(GradeView target, View source) {
    this.target = target;

    // Throws if either view is missing from source or is of another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeView target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Nulling target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
