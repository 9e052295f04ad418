/*
 * Looks up a brand row's marker view and name text by id, stores them on a ListViewHolder, and
 * clears them again on unbind. The holder reference doubles as the bound flag: unbind nulls it
 * first, so a second unbind throws.
 */
package com.synovia.crm.app.store.brand.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListViewHolder_ViewBinding implements Unbinder {

    public ListViewHolder holder;

    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder viewHolder, View view) {
        this.holder = viewHolder;

        // The quoted string names the field in the error raised when the row has no view with this
        // id.
        viewHolder.mViewChoose = Utils.findRequiredView(view, R.id.id_view_choose, "field 'mViewChoose'");
        viewHolder.mTvName = Utils.findRequiredViewAsType(view, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            viewHolder.mViewChoose = null;
            viewHolder.mTvName = null;
        }
    }
}
