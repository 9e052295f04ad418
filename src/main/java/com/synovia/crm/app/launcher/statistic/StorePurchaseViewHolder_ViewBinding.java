/*
 * Connects the eight text views of the stock-purchase row to StorePurchaseViewHolder's fields and
 * routes clicks on the bound view to its onClick. Construction performs the lookups, and unbind
 * clears them. A second unbind throws.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StorePurchaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value here makes the next unbind throw.
   */
  public StorePurchaseViewHolder target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  public View clickView;

  @UiThread
  public StorePurchaseViewHolder_ViewBinding(final StorePurchaseViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at construction if the view is missing or is not a TextView, so
    // the holder's fields are never null after binding.
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131297782, "field 'mTvTitle'", TextView.class);
    target.mTvStockTotalMonth = Utils.findRequiredViewAsType(source, 2131297727, "field 'mTvStockTotalMonth'", TextView.class);
    target.mTvOrderAmountMonth = Utils.findRequiredViewAsType(source, 2131297562, "field 'mTvOrderAmountMonth'", TextView.class);
    target.mTvStockStoreMonth = Utils.findRequiredViewAsType(source, 2131297722, "field 'mTvStockStoreMonth'", TextView.class);
    target.mTvStockTotalAmount = Utils.findRequiredViewAsType(source, 2131297726, "field 'mTvStockTotalAmount'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, 2131297561, "field 'mTvOrderAmount'", TextView.class);
    target.mTvStockStoreNum = Utils.findRequiredViewAsType(source, 2131297723, "field 'mTvStockStoreNum'", TextView.class);
    target.mTvTodayTotalStockAmount = Utils.findRequiredViewAsType(source, 2131297793, "field 'mTvTodayTotalStockAmount'", TextView.class);
    // The click target is looked up as a plain View, since only its listener is needed.
    view = Utils.findRequiredView(source, 2131296383, "method 'onClick'");
    clickView = view;
    // The debounced listener suppresses rapid repeat clicks before calling the holder.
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
    StorePurchaseViewHolder target = this.target;
    // Detaches target first so a repeated unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvStockTotalMonth = null;
    target.mTvOrderAmountMonth = null;
    target.mTvStockStoreMonth = null;
    target.mTvStockTotalAmount = null;
    target.mTvOrderAmount = null;
    target.mTvStockStoreNum = null;
    target.mTvTodayTotalStockAmount = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
