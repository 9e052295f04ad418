/*
 * Wires a SelectView's widget fields to views found by id in a source view, and routes clicks on
 * three of them to SelectView.onClickView. The constructor does all the lookups and listener setup
 * in one pass. unbind undoes this by clearing the fields and listeners, and it may be called only
 * once.
 */
package com.synovia.crm.app.circle.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
    public SelectView target;

    /**
     * These keep the clickable views apart from the target's fields, so unbind can still remove
     * their listeners after the target reference is cleared.
     */
    public View mTvGroupView;
    public View mTvGroupSelectView;
    public View mTvParentSelectView;

    @UiThread
    public SelectView_ViewBinding(final SelectView target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the source, and the quoted text names
        // the field in that error.
        target.mLayoutFilter = Utils.findRequiredView(source, R.id.llFilter, "field 'mLayoutFilter'");
        View view;
        view = Utils.findRequiredView(source, R.id.tvGroup, "field 'mTvGroup' and method 'onClickView'");
        target.mTvGroup = Utils.castView(view, R.id.tvGroup, "field 'mTvGroup'", TextView.class);
        mTvGroupView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps. Every forwarded click reaches
        // onClickView, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The tvOk view is cast to TextView and stored as mTvGroupSelect.
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'mTvGroupSelect' and method 'onClickView'");
        target.mTvGroupSelect = Utils.castView(view, R.id.tvOk, "field 'mTvGroupSelect'", TextView.class);
        mTvGroupSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvParentSelect, "field 'mTvParentSelect' and method 'onClickView'");
        target.mTvParentSelect = Utils.castView(view, R.id.tvParentSelect, "field 'mTvParentSelect'", TextView.class);
        mTvParentSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
        // click listener.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView target = this.target;
        // A second unbind finds target already null and throws instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutFilter = null;
        target.mTvGroup = null;
        target.mTvGroupSelect = null;
        target.mTvParentSelect = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous classes, which hold the old target through
        // its final parameter.
        mTvGroupView.setOnClickListener(null);
        mTvGroupView = null;
        mTvGroupSelectView.setOnClickListener(null);
        mTvGroupSelectView = null;
        mTvParentSelectView.setOnClickListener(null);
        mTvParentSelectView = null;
    }
}
