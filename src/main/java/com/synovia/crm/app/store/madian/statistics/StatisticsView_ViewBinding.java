/*
 * Connects StatisticsView to its layout. The constructor finds each required widget in the source
 * view, stores it in the matching field of the target, and attaches debounced click listeners to
 * the share and record buttons that forward to onClickView. unbind reverses this by nulling the
 * target's fields and removing both listeners, and it may be called only once.
 */
package com.synovia.crm.app.store.madian.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StatisticsView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    public StatisticsView target;

    /**
     * Held so that unbind can detach the listener from the record button; the next field does the
     * same for the share button.
     */
    public View view2131296816;
    public View view2131296358;

    @UiThread
    public StatisticsView_ViewBinding(final StatisticsView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the widget has a
        // different type, so a layout change fails here rather than as a later null field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_amount, "field 'mTvBuyAmount'", TextView.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
        target.mTvCustomerAllCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_all_count, "field 'mTvCustomerAllCount'", TextView.class);
        target.mTvCustomerNewCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_new_count, "field 'mTvCustomerNewCount'", TextView.class);
        target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
        target.mTvActivityCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_count, "field 'mTvActivityCount'", TextView.class);
        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.iv_store_statistics_qr_code, "field 'mIvQRCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClickView'");
        view2131296358 = view;
        // The debouncing listener drops clicks that arrive before the main thread has processed
        // the first one, so a double tap does not fire onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record, "method 'onClickView'");
        view2131296816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsView target = this.target;
        // Clearing this.target before the field resets makes a second unbind fail at once instead
        // of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvOrderAmount = null;
        target.mTvBuyAmount = null;
        target.mTvOrderCount = null;
        target.mTvCustomerAllCount = null;
        target.mTvCustomerNewCount = null;
        target.mTvGoodsCount = null;
        target.mTvActivityCount = null;
        target.mIvQRCode = null;

        // Removing the listeners drops their references to the target, so the detached buttons no
        // longer hold the view.
        view2131296358.setOnClickListener(null);
        view2131296358 = null;
        view2131296816.setOnClickListener(null);
        view2131296816 = null;
    }
}
