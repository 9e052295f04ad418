/*
 * Binds the three text views of a visit-plan row to WorkLogVisitViewHolder's fields. The row has
 * no click handlers, so unbind only nulls those fields and throws if called twice.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class WorkLogVisitAdapter$WorkLogVisitViewHolder_ViewBinding implements Unbinder {

    public WorkLogVisitAdapter.WorkLogVisitViewHolder target;

    @UiThread
    public WorkLogVisitAdapter$WorkLogVisitViewHolder_ViewBinding(WorkLogVisitAdapter.WorkLogVisitViewHolder target, View source) {
        this.target = target;

        // Lookups are required and typed, so a missing id or a view that is not a TextView fails
        // when the holder is built rather than later in bind.
        target.mTvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_work_log_item_visit_name, "field 'mTvVisitName'", TextView.class);
        target.mTvVisitPurpose = Utils.findRequiredViewAsType(source, R.id.tv_work_log_item_visit_purpose, "field 'mTvVisitPurpose'", TextView.class);
        target.mTvVisitMethod = Utils.findRequiredViewAsType(source, R.id.tv_work_log_item_visit_way, "field 'mTvVisitMethod'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkLogVisitAdapter.WorkLogVisitViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvVisitName = null;
        target.mTvVisitPurpose = null;
        target.mTvVisitMethod = null;
    }
}
