/*
 * Fills the three view fields of a SearchMemberView by id from a root view, and clears them again
 * on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type, and names
 * the field in the message.
 */
package com.synovia.crm.app.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchMemberView_ViewBinding implements Unbinder {
    public SearchMemberView target;

    @UiThread
    public SearchMemberView_ViewBinding(SearchMemberView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchView'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchMemberView target = this.target;
        // Unbinding twice is treated as an error. target is nulled next, so a second call reaches
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
    }
}
