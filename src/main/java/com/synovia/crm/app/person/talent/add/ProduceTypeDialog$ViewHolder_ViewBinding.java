/*
 * Binds the check box of a ProduceTypeDialog row holder to its view and later releases it; the
 * holder's constructor relies on this binding before it attaches its listener.
 */
package com.synovia.crm.app.person.talent.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ProduceTypeDialog$ViewHolder_ViewBinding implements Unbinder {
    private ProduceTypeDialog.ViewHolder target;

    @UiThread
    public ProduceTypeDialog$ViewHolder_ViewBinding(ProduceTypeDialog.ViewHolder target,
                                                    View source) {
        this.target = target;

        // Looks up ctv_check under source and casts it to CheckBox; a missing view or one of
        // another type fails here rather than later.
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.ctv_check, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProduceTypeDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckBox = null;
    }
}
