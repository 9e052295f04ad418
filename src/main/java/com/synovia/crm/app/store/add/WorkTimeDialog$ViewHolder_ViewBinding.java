/*
 * Ties the checkbox field of a WorkTimeDialog row holder to its layout view and clears that field
 * on unbind; the constructor must run first, and unbind can run only once per binding.
 */
package com.synovia.crm.app.store.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class WorkTimeDialog$ViewHolder_ViewBinding implements Unbinder {
    public WorkTimeDialog.ViewHolder target;

    @UiThread
    public WorkTimeDialog$ViewHolder_ViewBinding(WorkTimeDialog.ViewHolder target, View source) {
        this.target = target;

        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_selection, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkTimeDialog.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
    }
}
