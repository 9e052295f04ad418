/*
 * Binds TargetView's fields to views found by id in source, and routes clicks on the time text and
 * the three tabs to onClickView. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears all fields and listeners and works once; a second call throws.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TargetView_ViewBinding implements Unbinder {
  public TargetView target;

  public View timeView;

  public View salesView;

  public View authView;

  public View performanceView;

  @UiThread
  public TargetView_ViewBinding(final TargetView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.task_tv_time, "field 'mTvTime' and method 'onClickView'");
    target.mTvTime = Utils.castView(view, R.id.task_tv_time, "field 'mTvTime'", TextView.class);
    timeView = view;
    // The debouncing listener drops rapid repeat clicks before doClick passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_tv_sales, "field 'mTvSales' and method 'onClickView'");
    target.mTvSales = Utils.castView(view, R.id.task_tv_sales, "field 'mTvSales'", TextView.class);
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_tv_auth, "field 'mTvAuth' and method 'onClickView'");
    target.mTvAuth = Utils.castView(view, R.id.task_tv_auth, "field 'mTvAuth'", TextView.class);
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.task_tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.task_tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_tv_performance, "field 'mTvPerformance' and method 'onClickView'");
    target.mTvPerformance = Utils.castView(view, R.id.task_tv_performance, "field 'mTvPerformance'", TextView.class);
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The typed lookup also casts, and fails if the view is not of the given class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dlv_task, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mLayoutName = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName'");
    target.mLayoutNull = Utils.findRequiredView(source, R.id.layout_null, "field 'mLayoutNull'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes a second unbind hit the exception above.
    this.target = null;

    target.mTvTime = null;
    target.mTvSales = null;
    target.mTvAuth = null;
    target.mTvAmount = null;
    target.mTvName = null;
    target.mTvPerformance = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutName = null;
    target.mLayoutNull = null;

    // Listeners are removed so the released views no longer call into the target.
    timeView.setOnClickListener(null);
    timeView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    authView.setOnClickListener(null);
    authView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
  }
}
