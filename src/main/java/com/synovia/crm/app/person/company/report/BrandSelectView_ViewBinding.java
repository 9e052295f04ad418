/*
 * Finds the swipe-refresh layout, brand list and search box inside a BrandSelectView's layout and
 * stores them in its fields. unbind nulls them again.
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

public class BrandSelectView_ViewBinding implements Unbinder {
    protected BrandSelectView target;

    @UiThread
    public BrandSelectView_ViewBinding(BrandSelectView target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type.
        // The quoted field name appears in that message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.brand_search_input, "field 'mSearchView'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandSelectView target = this.target;
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;

        // Dropping the target reference marks this binding as used up.
        this.target = null;
    }
}
