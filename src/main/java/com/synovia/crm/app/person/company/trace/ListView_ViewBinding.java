/*
 * Binds ListView's view fields from an inflated layout and wires the three filter tabs' clicks to
 * ListView.onViewClick. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the tab views so that unbind can later detach their listeners and clear
 * every field it set. DebouncingOnClickListener drops a click that arrives too soon after another,
 * so a rapid double tap does not start two reloads.
 */
package com.synovia.crm.app.person.company.trace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    public View tvAllView;
    public View tvValidView;
    public View tvInvalidView;

    @UiThread
    public ListView_ViewBinding(final ListView target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout, so a layout without one of these views fails at bind time.
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View tvTraceAll = Utils.findRequiredView(view, R.id.tv_trace_all, "field 'mTvAll' and method 'onViewClick'");
        target.mTvAll = Utils.castView(tvTraceAll, R.id.tv_trace_all, "field 'mTvAll'", TextView.class);
        // Kept so that unbind can still reach this view and remove its listener after the ListView
        // field has been cleared.
        tvAllView = tvTraceAll;
        tvTraceAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View tvTraceValid = Utils.findRequiredView(view, R.id.tv_trace_valid, "field 'mTvValid' and method 'onViewClick'");
        target.mTvValid = Utils.castView(tvTraceValid, R.id.tv_trace_valid, "field 'mTvValid'", TextView.class);
        tvValidView = tvTraceValid;
        tvTraceValid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View tvTraceInvalid = Utils.findRequiredView(view, R.id.tv_trace_invalid, "field 'mTvInvalid' and method 'onViewClick'");
        target.mTvInvalid = Utils.castView(tvTraceInvalid, R.id.tv_trace_invalid, "field 'mTvInvalid'", TextView.class);
        tvInvalidView = tvTraceInvalid;
        tvTraceInvalid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ListView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvAll = null;
        target.mTvValid = null;
        target.mTvInvalid = null;

        // The listeners are removed so the views no longer reference the ListView through the
        // anonymous listener classes.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvValidView.setOnClickListener(null);
        tvValidView = null;
        tvInvalidView.setOnClickListener(null);
        tvInvalidView = null;
    }
}
