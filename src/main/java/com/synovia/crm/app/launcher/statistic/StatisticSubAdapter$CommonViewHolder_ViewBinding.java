/*
 * Connects the views of the common statistic row to CommonViewHolder's fields and routes clicks on
 * the row to its onClick. Running ButterKnife.bind(this, itemView) in the holder's constructor
 * runs this constructor. unbind reverses the wiring.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatisticSubAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a null value here is how a second unbind is detected.
   */
  public StatisticSubAdapter.CommonViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  public View clickView;

  @UiThread
  public StatisticSubAdapter$CommonViewHolder_ViewBinding(
      final StatisticSubAdapter.CommonViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or has the wrong type, so a layout
    // change fails fast at construction.
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131297782, "field 'mTvTitle'", TextView.class);
    target.mTvCurrentMonthContent = Utils.findRequiredViewAsType(source, 2131297343, "field 'mTvCurrentMonthContent'", TextView.class);
    target.mTvTodayContent = Utils.findRequiredViewAsType(source, 2131297790, "field 'mTvTodayContent'", TextView.class);
    target.mTvTodayTitle = Utils.findRequiredViewAsType(source, 2131297792, "field 'mTvTodayTitle'", TextView.class);
    target.mTvMonthTitle = Utils.findRequiredViewAsType(source, 2131297344, "field 'mTvMonthTitle'", TextView.class);
    // The debounced listener suppresses rapid repeat clicks before forwarding the view to the
    // holder.
    view = Utils.findRequiredView(source, 2131296383, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticSubAdapter.CommonViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCurrentMonthContent = null;
    target.mTvTodayContent = null;
    target.mTvTodayTitle = null;
    target.mTvMonthTitle = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
