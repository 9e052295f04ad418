/*
 * Connects HostView to its layout: the tab layout, pager and two label views are found inside the
 * given root and stored in HostView's fields. Taps on both labels go to onSelectClicked, which
 * tells them apart by id. unbind clears those fields and listeners, and a second call throws
 * because target is already null.
 */
package com.synovia.crm.app.mine.trace;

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

public class HostView_ViewBinding implements Unbinder {

    public HostView target;

    public View viewSelectMember;
    public View viewSelectTime;

    @UiThread
    public HostView_ViewBinding(final HostView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the quoted field if an id is missing
        // or its view has another type, so layout mismatches surface at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_trace, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_trace, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_select_member, "field 'mTvSelectMember' and method 'onSelectClicked'");
        target.mTvSelectMember = Utils.castView(view, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        viewSelectMember = view;
        // Debouncing drops rapid repeated taps, so a quick double tap cannot open a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onSelectClicked'");
        target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
        viewSelectTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HostView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTvSelectMember = null;
        target.mTvSelectTime = null;

        // Removing the listeners releases the anonymous listener objects, which hold the HostView.
        viewSelectMember.setOnClickListener(null);
        viewSelectMember = null;
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
    }
}
