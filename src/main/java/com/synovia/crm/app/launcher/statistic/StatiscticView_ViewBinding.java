/*
 * Binds the statistic screen's fab, refresh layout and list, and routes fab clicks with the
 * clicked view through a debouncing listener to StatiscticView.onClickListener. unbind clears the
 * three fields and the fab's listener, and throws IllegalStateException if it is called again.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

/**
 * 统计 - UI管理
 */
public class StatiscticView_ViewBinding implements Unbinder {
  public StatiscticView target;

  public View btnFabView;

  @UiThread
  public StatiscticView_ViewBinding(final StatiscticView target, View source) {
    this.target = target;

    View view;
    // The fab is stored as a plain View in mActionView, which serves both as the click source and
    // as the view given to the scroll listener.
    view = Utils.findRequiredView(source, R.id.btn_fab, "field 'mActionView' and method 'onClickListener'");
    target.mActionView = view;
    btnFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatiscticView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionView = null;
    target.mRefreshLayout = null;
    target.mRv = null;

    btnFabView.setOnClickListener(null);
    btnFabView = null;
  }
}
