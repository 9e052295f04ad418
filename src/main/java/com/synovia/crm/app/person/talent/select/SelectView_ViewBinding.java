/*
 * Connects a SelectView to its layout. The constructor finds the tab bar, search box, refresh
 * layout, list and add button under source and stores them in target. It routes add-button clicks
 * through a debouncing listener to target.onViewClick. unbind nulls those fields and detaches the
 * listener, and a second unbind throws.
 */
package com.synovia.crm.app.person.talent.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {

    public SelectView target;

    /**
     * Kept so unbind can detach the listener after target.mBtnAdd is nulled.
     */
    public View addButton;

    @UiThread
    public SelectView_ViewBinding(final SelectView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // Fetched once as a View and then cast for mBtnAdd, so the field and the listener share
        // one instance.
        addButton = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onViewClick'");
        target.mBtnAdd = Utils.castView(addButton, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
        //noinspection ConstantConditions
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeat unbind fails the null check.
        this.target = null;

        target.mTabLayout = null;
        target.mSearchView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mBtnAdd = null;

        addButton.setOnClickListener(null);
        addButton = null;
    }
}
