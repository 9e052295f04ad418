/*
 * Connects InventoryFilterDialog to its inflated layout. The constructor looks up the five section
 * containers and assigns them to the dialog's fields, then routes clicks on the confirm, reset and
 * close buttons to the dialog's single click handler. unbind undoes both and may run only once for
 * each binding.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class InventoryFilterDialog_ViewBinding implements Unbinder {
  public InventoryFilterDialog target;

  public View viewConfirm;

  public View viewReset;

  public View viewClose;

  /**
   * findRequiredView throws when an id is missing from the layout, and the quoted name is used in
   * that error message.
   */
  @UiThread
  public InventoryFilterDialog_ViewBinding(InventoryFilterDialog target, View source) {
    this.target = target;

    View view;
    target.mViewCurentStock = Utils.findRequiredView(source, R.id.v_current_stock, "field 'mViewCurentStock'");
    target.mViewMonthSales = Utils.findRequiredView(source, R.id.v_month_sales, "field 'mViewMonthSales'");
    target.mViewMonthPurchase = Utils.findRequiredView(source, R.id.v_month_purchase, "field 'mViewMonthPurchase'");
    target.mViewAddPurchase = Utils.findRequiredView(source, R.id.v_add_purchase, "field 'mViewAddPurchase'");
    target.mViewInventoryTime = Utils.findRequiredView(source, R.id.v_inventory_time, "field 'mViewInventoryTime'");
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClickLisener'");
    viewConfirm = view;
    // The debouncing listener drops a second click that comes before the first is handled, so a
    // quick double tap on confirm does not deliver the filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickLisener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClickLisener'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickLisener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClickLisener'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickLisener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryFilterDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewCurentStock = null;
    target.mViewMonthSales = null;
    target.mViewMonthPurchase = null;
    target.mViewAddPurchase = null;
    target.mViewInventoryTime = null;

    // Removing the listeners means the buttons no longer hold a reference to the dialog through
    // this binding.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
