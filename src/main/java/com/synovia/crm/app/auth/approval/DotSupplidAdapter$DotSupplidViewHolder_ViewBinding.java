/*
 * Assigns DotSupplidViewHolder's six TextView fields from views in an item view and clears them on
 * unbind; ButterKnife.bind in the holder's constructor reaches it. Only fields are bound, with no
 * click listeners, so unbind just nulls them.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DotSupplidAdapter$DotSupplidViewHolder_ViewBinding implements Unbinder {

    public DotSupplidAdapter.DotSupplidViewHolder target;

    @UiThread
    public DotSupplidAdapter$DotSupplidViewHolder_ViewBinding(DotSupplidAdapter.DotSupplidViewHolder target, View source) {
        this.target = target;
        target.mTvDotName = Utils.findRequiredViewAsType(source, R.id.tv_dotname, "field 'mTvDotName'", TextView.class);
        target.mTvIsNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_auth_addnew, "field 'mTvIsNewAdd'", TextView.class);
        target.mTvDotAddress = Utils.findRequiredViewAsType(source, R.id.tv_dot_address, "field 'mTvDotAddress'", TextView.class);
        target.mTvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'mTvPhoneContent'", TextView.class);
        // This field is looked up by a literal numeric id instead of an R.id name, under the same
        // rule that the view must exist as a TextView.
        target.mTvAuthBrand = Utils.findRequiredViewAsType(source, 2131297383, "field 'mTvAuthBrand'", TextView.class);
        target.mTvDotSerialnum = Utils.findRequiredViewAsType(source, R.id.tv_dotname_serial, "field 'mTvDotSerialnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DotSupplidAdapter.DotSupplidViewHolder target = this.target;
        // A second unbind throws because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvDotName = null;
        target.mTvIsNewAdd = null;
        target.mTvDotAddress = null;
        target.mTvPhoneContent = null;
        target.mTvAuthBrand = null;
        target.mTvDotSerialnum = null;
    }
}
