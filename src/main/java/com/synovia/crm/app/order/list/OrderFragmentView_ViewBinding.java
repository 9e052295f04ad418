/*
 * Fills OrderFragmentView's tab layout and view pager from the given root view in the constructor
 * and nulls them in unbind. findRequiredViewAsType throws when the id is missing or the view has
 * another type, and its message names the field. unbind works once; the target is nulled, so a
 * second call throws IllegalStateException.
 */
package com.synovia.crm.app.order.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class OrderFragmentView_ViewBinding implements Unbinder {

    public OrderFragmentView target;

    @UiThread
    public OrderFragmentView_ViewBinding(OrderFragmentView target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragmentView target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTabLayout = null;
            target.mViewPager = null;
        }
    }
}
