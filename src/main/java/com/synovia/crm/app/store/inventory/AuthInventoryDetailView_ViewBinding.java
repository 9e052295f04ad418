/*
 * Attaches AuthInventoryDetailView to its layout by looking up the refresh layout and the recycler
 * by id and storing them in the view's fields. unbind detaches it again by clearing those fields.
 * The refresh view must be a DefaultRefreshLayout, because the lookup casts to that class.
 */
package com.synovia.crm.app.store.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Provides unbinding from butterknife.
 */

public class AuthInventoryDetailView_ViewBinding implements Unbinder {
    public AuthInventoryDetailView target;

    @UiThread
    public AuthInventoryDetailView_ViewBinding(AuthInventoryDetailView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthInventoryDetailView target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
