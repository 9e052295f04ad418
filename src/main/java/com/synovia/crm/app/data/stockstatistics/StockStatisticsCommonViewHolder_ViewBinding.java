/*
 * Binds three text views of a StockStatisticsCommonViewHolder by id from a source view when
 * constructed, and unbind clears them again. Utils.findRequiredViewAsType fails in the constructor
 * if an id is missing or its view is not a TextView. The quoted field names are used only in that
 * failure message.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StockStatisticsCommonViewHolder_ViewBinding implements Unbinder {
    public StockStatisticsCommonViewHolder target;

    @UiThread
    public StockStatisticsCommonViewHolder_ViewBinding(StockStatisticsCommonViewHolder target, View source) {
        this.target = target;

        target.mTvStockStoreName = Utils.findRequiredViewAsType(source, R.id.tv_stockStore_name, "field 'mTvStockStoreName'",
                TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockStatisticsCommonViewHolder target = this.target;
        // unbind works once per binding. The target is cleared right after this check, so a second
        // call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStockStoreName = null;
        target.mTvStockOrder = null;
        target.mTvStockAmount = null;
    }
}
