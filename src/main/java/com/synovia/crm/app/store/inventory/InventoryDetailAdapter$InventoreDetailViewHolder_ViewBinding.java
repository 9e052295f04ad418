/*
 * Fills the three text fields of an inventory row holder from the row layout, and clears them
 * again in unbind. Every lookup is required, so a row layout lacking tv_series_name,
 * tv_current_inventory or tv_sales fails when the holder is built, not later when it is bound to
 * data.
 */
package com.synovia.crm.app.store.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Provides unbinding from butterknife.
 */

public class InventoryDetailAdapter$InventoreDetailViewHolder_ViewBinding implements Unbinder {
    public InventoryDetailAdapter.InventoreDetailViewHolder target;

    @UiThread
    public InventoryDetailAdapter$InventoreDetailViewHolder_ViewBinding(InventoryDetailAdapter.InventoreDetailViewHolder target, View source) {
        this.target = target;

        target.mTvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'mTvSeriesName'", TextView.class);
        target.mTvCurrentInventory = Utils.findRequiredViewAsType(source, R.id.tv_current_inventory, "field 'mTvCurrentInventory'", TextView.class);
        target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryDetailAdapter.InventoreDetailViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes a repeated unbind fail at the check above instead of clearing
        // an already released holder.
        this.target = null;

        target.mTvSeriesName = null;
        target.mTvCurrentInventory = null;
        target.mTvSales = null;
    }
}
