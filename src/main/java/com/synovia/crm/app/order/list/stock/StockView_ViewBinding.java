/*
 * Fills the StockView's layout, text and chart fields from the source view and sends debounced
 * clicks on the date text to selectCalendar. Each lookup is required, so a missing view or one of
 * the wrong type stops binding with an exception. The binding keeps its own reference to the
 * clickable view so that unbind can detach its listener after the target's fields are cleared.
 * unbind nulls every bound field and may only run once per binding.
 */
package com.synovia.crm.app.order.list.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StockView_ViewBinding implements Unbinder {

    public StockView target;
    public View viewSelectTime;

    @UiThread
    public StockView_ViewBinding(final StockView target, View source) {
        this.target = target;

        // These fields must be set before StockView's constructor body runs, since that body uses
        // the refresh layout and charts at once.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);

        // The tv_call view is both stored as mTvSelectTime and made clickable, so it is looked up
        // once and cast separately.
        View view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvSelectTime' and method 'selectCalendar'");
        target.mTvSelectTime = Utils.castView(view, R.id.tv_call, "field 'mTvSelectTime'", TextView.class);
        // Held here because unbind nulls mTvSelectTime before it removes the listener.
        viewSelectTime = view;
        // The debouncing listener drops clicks that come too soon after another, so a quick double
        // tap opens the date picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCalendar(view);
            }
        });

        target.mTvStatisticsAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistics_amount_title, "field 'mTvStatisticsAmountTitle'", TextView.class);
        target.mLineChartViewStockAmount = Utils.findRequiredViewAsType(source, R.id.lcv_amount, "field 'mLineChartViewStockAmount'", LineChartView.class);
        target.mTvStatisticsOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistics_order_title, "field 'mTvStatisticsOrderTitle'", TextView.class);
        target.mLineChartViewStockOrder = Utils.findRequiredViewAsType(source, R.id.lcv_order, "field 'mLineChartViewStockOrder'", LineChartView.class);
        target.mTvStatisticsGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistics_goods_title, "field 'mTvStatisticsGoodsTitle'", TextView.class);
        target.mColumnChartViewGoods = Utils.findRequiredViewAsType(source, R.id.ccv_goods, "field 'mColumnChartViewGoods'", ColumnChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind call throw IllegalStateException.
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvStockAmount = null;
        target.mTvStockOrder = null;
        target.mTvSelectTime = null;
        target.mTvStatisticsAmountTitle = null;
        target.mLineChartViewStockAmount = null;
        target.mTvStatisticsOrderTitle = null;
        target.mLineChartViewStockOrder = null;
        target.mTvStatisticsGoodsTitle = null;
        target.mColumnChartViewGoods = null;

        // Removing the listener stops later clicks from reaching a StockView whose fields are
        // already null.
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
    }

}
