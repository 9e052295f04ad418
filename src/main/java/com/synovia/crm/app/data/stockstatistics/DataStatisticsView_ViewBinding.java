/*
 * Looks up the seven view fields of DataStatisticsView in a root view. It also connects the member
 * view, the time view and the shop button to onSelectClicked through debounced click listeners.
 * The three clickable views are kept in fields only so unbind can remove their listeners. unbind
 * works once: it nulls the target's fields and the listeners, and throws if called again.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class DataStatisticsView_ViewBinding implements Unbinder {
    public DataStatisticsView target;

    public View view2131297669;
    public View view2131297778;
    public View view2131297074;

    @UiThread
    public DataStatisticsView_ViewBinding(final DataStatisticsView target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of another class throws during
        // binding, with the quoted field named in the message.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        // The member view is both a field and a click source, so it is found once, with both uses
        // in the message, and then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.data_select_member, "field 'mTvSelectMember' and method 'onSelectClicked'");
        target.mTvSelectMember = Utils.castView(view, R.id.data_select_member, "field 'mTvSelectMember'", TextView.class);
        view2131297669 = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick, which
        // forwards the clicked view so onSelectClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onSelectClicked'");
        target.mTvTime = Utils.castView(view1, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view2131297778 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
        // The remaining field views need no click handling and are only looked up and
        // type-checked.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mLineChartEffective = Utils.findRequiredViewAsType(source, R.id.line_chart_effective, "field 'mLineChartEffective'", LineChart.class);
        target.mTvEffectiveNum = Utils.findRequiredViewAsType(source, R.id.tv_effective_num, "field 'mTvEffectiveNum'", TextView.class);
        target.mTvLineChartEffectiveNum = Utils.findRequiredViewAsType(source, R.id.tv_line_chart_effective_num, "field 'mTvLineChartEffectiveNum'", TextView.class);
        // The shop button has no field, only its click is bound, and the local view variable is
        // reused for it.
        view = Utils.findRequiredView(source, R.id.ibtn_shop, "method 'onSelectClicked'");
        view2131297074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DataStatisticsView target = this.target;
        // Refuses a second unbind, whose target would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTvSelectMember = null;
        target.mTvTime = null;
        target.mRefreshLayout = null;
        target.mLineChartEffective = null;
        target.mTvEffectiveNum = null;
        target.mTvLineChartEffectiveNum = null;

        // Removing each listener drops the target the anonymous listeners captured, so the views
        // no longer reach the unbound DataStatisticsView.
        view2131297669.setOnClickListener(null);
        view2131297669 = null;
        view2131297778.setOnClickListener(null);
        view2131297778 = null;
        view2131297074.setOnClickListener(null);
        view2131297074 = null;
    }
}
