/*
 * Fills the view's two widget fields from a root view and clears them again in unbind. Each lookup
 * passes findViewById's result to castView with the field's expected class.
 */
package com.synovia.crm.app.mine.member.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds the refresh layout and list fields from the given view. unbind releases them.
 */
public class SearchMemberView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to detect a repeated call.
     */
    private SearchMemberView target;

    @UiThread
    public SearchMemberView_ViewBinding(SearchMemberView target, View source) {
        // Kept so that unbind knows which object's fields to clear.
        this.target = target;

        // The id and field description are passed only so castView can name the field in its error
        // message.
        target.mRefreshLayout = Utils.castView(source.findViewById(R.id.refresh_layout), R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.castView(source.findViewById(R.id.recycler_view), R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMemberView target = this.target;
        // A second unbind call fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so any later call hits the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
