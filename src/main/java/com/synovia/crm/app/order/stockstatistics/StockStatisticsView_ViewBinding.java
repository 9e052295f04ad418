/*
 * Connects a StockStatisticsView to its layout. The constructor looks up the refresh layout, the
 * list and three selector TextViews into the view's fields, and sends clicks on all three
 * selectors to onSelectClicked, which tells them apart by id. unbind clears those fields and
 * removes the three listeners; it has to follow the constructor and may run only once.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 进销存统计.
 */

public class StockStatisticsView_ViewBinding implements Unbinder {
    private StockStatisticsView target;

    private View selectMemberView;
    private View selectStartTimeView;
    private View selectEndTimeView;

    @UiThread
    public StockStatisticsView_ViewBinding(final StockStatisticsView target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // has the wrong type, so layout and fields must stay in step.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_select_member, "field 'mTvSelectMember' and method 'onSelectClicked'");
        target.mTvSelectMember = Utils.castView(view, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        selectMemberView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished posting, so a quick double tap opens one picker, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_starttime, "field 'mTvSelectStartTime' and method 'onSelectClicked'");
        target.mTvSelectStartTime = Utils.castView(view, R.id.tv_select_starttime, "field 'mTvSelectStartTime'", TextView.class);
        selectStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_endtime, "field 'mTvSelectEndTime' and method 'onSelectClicked'");
        target.mTvSelectEndTime = Utils.castView(view, R.id.tv_select_endtime, "field 'mTvSelectEndTime'", TextView.class);
        selectEndTimeView = view;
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
        StockStatisticsView target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvSelectMember = null;
        target.mTvSelectStartTime = null;
        target.mTvSelectEndTime = null;

        // Listeners are removed so the selector views no longer hold a reference back to the
        // cleared view object.
        selectMemberView.setOnClickListener(null);
        selectMemberView = null;
        selectStartTimeView.setOnClickListener(null);
        selectStartTimeView = null;
        selectEndTimeView.setOnClickListener(null);
        selectEndTimeView = null;
    }
}
