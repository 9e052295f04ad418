/*
 * Looks up the refresh layout and the recycler view by id in the given root view and stores them
 * in a FollowRecordsDetailView, then nulls them on unbind.
 */
package com.synovia.crm.app.mine.records.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FollowRecordsDetailView_ViewBinding implements Unbinder {
    private FollowRecordsDetailView target;

    @UiThread
    public FollowRecordsDetailView_ViewBinding(FollowRecordsDetailView target, View source) {
        this.target = target;

        // Each lookup also checks the view's type, DefaultRefreshLayout or SwipeMenuRecyclerView.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowRecordsDetailView target = this.target;
        // target is cleared first, so calling unbind a second time throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
