/*
 * Finds the title TextView in a parent-list row, stores it in the holder's mTvTitle, and sets it
 * back to null on unbind.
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
 * @see ParentAdapter.ViewHolder
 */
public class ParentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ParentAdapter.ViewHolder target;

    @UiThread
    public ParentAdapter$ViewHolder_ViewBinding(ParentAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // Fails with IllegalStateException when tv_title is absent from the row or is not a
        // TextView.
        view = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        this.target.mTvTitle = (TextView) view;
    }

    @CallSuper
    @Override
    public void unbind() {
        ParentAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because the target reference is dropped after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
