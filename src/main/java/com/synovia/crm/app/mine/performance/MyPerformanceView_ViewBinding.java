/*
 * Binds the three widget fields of MyPerformanceView from a root view, sends calendar-label clicks
 * to selectCalendar, and undoes both in unbind. Lookups use the required-view helpers, which throw
 * if an id is absent or has the wrong type. unbind clears target first, then the fields, then the
 * click listener. A second call throws.
 */
package com.synovia.crm.app.mine.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyPerformanceView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. The null marks the bindings as cleared.
     */
    private MyPerformanceView target;

    /**
     * The calendar label that carries the click listener, kept only so unbind can detach it.
     */
    private View clickView;

    @UiThread
    public MyPerformanceView_ViewBinding(MyPerformanceView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        // Found once as a plain View so that a single lookup serves both the field and the click
        // binding. The description names both for error messages.
        View view = Utils.findRequiredView(source, R.id.tv_calendar_select, "field 'mTvCalendar' and method 'selectCalendar'");
        // Looking up the label by its own id on itself returns the label, since findViewById
        // matches the view it is called on.
        target.mTvCalendar = Utils.findRequiredViewAsType(view, R.id.tv_calendar_select, "field 'mTvCalendar'", TextView.class);
        // The clicked view is kept so that unbind can remove its listener.
        clickView = view;
        // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap should
        // not open two pickers.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCalendar();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPerformanceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvCalendar = null;

        // Removing the listener drops the captured reference to target, so the label no longer
        // calls selectCalendar after unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
