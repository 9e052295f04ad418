/*
 * Connects a StockGoalView to its layout. The constructor assigns each widget field from the
 * inflated source and makes the calendar label call selectCalendar. unbind clears those fields and
 * the listener, and it throws if called twice.
 */
package com.synovia.crm.app.mine.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class StockGoalView_ViewBinding implements Unbinder {

    public StockGoalView target;

    public View calendarView;

    @UiThread
    public StockGoalView_ViewBinding(final StockGoalView target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the widget has another type. A
        // missing widget therefore fails at bind time.
        target.mTvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvTargetStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_target_stock_amount, "field 'mTvTargetStockAmount'", TextView.class);
        target.mTvCompleteRate = Utils.findRequiredViewAsType(source, R.id.tv_complete_rate, "field 'mTvCompleteRate'", TextView.class);
        target.mViewContainerMemberStock = Utils.findRequiredViewAsType(source, R.id.view_container_member_stock, "field 'mViewContainerMemberStock'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        // tv_calendar is both the mTvCalendar field and the click target. It is found once as a
        // plain View and then cast, and the untyped reference is kept so unbind can remove its
        // listener.
        View calendarView = Utils.findRequiredView(source, R.id.tv_calendar, "field 'mTvCalendar' and method 'selectCalendar'");
        target.mTvCalendar = Utils.castView(calendarView, R.id.tv_calendar, "field 'mTvCalendar'", TextView.class);
        this.calendarView = calendarView;
        // Debouncing drops a click that arrives before the previous one has been handled, so a
        // fast double tap opens only one month dialog.
        calendarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCalendar();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. A repeat call
        // fails at the null check below.
        StockGoalView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStockAmount = null;
        target.mTvTargetStockAmount = null;
        target.mTvCompleteRate = null;
        target.mViewContainerMemberStock = null;
        target.mRefreshLayout = null;
        target.mTvCalendar = null;

        // Detaching the listener removes the reference from the label to the view that runs
        // through the anonymous class.
        calendarView.setOnClickListener(null);
        calendarView = null;
    }
}
