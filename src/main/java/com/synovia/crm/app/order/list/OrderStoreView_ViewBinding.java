/*
 * Fills OrderStoreView's tab layout and view pager from the root view. It also routes clicks on
 * btn_search to searchOrder through a debouncing listener, which drops rapid repeat taps. unbind
 * nulls both fields, removes the click listener and throws if called a second time.
 */
package com.synovia.crm.app.order.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class OrderStoreView_ViewBinding implements Unbinder {

    public OrderStoreView target;

    public View searchButton;

    @UiThread
    public OrderStoreView_ViewBinding(OrderStoreView target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The description names searchOrder, so a missing btn_search is reported against that
        // method.
        View view = Utils.findRequiredView(source, R.id.btn_search, "method 'searchOrder'");
        this.searchButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.searchOrder();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderStoreView target = this.target;
        // this.target is nulled on the first unbind, which makes any later call throw.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTabLayout = null;
            target.mViewPager = null;

            // The listener is removed before the view reference is dropped, so the button no
            // longer refers to the detached target.
            this.searchButton.setOnClickListener(null);
            this.searchButton = null;
        }
    }
}
