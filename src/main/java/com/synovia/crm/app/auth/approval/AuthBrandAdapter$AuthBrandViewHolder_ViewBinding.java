/*
 * Binds an AuthBrandAdapter row holder to its item view. The constructor finds the brand-name and
 * task-volume text views by id and assigns them to the holder. unbind clears both fields and
 * throws if it has already run.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AuthBrandAdapter$AuthBrandViewHolder_ViewBinding implements Unbinder {
    public AuthBrandAdapter.AuthBrandViewHolder target;

    @UiThread
    public AuthBrandAdapter$AuthBrandViewHolder_ViewBinding(AuthBrandAdapter.AuthBrandViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the item layout or is not a TextView.
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        target.mTvTaskVolume = Utils.findRequiredViewAsType(source, R.id.tv_task_volume, "field 'mTvTaskVolume'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AuthBrandAdapter.AuthBrandViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBrandName = null;
        target.mTvTaskVolume = null;
    }
}
