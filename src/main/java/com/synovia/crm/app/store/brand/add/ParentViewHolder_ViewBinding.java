/*
 * Connects ParentViewHolder to its header layout by finding the category name and the choose text
 * in source. unbind clears both fields and works only once.
 */
package com.synovia.crm.app.store.brand.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ParentViewHolder_ViewBinding implements Unbinder {
    public ParentViewHolder target;

    @UiThread
    public ParentViewHolder_ViewBinding(ParentViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in the header layout as TextViews, or the lookup throws when a
        // header row is first created.
        target.mTvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'mTvParentName'", TextView.class);
        target.mTvChooseChild = Utils.findRequiredViewAsType(source, R.id.tv_choose_child, "field 'mTvChooseChild'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentViewHolder target = this.target;
        // Clearing target first means any later unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvParentName = null;
        target.mTvChooseChild = null;
    }
}
