/*
 * Looks up the five text views of one series row by id inside the row's root view and assigns them
 * to the holder's fields. unbind sets them back to null. A missing id or a view of the wrong type
 * makes findRequiredViewAsType throw, and the message names the field.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StoreSeriesAdapter$StoreSeriesViewHolder_ViewBinding implements Unbinder {
  public StoreSeriesAdapter.StoreSeriesViewHolder target;

  @UiThread
  public StoreSeriesAdapter$StoreSeriesViewHolder_ViewBinding(StoreSeriesAdapter.StoreSeriesViewHolder target, View source) {
    this.target = target;

    // Lookups are done only inside the row passed as source, so each holder gets its own row's
    // views.
    target.mTvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'mTvSeriesName'", TextView.class);
    target.mTvInventoryStock = Utils.findRequiredViewAsType(source, R.id.tv_inventory_stock, "field 'mTvInventoryStock'", TextView.class);
    target.mTvInventoryMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_inventory_month_sales, "field 'mTvInventoryMonthSales'", TextView.class);
    target.mTvMonthPurchase = Utils.findRequiredViewAsType(source, R.id.tv_month_purchase, "field 'mTvMonthPurchase'", TextView.class);
    target.mTvAddPurchase = Utils.findRequiredViewAsType(source, R.id.tv_add_purchase, "field 'mTvAddPurchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSeriesAdapter.StoreSeriesViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSeriesName = null;
    target.mTvInventoryStock = null;
    target.mTvInventoryMonthSales = null;
    target.mTvMonthPurchase = null;
    target.mTvAddPurchase = null;
  }
}
