/*
 * Connects a goods-package ListView to its inflated layout. The constructor looks up the refresh
 * layout, the recycler and three tab text views by id, and stores them in the target's fields.
 * Clicks on all three tabs are routed to the single onViewClick method. unbind reverses this by
 * clearing the target's fields and the tabs' click listeners, and it may run only once per binding
 * object.
 */
package com.synovia.crm.app.store.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Provides unbinding from butterknife.
 */

public class ListView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means this binding has already been released.
     */
    public ListView target;

    /**
     * The tab views are also kept here, apart from the target's typed fields, so that unbind can
     * still detach their click listeners.
     */
    public View viewAll;
    public View viewMaterial;
    public View viewService;

    @UiThread
    public ListView_ViewBinding(final ListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // findRequiredView fails at once if the layout has no tv_all, so a layout missing a tab
        // breaks construction instead of leaving a null field.
        viewAll = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClick'");
        target.mTvAll = Utils.castView(viewAll, R.id.tv_all, "field 'mTvAll'", TextView.class);
        // Each tab gets its own debouncing listener, but all three call onViewClick, which has to
        // tell the tabs apart by the clicked view.
        viewAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        viewMaterial = Utils.findRequiredView(source, R.id.tv_material, "field 'mTvMaterial' and method 'onViewClick'");
        target.mTvMaterial = Utils.castView(viewMaterial, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
        viewMaterial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        viewService = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClick'");
        target.mTvService = Utils.castView(viewService, R.id.tv_service, "field 'mTvService'", TextView.class);
        viewService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before anything else makes a second unbind call hit the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvAll = null;
        target.mTvMaterial = null;
        target.mTvService = null;

        viewAll.setOnClickListener(null);
        viewAll = null;
        viewMaterial.setOnClickListener(null);
        viewMaterial = null;
        viewService.setOnClickListener(null);
        viewService = null;
    }
}
