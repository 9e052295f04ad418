/*
 * Fills a PaymentDialog.ViewHolder's mCheckBox from the row's c_box view and clears it again in
 * unbind, which throws IllegalStateException if it is called a second time.
 */
package com.synovia.crm.app.store.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PaymentDialog$ViewHolder_ViewBinding implements Unbinder {
    public PaymentDialog.ViewHolder target;

    @UiThread
    public PaymentDialog$ViewHolder_ViewBinding(PaymentDialog.ViewHolder target, View source) {
        this.target = target;

        // Throws at bind time if the row has no c_box view or that view is not a CheckBox;
        // ViewHolder's constructor relies on this field being set before it adds its listener.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.c_box, "field 'mCheckBox'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
    }
}
