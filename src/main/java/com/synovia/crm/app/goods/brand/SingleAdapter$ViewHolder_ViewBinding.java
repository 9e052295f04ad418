/*
 * Finds the name text view in an inflated list row and stores it on a SingleAdapter row holder.
 * ButterKnife.bind calls this from the holder's constructor, and unbind clears the field again.
 */
package com.synovia.crm.app.goods.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SingleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SingleAdapter.ViewHolder target;

    @UiThread
    public SingleAdapter$ViewHolder_ViewBinding(SingleAdapter.ViewHolder target, View source) {
        this.target = target;

        // This throws if the row layout lacks this id or if the view there is not a TextView.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_crm_item_name, "field 'mTvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SingleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After the target is cleared, any further unbind call throws.
        this.target = null;

        target.mTvName = null;
    }
}
