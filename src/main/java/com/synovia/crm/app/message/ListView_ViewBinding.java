/*
 * Looks up the message screen's refresh layout and recycler view by id into the ListView fields,
 * and sets them back to null on unbind. Calling unbind twice throws.
 */
package com.synovia.crm.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    private ListView target;

    @UiThread
    public ListView_ViewBinding(ListView target, View source) {
        this.target = target;

        // If the id is missing from source, the exception thrown includes the quoted field name.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
