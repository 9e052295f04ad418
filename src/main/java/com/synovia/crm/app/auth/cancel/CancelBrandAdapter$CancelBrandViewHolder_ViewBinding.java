/*
 * Fills a CancelBrandAdapter.CancelBrandViewHolder's four widget fields from its item view by
 * resource id, and unbind nulls them again. ButterKnife.bind, called in the holder's constructor,
 * finds this class by the holder's binary class name with _ViewBinding appended, which is why the
 * name contains a dollar sign.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.Label;

public class CancelBrandAdapter$CancelBrandViewHolder_ViewBinding implements Unbinder {
    public CancelBrandAdapter.CancelBrandViewHolder target;

    @UiThread
    public CancelBrandAdapter$CancelBrandViewHolder_ViewBinding(CancelBrandAdapter.CancelBrandViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the item layout or the view has
        // another type.
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, 2131297281, "field 'mTvGoodsName'", TextView.class);
        target.mTvControlAddress = Utils.findRequiredViewAsType(source, 2131297280, "field 'mTvControlAddress'", TextView.class);
        target.mLabelStatus = Utils.findRequiredViewAsType(source, 2131296732, "field 'mLabelStatus'", Label.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, 2131296385, "field 'mCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelBrandAdapter.CancelBrandViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvGoodsName = null;
        target.mTvControlAddress = null;
        target.mLabelStatus = null;
        target.mCheckBox = null;
    }
}
