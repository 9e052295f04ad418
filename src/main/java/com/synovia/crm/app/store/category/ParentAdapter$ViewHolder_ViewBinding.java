/*
 * Finds a parent-category row's title text by id, stores it on a ParentAdapter.ViewHolder, and
 * clears it on unbind. The holder reference is cleared first, so a second unbind throws.
 */
package com.synovia.crm.app.store.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ParentAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ParentAdapter.ViewHolder holder;

    @UiThread
    public ParentAdapter$ViewHolder_ViewBinding(ParentAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        // Fails with the quoted field name in its message if the row has no view with this id, or
        // if that view is not a TextView.
        viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            viewHolder.mTvTitle = null;
        }
    }
}
