/*
 * Sets a StoreActivityView's refresh layout and recycler view fields from views found by id under
 * a source view, and clears them on unbind. Both lookups throw, naming the field, if the id is
 * absent or the view has another type. A second unbind also throws.
 */
package com.synovia.crm.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StoreActivityView_ViewBinding implements Unbinder {
    public StoreActivityView target;

    @UiThread
    public StoreActivityView_ViewBinding(StoreActivityView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.store_activity_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_activity_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and nulled before the fields are cleared, so a repeated unbind
        // throws.
        StoreActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
