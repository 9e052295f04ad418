/*
 * Links OrderSubViewHolder's five view fields to children of the bound view, and clears them again
 * on unbind. The constructor fills the fields by resource id, and unbind can succeed only once per
 * instance.
 */
package com.synovia.crm.app.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class OrderSubViewHolder_ViewBinding implements Unbinder {

    public OrderSubViewHolder target;

    @UiThread
    public OrderSubViewHolder_ViewBinding(OrderSubViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source, and the typed lookups also throw if
        // the view has the wrong class. The quoted string names the field in that error.
        target.mViewHeader = Utils.findRequiredView(source, 2131297994, "field 'mViewHeader'");
        target.mTvSubOrderSerial = Utils.findRequiredViewAsType(source, 2131297752, "field 'mTvSubOrderSerial'", TextView.class);
        target.mTvSubOrderStatus = Utils.findRequiredViewAsType(source, 2131297753, "field 'mTvSubOrderStatus'", TextView.class);
        target.mLayoutSubGoods = Utils.findRequiredViewAsType(source, 2131296863, "field 'mLayoutSubGoods'", LinearLayout.class);
        target.mViewLogistic = Utils.findRequiredView(source, 2131296318, "field 'mViewLogistic'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind hits the null check
        // and throws IllegalStateException.
        OrderSubViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewHeader = null;
        target.mTvSubOrderSerial = null;
        target.mTvSubOrderStatus = null;
        target.mLayoutSubGoods = null;
        target.mViewLogistic = null;
    }
}
