/*
 * Connects ChildViewHolder to its row layout by looking up the name text and the delete icon in
 * source, and clears both fields on unbind.
 */
package com.synovia.crm.app.store.brand.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ChildViewHolder_ViewBinding implements Unbinder {
    public ChildViewHolder target;

    @UiThread
    public ChildViewHolder_ViewBinding(ChildViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or belongs to another view type, so
        // the row layout must hold tv_name as a TextView and iv_delete as an ImageView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildViewHolder target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvDelete = null;
    }
}
