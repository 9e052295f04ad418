/*
 * Assigns the refresh layout and the SwipeRecyclerView of an UnMemberListView from its layout and
 * clears both on unbind. Each lookup throws if the id is missing or the view has another type.
 * unbind sets target to null first, so a second call throws IllegalStateException.
 */
package com.synovia.crm.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UnMemberListView_ViewBinding implements Unbinder {

    public UnMemberListView target;

    @UiThread
    public UnMemberListView_ViewBinding(UnMemberListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnMemberListView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
