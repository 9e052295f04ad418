/*
 * Binds PerformanceView's month label, tab layout and view pager from the source view, and routes
 * debounced taps on the month label to selectTime. A single lookup fills the label field and
 * registers its click handler, and the view is kept in viewTime for later cleanup. unbind clears
 * the three fields, removes that listener and nulls target; it throws IllegalStateException if
 * called again.
 */
package com.synovia.crm.app.mine.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PerformanceView_ViewBinding implements Unbinder {

    public PerformanceView target;

    public View viewTime;

    @UiThread
    public PerformanceView_ViewBinding(final PerformanceView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'selectTime'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // viewTime holds the label independently of target.mTvTime, so the listener can still be
        // removed after that field is nulled.
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectTime();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first guards against a second unbind doing the cleanup twice.
        this.target = null;

        target.mTvTime = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        viewTime.setOnClickListener(null);
        viewTime = null;
    }
}
