/*
 * Binds the single view field of a QuickNaDialog: the constructor looks up R.id.rl_bg in the
 * source view and stores it as mRlBg, and unbind() clears that field and drops the dialog
 * reference.
 */
package com.synovia.crm.app.user.quicknavigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * {@link QuickNaDialog} ButterKnife View
 */
public class QuickNaDialog_ViewBinding implements Unbinder {

    private QuickNaDialog target;

    @UiThread
    public QuickNaDialog_ViewBinding(QuickNaDialog target, View source) {
        this.target = target;

        target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickNaDialog target = this.target;
        // A second unbind() throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBg = null;
    }
}
