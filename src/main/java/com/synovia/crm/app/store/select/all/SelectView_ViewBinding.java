/*
 * Looks up the refresh layout, list and area title of a SelectView by id and assigns them to its
 * public fields. unbind nulls them again and throws if it is called a second time. No click
 * listeners are set here.
 */
package com.synovia.crm.app.store.select.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
    public SelectView target;

    @UiThread
    public SelectView_ViewBinding(SelectView target, View source) {
        this.target = target;
        // A missing id, or a view of the wrong type, makes the lookup throw with the field name in
        // the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mAreaTitle = Utils.findRequiredView(source, R.id.view_area, "field 'mAreaTitle'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mAreaTitle = null;
    }
}
