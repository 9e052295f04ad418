/*
 * Attaches the activity ListView presenter to its layout by finding the refresh layout and the
 * recycler by id and storing them in its fields. unbind clears those fields again. A layout
 * missing either id fails at construction, and unbind may run only once.
 */
package com.synovia.crm.app.store.madian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Provides unbinding from butterknife.
 */

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    @UiThread
    public ListView_ViewBinding(ListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Releasing target first is what lets the check above reject a second unbind.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
