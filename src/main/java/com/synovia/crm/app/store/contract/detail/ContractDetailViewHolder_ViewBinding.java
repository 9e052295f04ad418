/*
 * Sets the holder's only ImageView field from the item view and clears it on unbind.
 * findRequiredViewAsType fails if the view is missing or has another type, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.synovia.crm.app.store.contract.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * {@link ContractDetailViewHolder} 类的视图绑定。
 */
public class ContractDetailViewHolder_ViewBinding implements Unbinder {

    public ContractDetailViewHolder target;

    @UiThread
    public ContractDetailViewHolder_ViewBinding(ContractDetailViewHolder target, View source) {
        this.target = target;

        target.mIvPic = Utils.findRequiredViewAsType(source, 2131296696, "field 'mIvPic'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContractDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
    }
}
