/*
 * Attaches RecordItemParentAdapter.ViewHolder's group title and nested list to the views of one
 * task_item_parent row, and detaches them in unbind. Each lookup by id fails at once if the view
 * is missing or of another type.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @see RecordItemParentAdapter.ViewHolder
 */
public class RecordItemParentAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value makes a repeated unbind throw.
     */
    private RecordItemParentAdapter.ViewHolder target;

    @UiThread
    public RecordItemParentAdapter$ViewHolder_ViewBinding(RecordItemParentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvGropTaskName = Utils.findRequiredViewAsType(source, R.id.tv_gropTaskName, "field 'tvGropTaskName'", TextView.class);
        // The nested RecyclerView must be in the row, since bind sets a child adapter on it.
        target.mRecyclerViewContent = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewContent, "field 'mRecyclerViewContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordItemParentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGropTaskName = null;
        target.mRecyclerViewContent = null;
    }
}
