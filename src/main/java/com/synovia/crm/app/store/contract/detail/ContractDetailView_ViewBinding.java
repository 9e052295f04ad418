/*
 * Sets ContractDetailView's four widget fields from views under source, each of which must exist
 * and have the expected type, and sets them back to null in unbind. unbind works once; a repeat
 * call finds target null and throws IllegalStateException.
 */
package com.synovia.crm.app.store.contract.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * {@link ContractDetailView} 类的视图绑定。
 */
public class ContractDetailView_ViewBinding implements Unbinder {

    public ContractDetailView target;

    @UiThread
    public ContractDetailView_ViewBinding(ContractDetailView target, View source) {
        this.target = target;

        target.mTvContractName = Utils.findRequiredViewAsType(source, 2131297326, "field 'mTvContractName'", TextView.class);
        target.mTvContractValidDate = Utils.findRequiredViewAsType(source, 2131297327, "field 'mTvContractValidDate'", TextView.class);
        target.mTvPicNum = Utils.findRequiredViewAsType(source, 2131297601, "field 'mTvPicNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the widget fields can still
        // be reset after the binding is marked cleared.
        ContractDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContractName = null;
        target.mTvContractValidDate = null;
        target.mTvPicNum = null;
        target.mRecyclerView = null;
    }
}
