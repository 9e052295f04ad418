/*
 * Looks up the title TextView inside a child-list row, stores it in the holder's mTvTitle, and
 * clears that reference again on unbind.
 */
package com.synovia.crm.app.goods.category.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @see ChildAdapter.ViewHolder
 */
public class ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChildAdapter.ViewHolder target;

    @UiThread
    public ChildAdapter$ViewHolder_ViewBinding(ChildAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the row layout has no tv_title view or if that view is not a TextView; the
        // quoted field name is used only in that error message.
        view = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        this.target.mTvTitle = (TextView) view;
    }

    @CallSuper
    @Override
    public void unbind() {
        ChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
