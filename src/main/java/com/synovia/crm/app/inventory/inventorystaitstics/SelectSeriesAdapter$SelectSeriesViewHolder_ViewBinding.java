/*
 * Fills a brand row holder's brand-name TextView and nested series list from the row layout by id,
 * and clears both on unbind, which may be called only once. No click handling is wired here.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectSeriesAdapter$SelectSeriesViewHolder_ViewBinding implements Unbinder {
    public SelectSeriesAdapter.SelectSeriesViewHolder target;

    @UiThread
    public SelectSeriesAdapter$SelectSeriesViewHolder_ViewBinding(SelectSeriesAdapter.SelectSeriesViewHolder target, View source) {
        this.target = target;

        // Either lookup fails with an exception naming the field if the id is missing or of
        // another type. The holder constructor configures this list right after binding, so it
        // relies on the list being set.
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        target.mRecyclerViewSeries = Utils.findRequiredViewAsType(source, R.id.rv_view_series, "field 'mRecyclerViewSeries'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectSeriesAdapter.SelectSeriesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBrandName = null;
        target.mRecyclerViewSeries = null;
    }
}
