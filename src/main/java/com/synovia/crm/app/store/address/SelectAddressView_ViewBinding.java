/*
 * Wires SelectAddressView to the address screen layout: it assigns the recycler, map container,
 * current-city label and title fields, and routes clicks on the city label, search view and locate
 * icon to dispatchActionView. Each click goes through a DebouncingOnClickListener. unbind nulls
 * the fields, removes the three click listeners and can run only once.
 */
package com.synovia.crm.app.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 地址选择器 MVP.View 的视图绑定
 *
 * @see SelectAddressView
 */
public class SelectAddressView_ViewBinding implements Unbinder {

    /**
     * View being bound; nulled by unbind to mark the binding as cleared.
     */
    public SelectAddressView target;

    /**
     * Same view as mTvCurrentCity, kept here so unbind can remove its click listener.
     */
    public View currentCityView;

    public View searchView;

    public View locateView;

    @UiThread
    public SelectAddressView_ViewBinding(SelectAddressView target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mContainerMap = Utils.findRequiredViewAsType(view, R.id.container_map, "field 'mContainerMap'", ViewGroup.class);
        // One lookup serves both the field and the click handler; the description names both for
        // the failure message.
        currentCityView = Utils.findRequiredView(view, R.id.tv_current_city, "field 'mTvCurrentCity' and method 'dispatchActionView'");
        target.mTvCurrentCity = Utils.castView(currentCityView, R.id.tv_current_city, "field 'mTvCurrentCity'", TextView.class);
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
        // selector twice.
        currentCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchActionView(view);
            }
        });
        target.mTvPopTitle = Utils.findRequiredViewAsType(view, R.id.tv_popw_title, "field 'mTvPopTitle'", TextView.class);
        // The search view has no field; only its click is bound, and the view is kept so unbind
        // can detach the listener.
        searchView = Utils.findRequiredView(view, R.id.search, "method 'dispatchActionView'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchActionView(view);
            }
        });
        // Locate icon: dispatchActionView animates the map back to the device fix for this id.
        locateView = Utils.findRequiredView(view, R.id.iv_last, "method 'dispatchActionView'");
        locateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchActionView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectAddressView target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;
        target.mContainerMap = null;
        target.mTvCurrentCity = null;
        target.mTvPopTitle = null;

        // Removing the listeners drops the references to the bound view held by the anonymous
        // listener classes.
        currentCityView.setOnClickListener(null);
        currentCityView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        locateView.setOnClickListener(null);
        locateView = null;
    }
}
