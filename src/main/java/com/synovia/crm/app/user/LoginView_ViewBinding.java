/*
 * Finds the login form's views in the source hierarchy, assigns them to LoginView's fields, and
 * routes clicks from five views to onViewClick through debounced listeners. The text fields and
 * the three environment layouts get no listener here; LoginView attaches its own. unbind clears
 * every target field, removes the five listeners and throws if called twice.
 */
package com.synovia.crm.app.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class LoginView_ViewBinding implements Unbinder {
    public LoginView target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields are nulled. Only btn_login is also a target field.
     */
    public View submitView;
    public View resetPasswordView;
    public View loginOptionView;
    public View userAgreementView;
    public View privacyPolicyView;

    @UiThread
    public LoginView_ViewBinding(final LoginView target, View source) {
        this.target = target;

        target.mTilAccount = Utils.findRequiredViewAsType(source, R.id.til_account, "field 'mTilAccount'", TextInputLayout.class);
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
        target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
        target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
        // findRequiredView throws IllegalStateException with this description if btn_login is
        // missing. castView then checks that the view is a Button.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        submitView = view;
        // The listener is debounced, so a double tap on login reaches onViewClick, and therefore
        // submitLogin, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The environment layouts are assigned without a listener here. LoginView's constructor
        // sets its MultiClickListeners on them, and unbind leaves those in place.
        target.mLayoutRelease = Utils.findRequiredView(source, R.id.layout_release, "field 'mLayoutRelease'");
        target.mLayoutBeta = Utils.findRequiredView(source, R.id.layout_beta, "field 'mLayoutBeta'");
        target.mLayoutDev = Utils.findRequiredView(source, R.id.layout_dev, "field 'mLayoutDev'");

        // The four views from here on bind only the method, so no target field is assigned and
        // only this class's reference is kept.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClick'");
        resetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_btn_login, "method 'onViewClick'");
        loginOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClick'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the target's fields can still be cleared after this.target is
        // nulled.
        LoginView target = this.target;
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTilAccount = null;
        target.mEdtAccount = null;
        target.mTilPassword = null;
        target.mEdtPassword = null;
        target.mBtnLogin = null;
        target.mLayoutRelease = null;
        target.mLayoutBeta = null;
        target.mLayoutDev = null;

        // Setting null listeners releases the anonymous listeners, which hold references to
        // target.
        submitView.setOnClickListener(null);
        submitView = null;
        resetPasswordView.setOnClickListener(null);
        resetPasswordView = null;
        loginOptionView.setOnClickListener(null);
        loginOptionView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}
