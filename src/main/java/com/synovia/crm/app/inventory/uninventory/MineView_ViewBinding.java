/*
 * Binds a MineView's refresh layout and recycler view from the source view; both ids are required,
 * or the constructor throws. unbind nulls both fields and clears the target, so a second unbind
 * throws IllegalStateException.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MineView_ViewBinding implements Unbinder {
    public MineView target;

    @UiThread
    public MineView_ViewBinding(MineView target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_recycler_refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
