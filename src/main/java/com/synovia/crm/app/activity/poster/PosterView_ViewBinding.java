/*
 * Binds PosterView's TabLayout and ViewPager fields by id, and unbind sets them back to null.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PosterView_ViewBinding implements Unbinder {

    public PosterView target;

    @UiThread
    public PosterView_ViewBinding(PosterView target, View source) {
        this.target = target;

        // These lookups throw if a view is missing or has the wrong type. That lets PosterView use
        // the fields without null checks.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
