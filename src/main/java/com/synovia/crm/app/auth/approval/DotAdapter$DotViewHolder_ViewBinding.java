/*
 * Assigns DotViewHolder's five TextView fields from views found in an item view and clears them on
 * unbind; ButterKnife.bind in DotViewHolder's constructor is what reaches this class. No click
 * listeners are attached, so unbind only nulls fields.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DotAdapter$DotViewHolder_ViewBinding implements Unbinder {

    public DotAdapter.DotViewHolder target;

    @UiThread
    public DotAdapter$DotViewHolder_ViewBinding(DotAdapter.DotViewHolder target, View source) {
        this.target = target;
        // Each id must be present in the item layout as a TextView, or the lookup fails with an
        // error naming the field.
        target.mTvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dotname, "field 'mTvDotName'", TextView.class);
        target.mTvDotAddress = Utils.findRequiredViewAsType(source, R.id.tv_dot_address, "field 'mTvDotAddress'", TextView.class);
        target.mTvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'mTvPhoneContent'", TextView.class);
        target.mTvAuthBrand = Utils.findRequiredViewAsType(source, R.id.tv_auth_brand, "field 'mTvAuthBrand'", TextView.class);
        target.mTvDotNameSer = Utils.findRequiredViewAsType(source, R.id.tv_dotname_ser, "field 'mTvDotNameSer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DotAdapter.DotViewHolder target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvDotName = null;
        target.mTvDotAddress = null;
        target.mTvPhoneContent = null;
        target.mTvAuthBrand = null;
        target.mTvDotNameSer = null;
    }
}
