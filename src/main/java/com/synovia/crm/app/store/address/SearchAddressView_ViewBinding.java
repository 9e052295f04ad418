/*
 * Binds SearchAddressView's recycler view, search box and current-city label from the screen's
 * views. It routes clicks on the city label and the clear-input icon to dispatchClickAction, which
 * tells them apart by view id. unbind nulls the three fields, removes both click listeners and can
 * run only once per binding.
 */
package com.synovia.crm.app.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchAddressView_ViewBinding implements Unbinder {
    public SearchAddressView target;

    /**
     * The clicked views are kept here so unbind can detach their listeners. The clear icon has no
     * field in the target.
     */
    public View currentCityView;
    public View clearInputView;

    @UiThread
    public SearchAddressView_ViewBinding(final SearchAddressView target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mEtSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mEtSearchView'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_current_city, "field 'mTvCurrentCity' and method 'dispatchClickAction'");
        target.mTvCurrentCity = Utils.castView(view, R.id.tv_current_city, "field 'mTvCurrentCity'", TextView.class);
        currentCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchClickAction(p0);
            }
        });
        // This view is bound only for its click, but it is still required, so a layout without it
        // makes the binding throw.
        view = Utils.findRequiredView(source, R.id.iv_clear_input, "method 'dispatchClickAction'");
        clearInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchClickAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAddressView target = this.target;
        // Clearing target before the fields are reset makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEtSearchView = null;
        target.mTvCurrentCity = null;

        currentCityView.setOnClickListener(null);
        currentCityView = null;
        clearInputView.setOnClickListener(null);
        clearInputView = null;
    }
}
