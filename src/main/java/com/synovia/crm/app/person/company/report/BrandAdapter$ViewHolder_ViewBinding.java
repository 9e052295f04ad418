/*
 * Looks up the brand_name TextView inside a brand list row and stores it in
 * BrandAdapter.ViewHolder.mTvName. unbind clears the field and the held target again.
 */
package com.synovia.crm.app.person.company.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class BrandAdapter$ViewHolder_ViewBinding implements Unbinder {
    protected BrandAdapter.ViewHolder target;

    @UiThread
    public BrandAdapter$ViewHolder_ViewBinding(BrandAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvName = null;

        this.target = null;
    }
}
