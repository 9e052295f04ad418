/*
 * Binds SearchView's three widgets from a source view by resource id and releases them again. The
 * constructor fills the fields and fails inside findRequiredViewAsType if a view is missing or has
 * another type. unbind nulls the fields and may be called only once.
 */
package com.synovia.crm.app.mine.team.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchView_ViewBinding implements Unbinder {
    public SearchView target;

    @UiThread
    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, 2131297138, "field 'mSearchView'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchView target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
    }
}
