/*
 * Finds the refresh layout and the swipe recycler view in the source view by id and stores them in
 * ListView's mRefreshLayout and mRecyclerView. It fails if either view is missing or has another
 * type. unbind nulls both fields once and throws on a second call.
 */
package com.synovia.crm.app.person.company.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    @UiThread
    public ListView_ViewBinding(ListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what the null check above relies on when unbind is
        // called again.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
