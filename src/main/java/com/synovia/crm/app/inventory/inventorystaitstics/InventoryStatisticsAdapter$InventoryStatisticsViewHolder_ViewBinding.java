/*
 * Connects one inventory statistics row to its holder. The constructor looks up seven TextViews by
 * id and stores them in the holder's fields, then wires the row root so a click is forwarded to
 * the holder's onViewClickListener. unbind reverses both steps and may be called only once.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class InventoryStatisticsAdapter$InventoryStatisticsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is also how a second unbind is detected.
     */
    public InventoryStatisticsAdapter.InventoryStatisticsViewHolder target;

    /**
     * Row root, kept only so unbind can detach its click listener.
     */
    public View viewItemRoot;

    @UiThread
    public InventoryStatisticsAdapter$InventoryStatisticsViewHolder_ViewBinding(final InventoryStatisticsAdapter.InventoryStatisticsViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception carrying the quoted description if the id is absent
        // from the row layout or is not a TextView.
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvStoreName'", TextView.class);
        target.mTvAdministraName = Utils.findRequiredViewAsType(source, R.id.tv_administration_name, "field 'mTvAdministraName'", TextView.class);
        target.mTvLastInventoryTime = Utils.findRequiredViewAsType(source, R.id.tv_last_inventory_time, "field 'mTvLastInventoryTime'", TextView.class);
        target.mTvInventoryStock = Utils.findRequiredViewAsType(source, R.id.tv_inventory_stock, "field 'mTvInventoryStock'", TextView.class);
        target.mTvMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_month_sales, "field 'mTvMonthSales'", TextView.class);
        target.mTvCurrentMonthPurchase = Utils.findRequiredViewAsType(source, R.id.tv_current_month_purchase, "field 'mTvCurrentMonthPurchase'", TextView.class);
        target.mTvAddPurchase = Utils.findRequiredViewAsType(source, R.id.tv_add_shopping, "field 'mTvAddPurchase'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_root, "method 'onViewClickListener'");
        viewItemRoot = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // reaches the holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InventoryStatisticsAdapter.InventoryStatisticsViewHolder target = this.target;
        // A second call fails here instead of dereferencing the root view that was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStoreName = null;
        target.mTvAdministraName = null;
        target.mTvLastInventoryTime = null;
        target.mTvInventoryStock = null;
        target.mTvMonthSales = null;
        target.mTvCurrentMonthPurchase = null;
        target.mTvAddPurchase = null;

        viewItemRoot.setOnClickListener(null);
        viewItemRoot = null;
    }
}
