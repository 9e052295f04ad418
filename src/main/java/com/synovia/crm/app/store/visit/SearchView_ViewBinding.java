/*
 * Finds SearchView's widgets in a source view tree by id, assigns them to the target's public
 * fields, and sends clicks on btn_add through a debouncing listener to onViewClick. unbind undoes
 * this by nulling every bound field and detaching the click listener, and can succeed only once
 * per binding.
 */
package com.synovia.crm.app.store.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchView_ViewBinding implements Unbinder {
    public SearchView target;

    /**
     * Kept separately so unbind can still detach the listener after the target's mBtnAdd field has
     * been cleared.
     */
    public View addButtonView;

    @UiThread
    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not of the
        // given class, so the layout must contain all five ids.
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'mTvTip'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchView'", EditText.class);
        View view;
        // btn_add is looked up once and that single view serves both as the mBtnAdd field and as
        // the click source.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClick'");
        target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchView target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTip = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTabLayout = null;
        target.mSearchView = null;
        target.mBtnAdd = null;

        // The anonymous listener captures target, so removing it from the view stops the button
        // from holding the SearchView.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
