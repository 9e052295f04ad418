/*
 * Binds HostTargetView's selectors, refresh layout, list, title, content, breadcrumb view and a
 * back control. Clicks on the three selectors and on the back control go to onClickView through
 * debouncing listeners. The back control has no field on the target and is held only here, so
 * unbind can detach it. unbind clears the eight target fields and the four listeners, and a second
 * call throws.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.CrumbView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HostTargetView_ViewBinding implements Unbinder {
  public HostTargetView target;

  public View salesView;

  public View authView;

  public View performanceView;

  public View backView;

  @UiThread
  public HostTargetView_ViewBinding(HostTargetView target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.mTvSales, "field 'mTvSales' and method 'onClickView'");
    target.mTvSales = Utils.castView(view, R.id.mTvSales, "field 'mTvSales'", TextView.class);
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAuth, "field 'mTvAuth' and method 'onClickView'");
    target.mTvAuth = Utils.castView(view, R.id.mTvAuth, "field 'mTvAuth'", TextView.class);
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPerformance, "field 'mTvPerformance' and method 'onClickView'");
    target.mTvPerformance = Utils.castView(view, R.id.mTvPerformance, "field 'mTvPerformance'", TextView.class);
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mCrumbView = Utils.findRequiredViewAsType(source, R.id.mCrumbView, "field 'mCrumbView'", CrumbView.class);
    // This view is looked up only for its click method, so nothing on the target is assigned.
    view = Utils.findRequiredView(source, R.id.app_task_back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostTargetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check instead of touching
    // fields that are already cleared.
    this.target = null;

    target.mTvSales = null;
    target.mTvAuth = null;
    target.mTvPerformance = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mCrumbView = null;

    // Each of the four click views drops its listener, including the back control, which exists
    // only in this class.
    salesView.setOnClickListener(null);
    salesView = null;
    authView.setOnClickListener(null);
    authView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
