/*
 * Wires a stock statistics header holder to its layout. The constructor looks up the required
 * amount and order TextViews and the shuffle view, and routes shuffle clicks to the holder's
 * shuffleStock. unbind reverses this by clearing both fields and the listener. Binding must come
 * first, and unbind may run at most once afterwards.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * 进销存统计Header ViewHolder.
 */
public class StockStatisticsHeaderViewHolder_ViewBinding implements Unbinder {
    private StockStatisticsHeaderViewHolder target;

    private View shuffleView;

    @UiThread
    public StockStatisticsHeaderViewHolder_ViewBinding(final StockStatisticsHeaderViewHolder target, View source) {
        this.target = target;

        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
        View view;
        // The shuffle view is kept in a field so unbind can detach its listener, since the holder
        // has no field of its own for it.
        view = Utils.findRequiredView(source, R.id.tv_stock_amount_shuffle, "method 'shuffleStock'");
        shuffleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shuffleStock(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockStatisticsHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStockAmount = null;
        target.mTvStockOrder = null;

        shuffleView.setOnClickListener(null);
        shuffleView = null;
    }
}
