/*
 * Binds SelectView's refresh layout, its two lists and its two tab TextViews from the source view,
 * and sends clicks on the tabs to onViewClick. unbind clears these fields and detaches the click
 * listeners, and it may run only once.
 */
package com.synovia.crm.app.goods.category.child;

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
 * @see SelectView
 */
public class SelectView_ViewBinding implements Unbinder {
    public SelectView target;

    @UiThread
    public SelectView_ViewBinding(SelectView target, View source) {
        this.target = target;

        View view = null;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mLeftList = Utils.findRequiredViewAsType(source, R.id.leftList, "field 'mLeftList'", SwipeRecyclerView.class);
        target.mRightList = Utils.findRequiredViewAsType(source, R.id.rightList, "field 'mRightList'", SwipeRecyclerView.class);
        // Found as a plain View first because the same view is both stored as mTvMaterial and
        // given the click listener; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'mTvMaterial' and method 'onViewClick'");
        target.mTvMaterial = Utils.castView(view, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
        // The debouncing listener ignores repeated clicks until it re-enables itself on the main
        // thread, so a quick double tap triggers only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The raw view is kept here so that unbind can remove its click listener after the
        // target's field is cleared.
        materialView = view;
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClick'");
        target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        serviceView = view;
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectView target = this.target;
        // A second call fails because the target reference is dropped after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mLeftList = null;
        target.mRightList = null;
        target.mTvMaterial = null;
        target.mTvService = null;

        materialView.setOnClickListener(null);
        materialView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
    public View materialView;
    public View serviceView;
}
