/*
 * Fills the refresh layout, list and search box fields of a SingleSelectView from a root view, and
 * clears them on unbind. All three ids must be in the layout, or the constructor throws before the
 * view can use them.
 */
package com.synovia.crm.app.goods.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SingleSelectView_ViewBinding implements Unbinder {
    public SingleSelectView target;

    @UiThread
    public SingleSelectView_ViewBinding(SingleSelectView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // The search field has to be an EditText, because the view reads its text and listens for
        // its keyboard action.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_crm_brand_select_search, "field 'mSearchView'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SingleSelectView target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the SingleSelectView no longer holds the views. Using it afterwards would
        // meet null fields.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
    }
}
