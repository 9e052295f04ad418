package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

public class StatisticSubAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  public StatisticSubAdapter.CommonViewHolder target;

  public View clickView;

  @UiThread
  public StatisticSubAdapter$CommonViewHolder_ViewBinding(
      final StatisticSubAdapter.CommonViewHolder target, View source) {
    // The holder's own code never sets a click listener, so onClick is reached only through the
    // listener set below.
    this.target = target;

    View view;
    target.mTvTitle = c_2.b(source, 2131297782, "field 'mTvTitle'", TextView.class);
    target.mTvCurrentMonthContent = c_2.b(source, 2131297343, "field 'mTvCurrentMonthContent'", TextView.class);
    target.mTvTodayContent = c_2.b(source, 2131297790, "field 'mTvTodayContent'", TextView.class);
    target.mTvTodayTitle = c_2.b(source, 2131297792, "field 'mTvTodayTitle'", TextView.class);
    target.mTvMonthTitle = c_2.b(source, 2131297344, "field 'mTvMonthTitle'", TextView.class);
    view = c_2.a(source, 2131296383, "method 'onClick'");
    clickView = view;
    // target is final so that this anonymous listener can forward clicks to it.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticSubAdapter.CommonViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCurrentMonthContent = null;
    target.mTvTodayContent = null;
    target.mTvTodayTitle = null;
    target.mTvMonthTitle = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the holder
    // reachable.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
