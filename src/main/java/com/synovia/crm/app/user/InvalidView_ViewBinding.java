/*
 * Connects btn_invalid_confirm in the source hierarchy to InvalidView.onClickView through a
 * debounced listener. unbind removes that listener and throws if it is called a second time.
 */
package com.synovia.crm.app.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class InvalidView_ViewBinding implements Unbinder {
    public InvalidView target;

    public View clickView;

    @UiThread
    public InvalidView_ViewBinding(final InvalidView target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_invalid_confirm, "method 'onClickView'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No field on the target is cleared here. Only the listener and this binding's own
        // references are dropped.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        target = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
