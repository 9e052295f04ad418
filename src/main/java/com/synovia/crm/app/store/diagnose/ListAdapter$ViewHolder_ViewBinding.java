/*
 * Fills the three text fields of a ListAdapter.ViewHolder from the holder's item view and sets
 * them back to null on unbind. ButterKnife.bind in the ViewHolder constructor leads here, so the
 * fields are set before bind(Record) writes text into them.
 */
package com.synovia.crm.app.store.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ListAdapter.ViewHolder target;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvScore = null;
        target.mTvStaff = null;
    }
}
