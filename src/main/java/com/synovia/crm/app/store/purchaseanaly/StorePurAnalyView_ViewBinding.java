/*
 * Connects StorePurAnalyView's tab layout and view pager to views found by id, and nulls both on
 * unbind; a missing or mistyped view fails during construction.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.synovia.crm.R;

import butterknife.internal.Utils;

public class StorePurAnalyView_ViewBinding implements Unbinder {

    /**
     * Tracks the bound view; null after unbind, which makes a second unbind throw.
     */
    public StorePurAnalyView target;

    @UiThread
    public StorePurAnalyView_ViewBinding(StorePurAnalyView target, View source) {
        this.target = target;

        // Both views must exist before setupPages, which uses them to link tabs and pages.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePurAnalyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
