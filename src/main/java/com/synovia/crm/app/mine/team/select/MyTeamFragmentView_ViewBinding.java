/*
 * Connects MyTeamFragmentView to its layout. The constructor assigns the recycler view, the
 * refresh layout and the filter bar to the target's fields, and routes clicks on the job filter,
 * the type filter and the search button to filterData, which tells them apart by view id. Each
 * clickable view is also kept here so that unbind can remove its listener after clearing the
 * target's fields.
 */
package com.synovia.crm.app.mine.team.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyTeamFragmentView_ViewBinding implements Unbinder {

    private MyTeamFragmentView target;

    private View jobFilterButton;
    private View typeFilterButton;
    private View searchButton;

    @UiThread
    public MyTeamFragmentView_ViewBinding(final MyTeamFragmentView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // Looked up as a plain View, since it serves only as the anchor for the popups.
        target.mFilterView = Utils.findRequiredView(source, R.id.fl_filter, "field 'mFilterView'");
        View view;
        view = Utils.findRequiredView(source, R.id.fl_job_filter, "method 'filterData'");
        jobFilterButton = view;
        // Each debounced listener drops clicks that arrive in quick succession, so a fast double
        // tap opens only one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.filterData(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_type_filter, "method 'filterData'");
        typeFilterButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.filterData(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.for_type_search_button, "method 'filterData'");
        searchButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.filterData(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyTeamFragmentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mFilterView = null;

        // Listeners are removed so the views stop referencing the presenter; a repeated unbind has
        // already thrown above.
        jobFilterButton.setOnClickListener(null);
        jobFilterButton = null;
        typeFilterButton.setOnClickListener(null);
        typeFilterButton = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
