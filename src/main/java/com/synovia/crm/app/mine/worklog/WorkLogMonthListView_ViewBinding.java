/*
 * Extends the list view's bindings with one click handler that opens the month picker. The parent
 * constructor binds the inherited views first. unbind detaches this class's listener and then
 * calls the parent unbind, so both layers are cleared in one call.
 */
package com.synovia.crm.app.mine.worklog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.worklog.list.WorkLogListView_ViewBinding;

public class WorkLogMonthListView_ViewBinding extends WorkLogListView_ViewBinding {

    private WorkLogMonthListView target;

    private View monthTimeView;

    @UiThread
    public WorkLogMonthListView_ViewBinding(final WorkLogMonthListView target, View source) {
        super(target, source);
        this.target = target;

        // Construction throws if the layout lacks the month label.
        View view = Utils.findRequiredView(source, R.id.tv_select_monthtime, "method 'selectMonthTime'");
        monthTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectMonthTime();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here, before the parent unbind runs again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        monthTimeView.setOnClickListener(null);
        monthTimeView = null;

        super.unbind();
    }
}
