/*
 * Fills OrderListView's recycler view and refresh layout from the root view; these are the fields
 * OrderListView's constructor configures. findRequiredViewAsType throws, naming the field, when a
 * view is missing or has another type. unbind nulls both fields and may run once.
 */
package com.synovia.crm.app.order.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderListView_ViewBinding implements Unbinder {

    public OrderListView target;

    @UiThread
    public OrderListView_ViewBinding(OrderListView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
            target.mRefreshLayout = null;
        }
    }
}
