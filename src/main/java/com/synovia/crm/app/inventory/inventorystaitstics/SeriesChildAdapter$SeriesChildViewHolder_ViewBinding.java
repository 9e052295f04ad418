/*
 * Wires a series row holder. The two TextViews are found by id and stored in the holder, and two
 * separate tap areas both forward to the holder's onViewClickListener, which can tell them apart
 * by view id. unbind clears the fields and both listeners and may be called only once.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SeriesChildAdapter$SeriesChildViewHolder_ViewBinding implements Unbinder {
    public SeriesChildAdapter.SeriesChildViewHolder target;

    public View viewSeriesClick;
    public View viewShopClick;

    @UiThread
    public SeriesChildAdapter$SeriesChildViewHolder_ViewBinding(final SeriesChildAdapter.SeriesChildViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTvSeriesName = Utils.findRequiredViewAsType(source, R.id.tv_series_name, "field 'mTvSeriesName'", TextView.class);
        target.mTvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvShopNum'", TextView.class);
        // The series and shop areas get separate debouncing listeners but share one handler.
        view = Utils.findRequiredView(source, R.id.series_click, "method 'onViewClickListener'");
        viewSeriesClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_click, "method 'onViewClickListener'");
        viewShopClick = view;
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
        SeriesChildAdapter.SeriesChildViewHolder target = this.target;
        // A second unbind fails here, before the tap areas are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSeriesName = null;
        target.mTvShopNum = null;

        viewSeriesClick.setOnClickListener(null);
        viewSeriesClick = null;
        viewShopClick.setOnClickListener(null);
        viewShopClick = null;
    }
}
