/*
 * Fills BrandViewHolder's two view fields from its item view by id, and unbind clears them again.
 */
package com.synovia.crm.app.auth.open.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class BrandViewHolder_ViewBinding implements Unbinder {

    public BrandViewHolder target;

    @UiThread
    public BrandViewHolder_ViewBinding(BrandViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has
        // another type, so the card layout must contain both ids.
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        target.mEdtTask = Utils.findRequiredViewAsType(source, R.id.edt_task_commission, "field 'mEdtTask'", TextInputEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandViewHolder target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBrandName = null;
        target.mEdtTask = null;
    }
}
