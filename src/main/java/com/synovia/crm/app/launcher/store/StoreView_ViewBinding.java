/*
 * Fills StoreView's three view fields by id and type from a source view hierarchy, and clears them
 * again on unbind. The binding keeps its target until unbind, which nulls both its own reference
 * and the target's fields. A second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.launcher.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.ErrorView;
import com.synovia.widget.viewpager.CanScrollViewPager;

/**
 * {@link StoreView_ViewBinding} is a view binding of Store.
 */

public class StoreView_ViewBinding implements Unbinder {

    private StoreView target;

    @UiThread
    public StoreView_ViewBinding(StoreView target, View source) {
        this.target = target;

        // This fails, naming the quoted field in its message, when the id is missing from the
        // source view or the view found there has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_of_store, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_of_store, "field 'mViewPager'", CanScrollViewPager.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared before the fields, so any repeated unbind stops
        // at the null check above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mErrorView = null;
    }

}
