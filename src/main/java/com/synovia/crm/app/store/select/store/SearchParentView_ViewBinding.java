/*
 * Wires SearchParentView to its layout. Each field is looked up by id in the source view, cast to
 * its declared type and stored on the target. The two header labels get debounced click listeners
 * that call dispatchTopAction, and the create view gets one that calls createStore. These three
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears the
 * target's fields and the listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.synovia.crm.app.store.select.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SearchParentView_ViewBinding implements Unbinder {
    public SearchParentView target;

    /**
     * Held only so that unbind can remove the click listener; the target's own field is nulled
     * separately.
     */
    public View topMyView;
    public View topGonghaiView;
    public View createView;

    @UiThread
    public SearchParentView_ViewBinding(final SearchParentView target, final View source) {
        this.target = target;

        // The findRequired lookups throw if the id is missing from the layout, so every id used
        // here must exist in the inflated view.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.store_search_viewpager, "field 'mViewPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.store_search_top_bar_my, "field 'mTvTopMy' and method 'dispatchTopAction'");
        target.mTvTopMy = Utils.castView(view, R.id.store_search_top_bar_my, "field 'mTvTopMy'", TextView.class);
        topMyView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap switches the page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.dispatchTopAction(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_search_top_bar_gonghai, "field 'mTvTopGonghai' and method 'dispatchTopAction'");
        target.mTvTopGonghai = Utils.castView(view, R.id.store_search_top_bar_gonghai, "field 'mTvTopGonghai'", TextView.class);
        topGonghaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.dispatchTopAction(view);
            }
        });
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.store_search_top_bar_search, "field 'mSearchView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.store_create, "field 'mCreateView' and method 'createStore'");
        // The same view is stored twice: on the target for visibility changes, and here for
        // unbinding.
        target.mCreateView = view;
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.createStore();
            }
        });
        target.mHeaderTab = Utils.findRequiredView(source, R.id.store_search_top_bar, "field 'mHeaderTab'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchParentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.mViewPager = null;
        target.mTvTopMy = null;
        target.mTvTopGonghai = null;
        target.mSearchView = null;
        target.mCreateView = null;
        target.mHeaderTab = null;

        // Detaching the listeners drops their references to target, which each anonymous listener
        // captured.
        topMyView.setOnClickListener(null);
        topMyView = null;
        topGonghaiView.setOnClickListener(null);
        topGonghaiView = null;
        createView.setOnClickListener(null);
        createView = null;
    }
}
