/*
 * Connects a StockView to its layout. The constructor finds each required child of the source view
 * by id, casts it to the field's type and assigns it on the target. It then attaches debounced
 * click listeners: the two time labels forward to selectCalendar and four order-filter views
 * forward to checkOrder. Every view that gets a listener is also kept in this binding's own
 * fields, so unbind can detach it later. unbind may run only once after construction; it clears
 * the target's view fields and removes those listeners.
 */
package com.synovia.crm.app.store.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class StockView_ViewBinding implements Unbinder {
    /**
     * The bound StockView. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private StockView mTarget;

    /**
     * Views that received a click listener, held only so unbind can reset their listeners to null.
     * The last four have no matching field on the target and are reachable only from here.
     */
    private View mAmountTimeView;
    private View mOrderTimeView;
    private View mViewAll;
    private View mViewUnpay;
    private View mViewUnsend;
    private View mViewUnreceive;

    /**
     * Must run on the UI thread. If an id is missing or a view has the wrong type, the Utils
     * lookup fails, and its error names the quoted field or method.
     */
    @UiThread
    public StockView_ViewBinding(final StockView target, View source) {
        mTarget = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(source, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
        // This view is both the mTvAmountSelectTime field and a click source. It is looked up once
        // untyped, cast for the field, and the untyped reference is kept for unbind.
        View amountTimeView = Utils.findRequiredView(source, R.id.tv_stock_amount_time, "field 'mTvAmountSelectTime' and method 'selectCalendar'");
        target.mTvAmountSelectTime = Utils.castView(amountTimeView, R.id.tv_stock_amount_time, "field 'mTvAmountSelectTime'", TextView.class);
        mAmountTimeView = amountTimeView;
        // DebouncingOnClickListener ignores rapid repeat clicks before passing a click on to
        // doClick.
        amountTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both time labels call the same selectCalendar with the clicked view. The target
                // must tell them apart by the view it receives.
                target.selectCalendar(view);
            }
        });
        View orderTimeView = Utils.findRequiredView(source, R.id.tv_stock_order_time, "field 'mTvOrderSelectTime' and method 'selectCalendar'");
        target.mTvOrderSelectTime = Utils.castView(orderTimeView, R.id.tv_stock_order_time, "field 'mTvOrderSelectTime'", TextView.class);
        mOrderTimeView = orderTimeView;
        orderTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCalendar(view);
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
        // Only mViewAllOrder is bound as an ImageView. The other three order icons are bound as
        // plain View, so the target's fields for them only need to accept a View.
        target.mViewAllOrder = Utils.findRequiredViewAsType(source, R.id.ic_all_order, "field 'mViewAllOrder'", ImageView.class);
        target.mViewUnpayOrder = Utils.findRequiredView(source, R.id.ic_unpay_order, "field 'mViewUnpayOrder'");
        // The id passed here decides which view is bound, whatever the field is called.
        target.mViewUnsendOrder = Utils.findRequiredView(source, R.id.iv_pay_order, "field 'mViewUnsendOrder'");
        target.mViewUndeliveryOrder = Utils.findRequiredView(source, R.id.iv_delivery_order, "field 'mViewUndeliveryOrder'");

        // These four views are only click sources, with no field on the target. Each forwards
        // itself to checkOrder, so the target branches on which view was clicked.
        View viewAll = Utils.findRequiredView(source, R.id.view_all, "method 'checkOrder'");
        mViewAll = viewAll;
        viewAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkOrder(view);
            }
        });
        View viewUnpay = Utils.findRequiredView(source, R.id.view_unpay, "method 'checkOrder'");
        mViewUnpay = viewUnpay;
        viewUnpay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkOrder(view);
            }
        });
        View viewUnsend = Utils.findRequiredView(source, R.id.view_unsend, "method 'checkOrder'");
        mViewUnsend = viewUnsend;
        viewUnsend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkOrder(view);
            }
        });
        View viewUnreceive = Utils.findRequiredView(source, R.id.view_unreceive, "method 'checkOrder'");
        mViewUnreceive = viewUnreceive;
        viewUnreceive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkOrder(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // mTarget is read and cleared before anything else, so a repeated unbind throws instead of
        // running again.
        StockView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        // Nulling the target's view fields means the StockView no longer holds references into the
        // layout after unbinding.
        target.mRefreshLayout = null;
        target.mTvStockAmount = null;
        target.mTvStockOrder = null;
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

        target.mViewAllOrder = null;
        target.mViewUnpayOrder = null;
        target.mViewUnsendOrder = null;
        target.mViewUndeliveryOrder = null;

        // Listeners are removed before the references are dropped. The anonymous listeners capture
        // target, and removing them stops the views from keeping it reachable.
        mAmountTimeView.setOnClickListener(null);
        mAmountTimeView = null;
        mOrderTimeView.setOnClickListener(null);
        mOrderTimeView = null;
        mViewAll.setOnClickListener(null);
        mViewAll = null;
        mViewUnpay.setOnClickListener(null);
        mViewUnpay = null;
        mViewUnsend.setOnClickListener(null);
        mViewUnsend = null;
        mViewUnreceive.setOnClickListener(null);
        mViewUnreceive = null;
    }
}
