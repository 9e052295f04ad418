/*
 * Binds a StoreView's widget fields to views found by resource id under a source view, and routes
 * clicks on five of them to StoreView.onViewClick through debouncing listeners. The constructor
 * fills the fields and keeps each clickable view in its own field so that unbind can later detach
 * the listeners. unbind clears everything once, and a second call throws. Each lookup fails with
 * the quoted field description when the layout lacks the id or the view has the wrong type.
 */
package com.synovia.crm.app.store;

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

public class StoreView_ViewBinding implements Unbinder {
    public StoreView target;

    /**
     * Clickable views are kept only so that unbind can remove their click listeners. Each is set
     * in the constructor and cleared in unbind.
     */
    public View view2131297774;
    public View view2131297402;
    public View view2131297259;
    public View view2131296533;
    public View view2131296664;

    @UiThread
    public StoreView_ViewBinding(final StoreView target, View source) {
        this.target = target;

        // These are required lookups: a missing id, or a view of another class, makes the
        // constructor throw with the field named in the message.
        target.mFilterRoot = Utils.findRequiredView(source, R.id.store_view_filter, "field 'mFilterRoot'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.store_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);

        View view;
        // One view serves both a field and the click handler, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.product_tv_filter_store, "field 'mTvFilterTeam' and method 'onViewClick'");
        target.mTvFilterTeam = Utils.castView(view, R.id.product_tv_filter_store, "field 'mTvFilterTeam'", TextView.class);
        view2131297774 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.product_tv_filter_verify, "field 'mTvStoreFilter' and method 'onViewClick'");
        target.mTvStoreFilter = Utils.castView(view, R.id.product_tv_filter_verify, "field 'mTvStoreFilter'", TextView.class);
        view2131297402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.product_tv_filter_area, "field 'mTvStoreArea' and method 'onViewClick'");
        target.mTvStoreArea = Utils.castView(view, R.id.product_tv_filter_area, "field 'mTvStoreArea'", TextView.class);
        view2131297259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The action view is stored without a cast, since its field accepts any View.
        view = Utils.findRequiredView(source, R.id.fab_store_new, "field 'mActionView' and method 'onViewClick'");
        target.mActionView = view;
        view2131296533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_store_filter, "field 'mViewFilter' and method 'onViewClick'");
        target.mViewFilter = Utils.castView(view, R.id.btn_store_filter, "field 'mViewFilter'", ImageButton.class);
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field nulled first, so a repeated call throws at the null
        // check instead of clearing the fields twice.
        StoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterRoot = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvFilterTeam = null;
        target.mTvStoreFilter = null;
        target.mTvStoreArea = null;
        target.mActionView = null;
        target.mViewFilter = null;

        // Each anonymous listener captures the target, so it is detached before the view reference
        // is dropped; otherwise the views would keep the StoreView reachable.
        view2131297774.setOnClickListener(null);
        view2131297774 = null;
        view2131297402.setOnClickListener(null);
        view2131297402 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
    }
}
