/*
 * Connects a SelectUnView to its inflated layout. The constructor looks up each view by id,
 * assigns it to the matching public field, and routes clicks on the filter button and the two
 * filter labels to onViewClick. Clicks go through DebouncingOnClickListener, which drops a repeat
 * tap until the previous one has been handled. unbind reverses this by nulling the fields and
 * detaching the click listeners, and it may run only once.
 */
package com.synovia.crm.app.store.select.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectUnView_ViewBinding implements Unbinder {
    public SelectUnView target;

    /**
     * These three views are kept only so unbind can detach the click listeners set on them.
     */
    public View view2131296664;
    public View view2131297402;
    public View view2131297259;

    @UiThread
    public SelectUnView_ViewBinding(final SelectUnView target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws an exception naming the field when the id is missing from
        // source, so the layout must contain every id used here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mFilterRoot = Utils.findRequiredView(source, R.id.layout_appbar_filter, "field 'mFilterRoot'");
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.b_filter, "field 'mViewFilter' and method 'onViewClick'");
        target.mViewFilter = Utils.castView(view, R.id.b_filter, "field 'mViewFilter'", ImageButton.class);
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_filter, "field 'mTvStoreFilter' and method 'onViewClick'");
        target.mTvStoreFilter = Utils.castView(view, R.id.tv_store_filter, "field 'mTvStoreFilter'", TextView.class);
        view2131297402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_area, "field 'mTvStoreArea' and method 'onViewClick'");
        target.mTvStoreArea = Utils.castView(view, R.id.tv_store_area, "field 'mTvStoreArea'", TextView.class);
        view2131297259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectUnView target = this.target;
        // Guards against a second unbind: target is cleared just below, so any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFilterRoot = null;
        target.mViewFilter = null;
        target.mTvStoreFilter = null;
        target.mTvStoreArea = null;

        // Listeners are removed as well as fields cleared, so the views no longer hold references
        // back to the target.
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
        view2131297402.setOnClickListener(null);
        view2131297402 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
    }
}
