/*
 * Wires SelectCityView to the city screen layout: it assigns the current-city label, side bar and
 * recycler fields and routes clicks on the label and on iv_left_back to dispatchClickAction
 * through DebouncingOnClickListener. unbind nulls the fields, removes both click listeners and can
 * run only once.
 */
package com.synovia.crm.app.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.widget.barview.MMSideBarView;

/**
 * 城市选择器 MVP.View 的视图绑定
 *
 * @see SelectCityView
 */
public class SelectCityView_ViewBinding implements Unbinder {

    /**
     * View being bound; nulled by unbind to mark the binding as cleared.
     */
    public SelectCityView target;

    /**
     * Same view as mTvCurrentCity, kept so unbind can remove its listener.
     */
    public View currentCityView;

    public View reloadView;

    @UiThread
    public SelectCityView_ViewBinding(SelectCityView target, View view) {
        this.target = target;

        // One lookup serves both the field and the click; the description names both for the
        // failure message.
        currentCityView = Utils.findRequiredView(view, R.id.tv_current_city, "field 'mTvCurrentCity' and method 'dispatchClickAction'");
        target.mTvCurrentCity = Utils.castView(currentCityView, R.id.tv_current_city, "field 'mTvCurrentCity'", TextView.class);
        currentCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });
        // A missing or wrongly typed side bar or recycler fails here with an exception naming the
        // field.
        target.mSideBarView = Utils.findRequiredViewAsType(view, R.id.cbv_side_bar, "field 'mSideBarView'", MMSideBarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // iv_left_back has no field; only its click is bound, which triggers a location reload.
        reloadView = Utils.findRequiredView(view, R.id.iv_left_back, "method 'dispatchClickAction'");
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectCityView target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvCurrentCity = null;
        target.mSideBarView = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the references to the bound view held by the anonymous
        // listener classes.
        currentCityView.setOnClickListener(null);
        currentCityView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
