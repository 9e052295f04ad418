/*
 * Connects SearchTeamView to its layout with ButterKnife: the constructor finds the refresh
 * layout, the recycler view and the search box by id in source and assigns them to the target's
 * fields, and unbind clears them again.
 */
package com.synovia.crm.app.mine.team.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchTeamView_ViewBinding implements Unbinder {

    private SearchTeamView target;

    @UiThread
    public SearchTeamView_ViewBinding(SearchTeamView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // mismatched layout fails here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchView'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchTeamView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
    }
}
