/*
 * Wires a HostView to its inflated layout: the constructor looks up the date text, tab layout,
 * view pager and creator image under source and stores them in the target's fields, and unbind
 * clears them again. The date text and the creator image both send their clicks to the one
 * onClickView method, which has to tell them apart by view id. Build one binding per inflated
 * layout on the UI thread, and call unbind at most once.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class HostView_ViewBinding implements Unbinder {
    public HostView target;

    /**
     * Kept apart from target.mTvDate so unbind can still remove the click listener after the
     * target's fields have been nulled.
     */
    public View dateView;

    public View creatorView;

    @UiThread
    public HostView_ViewBinding(final HostView target, View source) {
        this.target = target;

        View view;
        // Throws, quoting this description, if the layout has no tv_date view, so a renamed id
        // fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClickView'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_creator, "field 'mIvCreator' and method 'onClickView'");
        target.mIvCreator = Utils.castView(view, R.id.iv_creator, "field 'mIvCreator'", ImageView.class);
        creatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HostView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mIvCreator = null;

        dateView.setOnClickListener(null);
        dateView = null;
        creatorView.setOnClickListener(null);
        creatorView = null;
    }
}
