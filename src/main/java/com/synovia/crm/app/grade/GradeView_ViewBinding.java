/*
 * Binds GradeView's refresh layout and recycler to views found by id in the source view, and
 * clears them again on unbind.
 */
package com.synovia.crm.app.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GradeView_ViewBinding implements Unbinder {
    public GradeView target;

    @UiThread
    public GradeView_ViewBinding(GradeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or has
        // another type, so a layout mismatch shows up at bind time.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout,
                "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'",
                SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GradeView target = this.target;
        // A second unbind throws rather than doing nothing, since target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
