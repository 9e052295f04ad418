/*
 * Connects AgentStockView's annotated fields and click methods to the views of a layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id and assigns it to the
 * target's field. For clickable ids it also keeps the view and sets a debouncing listener that
 * calls selectCalendar, checkOrder or checkDetail. unbind reverses all of this exactly once: it
 * clears the target's fields, removes the listeners and drops the kept views.
 */
package com.synovia.crm.app.agent.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class AgentStockView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private AgentStockView target;

    /**
     * These views carry click listeners and are kept only so unbind can remove those listeners.
     */
    private View amountTimeView;
    private View orderTimeView;
    private View unpayView;
    private View unsendView;
    private View unreceiveView;
    private View checkAllOrderView;
    private View stockDetailView;
    private View stockOrderDetailView;

    @UiThread
    public AgentStockView_ViewBinding(final AgentStockView target, View source) {
        this.target = target;

        // When an id is missing from source, each required lookup raises an error naming the
        // quoted field or method, rather than leaving a null field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
        target.mViewUnpayOrder = Utils.findRequiredView(source, R.id.ic_unpay_order, "field 'mViewUnpayOrder'");
        target.mViewUnsendOrder = Utils.findRequiredView(source, R.id.iv_pay_order, "field 'mViewUnsendOrder'");
        target.mViewUndeliveryOrder = Utils.findRequiredView(source, R.id.iv_delivery_order, "field 'mViewUndeliveryOrder'");
        // This view is both a field and a click target. Looking it up again from itself works
        // because findViewById matches the view's own id first, and the result is then cast to
        // TextView.
        View view = Utils.findRequiredView(source, R.id.tv_stock_amount_time, "field 'mTvAmountSelectTime' and method 'selectCalendar'");
        target.mTvAmountSelectTime = Utils.findRequiredViewAsType(view, R.id.tv_stock_amount_time, "field 'mTvAmountSelectTime'", TextView.class);
        amountTimeView = view;
        // DebouncingOnClickListener ignores clicks that follow another too quickly, so a fast
        // double tap does not open two month pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCalendar(v);
            }
        });
        // The order month selector is bound the same way, as both a field and a click target
        // routed to selectCalendar.
        view = Utils.findRequiredView(source, R.id.tv_stock_order_time, "field 'mTvOrderSelectTime' and method 'selectCalendar'");
        target.mTvOrderSelectTime = Utils.findRequiredViewAsType(view, R.id.tv_stock_order_time, "field 'mTvOrderSelectTime'", TextView.class);
        orderTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCalendar(v);
            }
        });
        target.mTvStatisticsAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistics_amount_title, "field 'mTvStatisticsAmountTitle'", TextView.class);
        target.mLineChartViewStockAmount = Utils.findRequiredViewAsType(source, R.id.line_chart_view_stock_amount, "field 'mLineChartViewStockAmount'", LineChartView.class);
        target.mTvAverageStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_average_stock_amount, "field 'mTvAverageStockAmount'", TextView.class);
        target.mTvTotalStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_amount, "field 'mTvTotalStockAmount'", TextView.class);
        target.mTvStatisticsOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistics_order_title, "field 'mTvStatisticsOrderTitle'", TextView.class);
        target.mLineChartViewStockOrder = Utils.findRequiredViewAsType(source, R.id.line_chart_view_stock_order, "field 'mLineChartViewStockOrder'", LineChartView.class);
        target.mTvAverageStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_average_stock_order, "field 'mTvAverageStockOrder'", TextView.class);
        target.mTvTotalStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_order, "field 'mTvTotalStockOrder'", TextView.class);
        // Click-only views have no field in the target. They are kept here only to unset their
        // listeners in unbind.
        view = Utils.findRequiredView(source, R.id.view_unpay, "method 'checkOrder'");
        unpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_unsend, "method 'checkOrder'");
        unsendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_unreceive, "method 'checkOrder'");
        unreceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkOrder(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_check_all_order, "method 'checkOrder'");
        checkAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkOrder(v);
            }
        });
        // Both detail entries route to checkDetail, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.view_stock_detail, "method 'checkDetail'");
        stockDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkDetail(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_stockorder_detail, "method 'checkDetail'");
        stockOrderDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkDetail(v);
            }
        });
    }

    /**
     * Releases the binding once, and a second call throws IllegalStateException. The target is
     * cleared before any other step, so the guard trips on any later call.
     */
    @Override
    @CallSuper
    public void unbind() {
        AgentStockView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the target no longer holds references to the layout's views.
        target.mRefreshLayout = null;
        target.mTvStockAmount = null;
        target.mTvStockOrder = null;
        target.mViewUnpayOrder = null;
        target.mViewUnsendOrder = null;
        target.mViewUndeliveryOrder = null;
        target.mTvAmountSelectTime = null;
        target.mTvOrderSelectTime = null;
        target.mTvStatisticsAmountTitle = null;
        target.mLineChartViewStockAmount = null;
        target.mTvAverageStockAmount = null;
        target.mTvTotalStockAmount = null;
        target.mTvStatisticsOrderTitle = null;
        target.mLineChartViewStockOrder = null;
        target.mTvAverageStockOrder = null;
        target.mTvTotalStockOrder = null;

        // Each listener is removed before its view reference is dropped, so those views stop
        // calling into the released target.
        amountTimeView.setOnClickListener(null);
        amountTimeView = null;
        orderTimeView.setOnClickListener(null);
        orderTimeView = null;
        unpayView.setOnClickListener(null);
        unpayView = null;
        unsendView.setOnClickListener(null);
        unsendView = null;
        unreceiveView.setOnClickListener(null);
        unreceiveView = null;
        checkAllOrderView.setOnClickListener(null);
        checkAllOrderView = null;
        stockDetailView.setOnClickListener(null);
        stockDetailView = null;
        stockOrderDetailView.setOnClickListener(null);
        stockOrderDetailView = null;
    }
}
