/*
 * Binding for AuthSuccessView. It sends clicks on the commit button to onClickListenre and removes
 * that listener in unbind; it sets no fields on the target.
 */
package com.synovia.crm.app.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AuthSuccessView_ViewBinding implements Unbinder {

    public AuthSuccessView target;

    public View actionButton;

    @UiThread
    public AuthSuccessView_ViewBinding(AuthSuccessView target, View source) {
        this.target = target;

        View view;
        // Throws if btn_commit is missing from the source view. The quoted text names the method
        // in that error.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickListenre'");
        actionButton = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so the detail page is not opened
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListenre(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target marks the binding as cleared, so a second unbind throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        actionButton.setOnClickListener(null);
        actionButton = null;
    }
}
