/*
 * Connects a TraceView to its layout. The constructor finds the recycler view and the refresh
 * layout by id inside source and assigns them to the target's fields. findRequiredViewAsType
 * throws if either view is missing or has the wrong type. unbind sets those fields to null and
 * drops the target.
 */
package com.synovia.crm.app.mine.trace.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TraceView_ViewBinding implements Unbinder {
    public TraceView target;

    @UiThread
    public TraceView_ViewBinding(TraceView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TraceView target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
