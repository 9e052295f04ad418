/*
 * Binds the tab bar and the pager of a SelectActivityView from a source view by id. unbind clears
 * those fields and the target, and unbinding twice throws IllegalStateException.
 */
package com.synovia.crm.app.store.select.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectActivityView_ViewBinding implements Unbinder {

    public SelectActivityView target;

    @UiThread
    public SelectActivityView_ViewBinding(SelectActivityView target, View source) {
        this.target = target;
        // Both views are required, and setupPages uses both of them.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'",
                TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",
                ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target first, so a repeated unbind fails the null check.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
