/*
 * Binds PosterDetailFormView's tab layout and pager by id from a source view through ButterKnife,
 * and throws at construction if either id is missing or has another type. unbind clears both
 * fields and throws if it is called a second time.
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

public class PosterDetailFormView_ViewBinding implements Unbinder {
    public PosterDetailFormView target;

    @UiThread
    public PosterDetailFormView_ViewBinding(PosterDetailFormView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterDetailFormView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast instead of nulling the
        // fields again.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
