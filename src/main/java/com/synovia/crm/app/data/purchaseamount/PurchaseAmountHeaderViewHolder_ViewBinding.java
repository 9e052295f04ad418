/*
 * Finds the header's two TextViews and the shuffle icon by id, and wires a click on the icon to
 * shuffleStock. unbind clears the views and removes that click listener, and it may run only once.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PurchaseAmountHeaderViewHolder_ViewBinding  implements Unbinder {
  public PurchaseAmountHeaderViewHolder target;

  /**
   * The shuffle icon is kept here so unbind can detach its click listener.
   */
  public View shuffleStockView;

  @UiThread
  public PurchaseAmountHeaderViewHolder_ViewBinding(PurchaseAmountHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
    target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shuffle_stock, "method 'shuffleStock'");
    shuffleStockView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so
    // shuffleStock does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.shuffleStock(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseAmountHeaderViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStockAmount = null;
    target.mTvStockOrder = null;

    // Removing the click listener drops the icon's reference to this binding and, through it, to
    // the view holder.
    shuffleStockView.setOnClickListener(null);
    shuffleStockView = null;
  }
}
