/*
 * Binds DiagnoseAdapter.ChildParentViewHolder's mRbTitle to the rb_title RadioButton inside the
 * row view, and unbind clears it again; calling unbind a second time throws IllegalStateException.
 */
package com.synovia.crm.app.store.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DiagnoseAdapter$ChildParentViewHolder_ViewBinding implements Unbinder {

    public DiagnoseAdapter.ChildParentViewHolder target;

    @UiThread
    public DiagnoseAdapter$ChildParentViewHolder_ViewBinding(DiagnoseAdapter.ChildParentViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row layout has no rb_title or if that view is not a
        // RadioButton.
        target.mRbTitle = Utils.findRequiredViewAsType(source, R.id.rb_title, "field 'mRbTitle'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnoseAdapter.ChildParentViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbTitle = null;
    }
}
