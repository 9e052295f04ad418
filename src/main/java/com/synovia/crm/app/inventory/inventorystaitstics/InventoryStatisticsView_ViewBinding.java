/*
 * Attaches InventoryStatisticsView to its layout. The constructor looks up the list, the refresh
 * layout, the filter bar and four filter controls by id and stores them in the target's fields. It
 * gives each of the four controls a click listener that calls the target's onViewClickListener,
 * and keeps those four views so unbind can detach the listeners. unbind clears everything and may
 * run only once.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InventoryStatisticsView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as used up.
     */
    public InventoryStatisticsView target;

    /**
     * Kept only so unbind can remove this control's click listener; the three fields below serve
     * the same purpose.
     */
    public View viewStoreArea;
    public View viewSeriesType;
    public View viewTeamFilter;
    public View viewFilterIcon;

    @UiThread
    public InventoryStatisticsView_ViewBinding(final InventoryStatisticsView target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        // Fetched once as a plain View for the listener, then cast for the field. The cast fails
        // with an exception if the id is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_store_area, "field 'mTvStoreArea' and method 'onViewClickListener'");
        target.mTvStoreArea = Utils.castView(view, R.id.tv_store_area, "field 'mTvStoreArea'", TextView.class);
        viewStoreArea = view;
        // Debouncing drops rapid repeat taps, so a double tap opens a picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_series_type, "field 'mTvSeriesType' and method 'onViewClickListener'");
        target.mTvSeriesType = Utils.castView(view, R.id.tv_series_type, "field 'mTvSeriesType'", TextView.class);
        viewSeriesType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        // Only the popup anchor; it gets no listener.
        target.mFilterRoot = Utils.findRequiredView(source, R.id.rl_filter_root, "field 'mFilterRoot'");
        view = Utils.findRequiredView(source, R.id.tv_team_filter, "field 'mTvTeameFilter' and method 'onViewClickListener'");
        target.mTvTeameFilter = Utils.castView(view, R.id.tv_team_filter, "field 'mTvTeameFilter'", TextView.class);
        viewTeamFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter_icon, "field 'mIvFilter' and method 'onViewClickListener'");
        target.mIvFilter = Utils.castView(view, R.id.iv_filter_icon, "field 'mIvFilter'", ImageView.class);
        viewFilterIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InventoryStatisticsView target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvStoreArea = null;
        target.mTvSeriesType = null;
        target.mFilterRoot = null;
        target.mTvTeameFilter = null;
        target.mIvFilter = null;

        // Listeners are removed through the views kept here rather than through the target's
        // fields, which were just set to null.
        viewStoreArea.setOnClickListener(null);
        viewStoreArea = null;
        viewSeriesType.setOnClickListener(null);
        viewSeriesType = null;
        viewTeamFilter.setOnClickListener(null);
        viewTeamFilter = null;
        viewFilterIcon.setOnClickListener(null);
        viewFilterIcon = null;
    }
}
