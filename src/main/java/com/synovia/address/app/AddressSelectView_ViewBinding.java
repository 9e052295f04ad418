/*
 * Looks up the tab bar and pager for AddressSelectView by id, stores them in its fields, and
 * clears them on unbind. No click handlers are bound here, because row clicks come from the list
 * adapters.
 */
package com.synovia.address.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.address.R;

public class AddressSelectView_ViewBinding implements Unbinder {
    private AddressSelectView target;

    @UiThread
    public AddressSelectView_ViewBinding(AddressSelectView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddressSelectView target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
