/*
 * Binds the three read-only labels of a ChildAdapter row (name, sex and birthday) into the
 * holder's fields. There are no click listeners, so unbind only clears those fields.
 */
package com.synovia.crm.app.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChildAdapter.ViewHolder target;

    /**
     * If any of the three ids is missing from the row layout, the lookup throws here.
     */
    @UiThread
    public ChildAdapter$ViewHolder_ViewBinding(ChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_child_sex, "field 'mTvSex'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildAdapter.ViewHolder target = this.target;
        // Guards against a second unbind: after the first call target is null, and this line
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvSex = null;
        target.mTvBirthday = null;
    }
}
