/*
 * Looks up a DataView's CrumbView, refresh layout and SwipeRecyclerView by view id and stores them
 * in its fields. Each lookup is required, and its message names the field it fills. unbind clears
 * target and then the three fields, so a second unbind throws IllegalStateException instead of
 * touching the views again.
 */
package com.synovia.crm.app.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.CrumbView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DataView_ViewBinding implements Unbinder {
  private DataView target;

  @UiThread
  public DataView_ViewBinding(DataView target, View source) {
    this.target = target;

    target.mCrumbView = Utils.findRequiredViewAsType(source, R.id.rpb_position, "field 'mCrumbView'", CrumbView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCrumbView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
