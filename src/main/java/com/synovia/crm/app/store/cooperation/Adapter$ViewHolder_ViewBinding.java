/*
 * Binds a cooperation row's views into its Adapter.ViewHolder: the name text by a numeric id, and
 * the toggle checkbox by the checkbox id from the imported design-library R. unbind clears both
 * fields and throws if called twice.
 */
package com.synovia.crm.app.store.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.widget.ToggleCheckBox;

public class Adapter$ViewHolder_ViewBinding implements Unbinder {
    public Adapter.ViewHolder target;

    @UiThread
    public Adapter$ViewHolder_ViewBinding(Adapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an exception if the view is missing or is not a TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, 2131297540, "field 'mTvName'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", ToggleCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mCheckBox = null;
    }
}
