/*
 * Wires HostRecordView's three type selectors, refresh layout and list to views found in source,
 * and sends each selector's click through a debouncing listener to onClickView. The three
 * clickable views are kept here so unbind can detach their listeners. unbind nulls every bound
 * field and throws if it is called twice. A missing view fails at bind time with the field name in
 * its message.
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

public class HostRecordView_ViewBinding implements Unbinder {
  public HostRecordView target;

  public View salesView;

  public View authView;

  public View performanceView;

  @UiThread
  public HostRecordView_ViewBinding(HostRecordView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvSales, "field 'mTvSales' and method 'onClickView'");
    // castView checks that the found view really is a TextView and reports the field name if it is
    // not.
    target.mTvSales = Utils.castView(view, R.id.mTvSales, "field 'mTvSales'", TextView.class);
    salesView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled. This stops a rapid double tap from running two reloads.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HostRecordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind hits the check above instead
    // of clearing fields twice.
    this.target = null;

    target.mTvSales = null;
    target.mTvAuth = null;
    target.mTvPerformance = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners means these views no longer reach the target through their click
    // handlers.
    salesView.setOnClickListener(null);
    salesView = null;
    authView.setOnClickListener(null);
    authView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
  }
}
