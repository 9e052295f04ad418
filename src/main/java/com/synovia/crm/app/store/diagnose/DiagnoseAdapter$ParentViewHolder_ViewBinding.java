/*
 * Binds DiagnoseAdapter.ParentViewHolder's mTvTitle to the tv_name TextView in the row view, and
 * unbind clears it; a second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.store.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DiagnoseAdapter$ParentViewHolder_ViewBinding implements Unbinder {

    public DiagnoseAdapter.ParentViewHolder target;

    @UiThread
    public DiagnoseAdapter$ParentViewHolder_ViewBinding(DiagnoseAdapter.ParentViewHolder target, View source) {
        this.target = target;

        // The id is looked up only under this row's view, so tv_name here is the parent row's own
        // title view.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnoseAdapter.ParentViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
