/*
 * Finds the store name, order and amount text views of a stock statistics row in source and
 * assigns them to the holder; unbind nulls them again. A missing id, or a view that is not a
 * TextView, makes construction throw.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StockStatisticsCommonViewHolder_ViewBinding implements Unbinder {

    private StockStatisticsCommonViewHolder target;

    @UiThread
    public StockStatisticsCommonViewHolder_ViewBinding(StockStatisticsCommonViewHolder target, View source) {
        this.target = target;

        target.mTvStockStoreName = Utils.findRequiredViewAsType(source, R.id.tv_stock_storename, "field 'mTvStockStoreName'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StockStatisticsCommonViewHolder target = this.target;
        // Blocks a second unbind; target is cleared before the fields, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStockStoreName = null;
        target.mTvStockOrder = null;
        target.mTvStockAmount = null;
    }
}
