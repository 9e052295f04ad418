/*
 * Looks up the three text views of a message row by id and stores them in the holder's fields,
 * then sets those fields back to null on unbind. The constructor needs an inflated row as its
 * source, and each binding can be unbound only once.
 */
package com.synovia.crm.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListAdapter.ViewHolder target;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
        this.target = target;

        // If the id is missing from the row, the lookup throws, and the quoted field name appears
        // in the exception message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // A second unbind call stops here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvDate = null;
    }
}
