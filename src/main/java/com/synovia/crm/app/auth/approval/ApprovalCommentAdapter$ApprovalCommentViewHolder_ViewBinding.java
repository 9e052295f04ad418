/*
 * Binds the five text views of an approval comment row: time, date, status, commenter name and
 * comment. Each lookup fails if the row layout lacks its id. Unbind nulls the same fields and
 * throws if it is called a second time.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ApprovalCommentAdapter$ApprovalCommentViewHolder_ViewBinding implements Unbinder {
    public ApprovalCommentAdapter.ApprovalCommentViewHolder target;

    @UiThread
    public ApprovalCommentAdapter$ApprovalCommentViewHolder_ViewBinding(ApprovalCommentAdapter.ApprovalCommentViewHolder target, View source) {
        this.target = target;
        // ApprovalCommentViewHolder's constructor calls ButterKnife.bind, so these fields are set
        // before bindData can run.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approval_date, "field 'mTvApprovalDate'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalCommentAdapter.ApprovalCommentViewHolder target = this.target;
        // target doubles as the bound flag: while it is non-null, the holder's fields are still
        // held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvApprovalDate = null;
        target.mTvStatus = null;
        target.mTvName = null;
        target.mTvComment = null;
    }
}
