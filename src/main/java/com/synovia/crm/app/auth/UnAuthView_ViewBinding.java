/*
 * Binds UnAuthView's main image and sends debounced clicks on the auth button to openAuth. The
 * button has no field on the presenter, so mOpenAuthView keeps it for unbind. Unbind may run only
 * once: it nulls mIvMain, removes the click listener and drops the button.
 */
package com.synovia.crm.app.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class UnAuthView_ViewBinding implements Unbinder {
    public UnAuthView target;
    public View mOpenAuthView;

    @UiThread
    public UnAuthView_ViewBinding(final UnAuthView target, View source) {
        this.target = target;
        target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_auth, "method 'openAuth'");
        mOpenAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.openAuth();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnAuthView target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMain = null;

        mOpenAuthView.setOnClickListener(null);
        mOpenAuthView = null;
    }
}
