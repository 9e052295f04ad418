/*
 * Binds SearchView's three widget fields to views found by id in a layout, and clears them again.
 * The constructor stops with an exception if any id is missing or of the wrong type, and unbind
 * nulls the fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.person.company.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchView_ViewBinding implements Unbinder {

    public SearchView target;

    @UiThread
    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;

        // Each lookup names its field in the error message, so a missing view can be traced to the
        // field that needed it.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.ed_search_key, "field 'mSearchView'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails instead of clearing twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
    }
}
