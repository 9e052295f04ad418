/*
 * Fills the refresh layout and list fields of a SelectView from a root view, and later clears them
 * again. The constructor has to finish before the SelectView can use those fields.
 */
package com.synovia.crm.app.goods.brand;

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

        // findRequiredViewAsType throws if the id is missing from the layout or holds a view of a
        // different type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectView target = this.target;
        // A second unbind fails fast instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the SelectView no longer keeps the views after unbinding.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
