/*
 * Connects StoreStatiscsView's stock amount and stock order labels to views found by id, and nulls
 * them on unbind.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.synovia.crm.R;

import butterknife.internal.Utils;

public class StoreStatiscsView_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so calling unbind twice throws IllegalStateException.
     */
    public StoreStatiscsView target;

    @UiThread
    public StoreStatiscsView_ViewBinding(StoreStatiscsView target, View source) {
        this.target = target;

        // Required lookups: if either id is absent from the source view, or is not a TextView,
        // binding fails here and names the field.
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreStatiscsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStockAmount = null;
        target.mTvStockOrder = null;
    }
}
