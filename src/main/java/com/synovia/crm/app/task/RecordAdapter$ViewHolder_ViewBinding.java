/*
 * Wires RecordAdapter.ViewHolder's fields to the views of one inflated item row and clears them
 * again. The constructor looks up each view by id in the source view and stores it on the holder,
 * failing if a view is missing or of the wrong type. unbind nulls the same fields and may succeed
 * only once.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @see RecordAdapter.ViewHolder
 */
public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private RecordAdapter.ViewHolder target;

    @UiThread
    public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if tv_name is absent from the layout or is not a TextView,
        // so the layout and the field type must agree.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
        // mLayoutReason is a plain View, so no cast is checked for it.
        target.mLayoutReason = Utils.findRequiredView(source, R.id.layout_reason, "field 'mLayoutReason'");
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        target.mTvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'mTvScoreTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind hits the check above.
        this.target = null;

        target.mTvName = null;
        target.mTvStatus = null;
        target.mTvMember = null;
        target.mTvTarget = null;
        target.mLayoutReason = null;
        target.mTvReason = null;
        target.mTvScoreTitle = null;
    }
}
