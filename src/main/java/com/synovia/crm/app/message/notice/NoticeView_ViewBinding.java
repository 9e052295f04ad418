/*
 * Wires a NoticeView's views from its inflated layout and releases them again. The constructor
 * looks up the show-more view, toolbar, tab layout and view pager by id and stores them in the
 * target's fields, and sends clicks on the show-more view to the target's dispatchAction. unbind
 * should then be called once, to clear those fields and the click listener.
 */
package com.synovia.crm.app.message.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Binds the notice tabs, their pager, the toolbar and the "more types" view to NoticeView; the
 * latter's click goes to dispatchAction.
 */
public class NoticeView_ViewBinding implements Unbinder {
    public NoticeView target;

    /**
     * Kept here as well as in the target, so unbind can still remove the click listener after it
     * has nulled the target's fields.
     */
    public View mShowMoreView;

    @UiThread
    public NoticeView_ViewBinding(final NoticeView target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no view_show_more; the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.view_show_more, "field 'mViewShowMore' and method 'dispatchAction'");
        target.mViewShowMore = view;
        mShowMoreView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches
        // dispatchAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeView target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewShowMore = null;
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        mShowMoreView.setOnClickListener(null);
        mShowMoreView = null;
    }
}
