/*
 * Binds a child-category row's title text and check box to a ChildAdapter.ViewHolder by id, and
 * releases both on unbind. The stored holder is cleared first, so a repeated unbind throws instead
 * of doing nothing.
 */
package com.synovia.crm.app.store.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ChildAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ChildAdapter.ViewHolder holder;

    @UiThread
    public ChildAdapter$ViewHolder_ViewBinding(ChildAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
        // The holder's constructor attaches its checked-change listener to this box straight after
        // binding, so the box must be set by then.
        viewHolder.mCheckBox = Utils.findRequiredViewAsType(view, R.id.id_checkbox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            viewHolder.mTvTitle = null;
            viewHolder.mCheckBox = null;
        }
    }
}
