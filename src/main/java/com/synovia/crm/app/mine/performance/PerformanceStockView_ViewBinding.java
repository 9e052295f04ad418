/*
 * Finds the refresh layout and the recycler view in the source view and assigns them to a
 * PerformanceStockView; each lookup throws if its id is missing or of the wrong type. unbind nulls
 * the view's two fields and this binding's target. It can succeed only once, because the second
 * call sees a null target and throws IllegalStateException.
 */
package com.synovia.crm.app.mine.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PerformanceStockView_ViewBinding implements Unbinder {

    public PerformanceStockView target;

    @UiThread
    public PerformanceStockView_ViewBinding(PerformanceStockView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceStockView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
