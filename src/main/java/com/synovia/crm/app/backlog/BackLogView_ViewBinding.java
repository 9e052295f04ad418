/*
 * Finds the list, refresh layout and three text views by id, stores them in a BackLogView's
 * fields, and routes clicks on the three text views to its onClickView with debouncing. The
 * clicked views are also kept here so unbind can remove their listeners and drop both the fields
 * and these references; a second unbind throws.
 */
package com.synovia.crm.app.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BackLogView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which marks the binding as used up.
     */
    public BackLogView target;

    /**
     * Kept apart from the target's fields because unbind nulls those before detaching listeners
     * from these.
     */
    public View unfinishView;
    public View finishedView;
    public View selectMemberView;

    @UiThread
    public BackLogView_ViewBinding(final BackLogView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        // Found as a plain View first so it can both be cast into the field and receive the
        // listener; a missing id or wrong type fails with the quoted field description.
        unfinishView = Utils.findRequiredView(source, R.id.tv_unfinish, "field 'mTvUnfinish' and method 'onClickView'");
        target.mTvUnfinish = Utils.castView(unfinishView, R.id.tv_unfinish, "field 'mTvUnfinish'", TextView.class);
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
        // two refreshes.
        unfinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        finishedView = Utils.findRequiredView(source, R.id.tv_finished, "field 'mTvfinished' and method 'onClickView'");
        target.mTvfinished = Utils.castView(finishedView, R.id.tv_finished, "field 'mTvfinished'", TextView.class);
        finishedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        selectMemberView = Utils.findRequiredView(source, R.id.tv_select_member, "field 'mTvSelectMember' and method 'onClickView'");
        target.mTvSelectMember = Utils.castView(selectMemberView, R.id.tv_select_member, "field 'mTvSelectMember'", TextView.class);
        selectMemberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BackLogView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvUnfinish = null;
        target.mTvfinished = null;
        target.mTvSelectMember = null;

        // Detaching the listeners stops later clicks from reaching a target whose fields are now
        // null.
        unfinishView.setOnClickListener(null);
        unfinishView = null;
        finishedView.setOnClickListener(null);
        finishedView = null;
        selectMemberView.setOnClickListener(null);
        selectMemberView = null;
    }
}
