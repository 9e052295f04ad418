/*
 * Connects WorkLogListView to its layout. The constructor looks up six views by id and assigns
 * them to the view's fields. It sends clicks on the team-member text and the time layout to
 * onSelectClicked through debouncing listeners. Both clickable views are kept in fields so unbind
 * can detach their listeners; unbind runs once, clearing the fields, and throws on a second call.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class WorkLogListView_ViewBinding implements Unbinder {

    public WorkLogListView target;

    /**
     * The two clickable views, held so unbind can remove their listeners.
     */
    public View selectMemberView;
    public View timeLayoutView;

    @UiThread
    public WorkLogListView_ViewBinding(final WorkLogListView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_work_log, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout_work_log, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // Fetched as a plain View so one instance fills the field and gets the click listener;
        // onSelectClicked tells this view apart by its id.
        View view = Utils.findRequiredView(source, R.id.tv_work_log_team_members, "field 'mTvSelectMember' and method 'onSelectClicked'");
        target.mTvSelectMember = Utils.castView(view, R.id.tv_work_log_team_members, "field 'mTvSelectMember'", TextView.class);
        selectMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onSelectClicked(finder);
            }
        });
        target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_work_log_month, "field 'mTvSelectTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_work_log_date, "field 'mTvEndTime'", TextView.class);
        // Same pattern for the time layout, whose id is the second case onSelectClicked handles.
        View view2 = Utils.findRequiredView(source, R.id.ll_work_log_model, "field 'mLLTime' and method 'onSelectClicked'");
        target.mLLTime = Utils.castView(view2, R.id.ll_work_log_model, "field 'mLLTime'", LinearLayout.class);
        timeLayoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.onSelectClicked(finder);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkLogListView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind fails at the null check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvSelectMember = null;
        target.mTvSelectTime = null;
        target.mTvEndTime = null;
        target.mLLTime = null;

        selectMemberView.setOnClickListener(null);
        selectMemberView = null;
        timeLayoutView.setOnClickListener(null);
        timeLayoutView = null;
    }
}
