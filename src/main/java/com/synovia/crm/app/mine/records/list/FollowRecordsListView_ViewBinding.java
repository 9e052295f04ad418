/*
 * Connects a FollowRecordsListView to its layout. The constructor finds the recycler view, refresh
 * layout and the three filter labels by id, failing if any is missing or of the wrong type. It
 * gives all three labels a debounced click listener that calls onSelectClicked. unbind, allowed
 * once, clears the view fields on the target and detaches the listeners.
 */
package com.synovia.crm.app.mine.records.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FollowRecordsListView_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private FollowRecordsListView target;

    /**
     * References kept only so unbind can remove the click listeners attached below.
     */
    private View viewSelectMember;
    private View viewSelectStartTime;
    private View viewSelectEndTime;

    @UiThread
    public FollowRecordsListView_ViewBinding(final FollowRecordsListView target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView
                .class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout
                .class);
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_select_member, "field 'mTvSelectMember' and method 'onSelectClicked'");
        // castView checks that the found view is a TextView before storing it, turning a layout
        // mismatch into an exception that names the field.
        target.mTvSelectMember = Utils.castView(view, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        viewSelectMember = view;
        // All three labels share onSelectClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_starttime, "field 'mTvSelectStartTime' and method 'onSelectClicked'");
        target.mTvSelectStartTime = Utils.castView(view, R.id.tv_select_starttime, "field 'mTvSelectStartTime'",
                TextView.class);
        viewSelectStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_endtime, "field 'mTvSelectEndTime' and method 'onSelectClicked'");
        target.mTvSelectEndTime = Utils.castView(view, R.id.tv_select_endtime, "field 'mTvSelectEndTime'",
                TextView.class);
        viewSelectEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowRecordsListView target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvSelectMember = null;
        target.mTvSelectStartTime = null;
        target.mTvSelectEndTime = null;

        // Removing the listeners releases the anonymous classes' reference to the target.
        viewSelectMember.setOnClickListener(null);
        viewSelectMember = null;
        viewSelectStartTime.setOnClickListener(null);
        viewSelectStartTime = null;
        viewSelectEndTime.setOnClickListener(null);
        viewSelectEndTime = null;
    }
}
