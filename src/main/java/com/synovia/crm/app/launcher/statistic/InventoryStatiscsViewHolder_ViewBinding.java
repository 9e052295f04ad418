/*
 * Binds the inventory card's five text views and makes card_view call
 * InventoryStatiscsViewHolder.onClick, with quick repeat clicks dropped. unbind clears every field
 * and the card's listener; calling it a second time throws IllegalStateException.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class InventoryStatiscsViewHolder_ViewBinding implements Unbinder {
  public InventoryStatiscsViewHolder target;

  /**
   * Held only so unbind can remove the click listener, since the holder has no field for the card.
   */
  public View cardView;

  @UiThread
  public InventoryStatiscsViewHolder_ViewBinding(final InventoryStatiscsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.mTvInventoryNumMonth = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num_month, "field 'mTvInventoryNumMonth'", TextView.class);
    target.mTvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'mTvInventoryNum'", TextView.class);
    target.mTvInventoryStoreMonth = Utils.findRequiredViewAsType(source, R.id.tv_inventory_store_month, "field 'mTvInventoryStoreMonth'", TextView.class);
    target.mTvInventoryStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_store_num, "field 'mTvInventoryStoreNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryStatiscsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInventoryNumMonth = null;
    target.mTvInventoryNum = null;
    target.mTvInventoryStoreMonth = null;
    target.mTvInventoryStoreNum = null;
    target.mTvTitle = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
