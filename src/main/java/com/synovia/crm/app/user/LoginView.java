/*
 * Presenter for the login form. It watches the account and password fields, enables the login
 * button only for a phone-number account with a password of at least six characters, and forwards
 * actions to the DetailView2 callback. The button and the keyboard's done action both submit
 * through submitLogin. Each of three layouts gets a MultiClickListener built with 10 that asks the
 * callback to switch environment.
 */
package com.synovia.crm.app.user;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.R;

import app.profile.detail.DetailPresenter;
import app.profile.detail.DetailView2;
import app.util.KeyboardUtils;
import app.util.MultiClickListener;
import app.util.TextHelper;
import app.listener.SimpleTextWatcher;

public class LoginView extends DetailPresenter {

    public TextInputLayout mTilAccount;
    public EditText mEdtAccount;
    public TextInputLayout mTilPassword;
    public EditText mEdtPassword;

    public Button mBtnLogin;
    public View mLayoutRelease;
    public View mLayoutBeta;
    public View mLayoutDev;

    /**
     * Written only by the account watcher and read by refreshLoginButton.
     */
    public boolean accountValid;

    public LoginView(Activity activity, DetailView2 detailView) {
        // Everything below relies on the bound view fields being non-null once super returns.
        super(activity, detailView);

        mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the password fires the password watcher with empty text, which disables
                // the button. For example, editing a valid number while "secret12" is typed leaves
                // an empty password and a disabled button until a password is typed again.
                mEdtPassword.setText(null);
                accountValid = TextHelper.isPhoneNumber(editable.toString());
            }
        });

        mEdtAccount.setOnEditorActionListener((v, actionId, event) -> {
            // Next moves focus to the password field. Any other action returns false, so it gets
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mEdtPassword.requestFocus();
                return true;
            }

            return false;
        });

        mEdtPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String password = editable.toString();
                refreshLoginButton(password);
            }
        });

        mEdtPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin();
                return true;
            }

            return false;
        });

        // Starts disabled because both fields start empty.
        mBtnLogin.setEnabled(false);

        KeyboardUtils.showKeyboard(mEdtAccount);

        mLayoutRelease.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int clickCount) {
                getCallback().switchToRelease();
            }
        });

        mLayoutBeta.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int clickCount) {
                getCallback().switchToBeta();
            }
        });

        mLayoutDev.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int clickCount) {
                getCallback().switchToDev();
            }
        });
    }

    public final void refreshLoginButton(String password) {
        // Null or empty text counts as too short. For example, "12345" (length 5) stays disabled,
        // while "123456" enables the button only when accountValid is true.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            mBtnLogin.setEnabled(false);
        } else {
            if (accountValid) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }
        }
    }

    public void onViewClick(View view) {
        // The keyboard is closed for every click, including ids not listed below.
        closeInputMethod();
        switch (view.getId()) {
            case R.id.btn_login: {
                submitLogin();
            }
            break;
            case R.id.tv_forget_password: {
                getCallback().openPasswordReset();
            }
            break;
            case R.id.rl_btn_login: {
                getCallback().onLoginClicked();
            }
            break;
            case R.id.tv_privacy_policy: {
                getCallback().openPrivacyPolicy();
            }
            break;
            case R.id.tv_user_agreement: {
                getCallback().openUserAgreement();
            }
            break;
        }
    }

    public final void submitLogin() {
        // Sends the raw field text as typed, without trimming or checks.
        String account = mEdtAccount.getText().toString();
        String password = mEdtPassword.getText().toString();
        getCallback().login(account, password);
    }
}
