/*
 * Assigns the tab layout and view pager of a SearchActivityView by id when constructed. unbind
 * nulls both fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.synovia.crm.app.store.select.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SearchActivityView_ViewBinding implements Unbinder {
    public SearchActivityView target;

    @UiThread
    public SearchActivityView_ViewBinding(SearchActivityView target, View source) {
        this.target = target;
        // Both lookups are required and type-checked, so the layout must contain these ids as a
        // TabLayout and a ViewPager.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
