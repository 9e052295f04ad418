/*
 * Butter Knife binding for one inventory row. The constructor finds three text views and two edit
 * fields in the row view and stores them on the holder, and unbind nulls them again. The holder's
 * constructor binds before it attaches its text watchers, so these fields are already set when the
 * watchers are added.
 */
package com.synovia.crm.app.inventory.authinventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AuthInventoryAdapter$AuthInventoryViewHolder_ViewBinding implements Unbinder {
  public AuthInventoryAdapter.AuthInventoryViewHolder target;

  @UiThread
  public AuthInventoryAdapter$AuthInventoryViewHolder_ViewBinding(AuthInventoryAdapter.AuthInventoryViewHolder target, View source) {
    this.target = target;

    target.mTvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'mTvSeriesName'", TextView.class);
    target.mTvCurrentMonthPurchase = Utils.findRequiredViewAsType(source, R.id.tv_current_month_purchase, "field 'mTvCurrentMonthPurchase'", TextView.class);
    target.mTvCumulativePurchase = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_purchase, "field 'mTvCumulativePurchase'", TextView.class);
    // The sales field found here gets the watcher that writes postSoldQuantity, and the stock
    // field below gets the one that writes postQuantity. Swapping these ids would swap the two
    // submitted values.
    target.mEdtCurrentmonthSales = Utils.findRequiredViewAsType(source, R.id.edt_currentmonth_sales, "field 'mEdtCurrentmonthSales'", AppCompatEditText.class);
    target.mEdtCurrentStock = Utils.findRequiredViewAsType(source, R.id.edt_current_stock, "field 'mEdtCurrentStock'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInventoryAdapter.AuthInventoryViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSeriesName = null;
    target.mTvCurrentMonthPurchase = null;
    target.mTvCumulativePurchase = null;
    target.mEdtCurrentmonthSales = null;
    target.mEdtCurrentStock = null;
  }
}
