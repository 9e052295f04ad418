/*
 * Finds the store row's three TextViews by id and assigns them to the view holder. unbind clears
 * them and may run only once.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PurchaseAmountCommonViewHolder_ViewBinding  implements Unbinder {
  public PurchaseAmountCommonViewHolder target;

  @UiThread
  public PurchaseAmountCommonViewHolder_ViewBinding(PurchaseAmountCommonViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view is
    // of another type.
    target.mTvStockStoreName = Utils.findRequiredViewAsType(source, R.id.tv_stock_store_name, "field 'mTvStockStoreName'", TextView.class);
    target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
    target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseAmountCommonViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer holds the view holder.
    this.target = null;

    target.mTvStockStoreName = null;
    target.mTvStockOrder = null;
    target.mTvStockAmount = null;
  }
}
