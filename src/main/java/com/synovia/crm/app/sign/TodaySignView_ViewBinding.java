/*
 * Binds the view_pager view of a TodaySignView to its pager field and clears it on unbind.
 */
package com.synovia.crm.app.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.viewpager.CanScrollViewPager;

public class TodaySignView_ViewBinding implements Unbinder {

    public TodaySignView target;

    @UiThread
    public TodaySignView_ViewBinding(TodaySignView target, View source) {
        this.target = target;
        // Throws IllegalStateException naming the field if view_pager is missing or is not a
        // CanScrollViewPager.
        target.mCanScrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mCanScrollViewPager'", CanScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodaySignView target = this.target;
        if (target == null) {
            // A second unbind throws, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCanScrollViewPager = null;
    }
}
