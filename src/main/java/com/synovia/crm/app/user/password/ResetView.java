/*
 * Wires the reset screen's account, code and password boxes and its obtain button, and forwards
 * clicks to getPresenter().sendVerifyCode or resetPassword after checking for empty input. The
 * obtain button is enabled while the account text passes TextHelper.isPhoneNumber. During the
 * countdown, the button is driven through setObtainEnabled and setText.
 */
package com.synovia.crm.app.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.profile.detail.share.ReportPresenter;
import app.profile.detail.share.ReportView;
import app.util.TextHelper;
import app.listener.SimpleTextWatcher;
import com.synovia.crm.R;

/**
 * 密码重置界面View
 */
public class ResetView extends ReportPresenter {

    public TextInputLayout mTilAccount;
    public EditText mEdtAccount;
    public TextInputLayout mTilVerifyCode;
    public EditText mEdtVerifyCode;
    public TextInputLayout mTilPwd;
    public EditText mEdtPwd;
    public Button mBtnObtainVerify;

    public ResetView(Activity activity, ReportView listener) {
        super(activity, listener);
        mEdtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBtnObtainVerify.setEnabled(TextHelper.isPhoneNumber(s.toString()));
            }
        });
        mEdtVerifyCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilVerifyCode.setErrorEnabled(false);
            }
        });
        mEdtPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPwd.setErrorEnabled(false);
            }
        });
        // The account watcher runs only when the text changes, so the button starts disabled until
        // a valid number is typed.
        mBtnObtainVerify.setEnabled(false);
    }

    /**
     * 设置账号输入框和获取验证码按钮是否可用
     */
    @Override
    public void setObtainEnabled(boolean enabled) {
        // Disabling the account box as well stops typing there, so its watcher cannot re-enable
        // the button while the countdown runs.
        mEdtAccount.setEnabled(enabled);
        mBtnObtainVerify.setEnabled(enabled);
    }

    @Override
    public void setText(CharSequence cs) {
        mBtnObtainVerify.setText(cs);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verify_obtain:
                String account = mEdtAccount.getText().toString();
                // The number is not checked again here, because only the watcher or
                // setObtainEnabled can enable this button.
                getPresenter().sendVerifyCode(account);
                break;
            case R.id.btn_confirm:
                String verifyCode = mEdtVerifyCode.getText().toString();
                // The checks run in order and stop at the first empty box, so only one error
                // shows. Typing in that box clears the error through its watcher.
                if (TextUtils.isEmpty(verifyCode)) {
                    mTilVerifyCode.setError(getString(R.string.user_submit_verify_code_null));
                    return;
                }
                String password = mEdtPwd.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    mTilPwd.setError(getString(R.string.register_password_null));
                    return;
                }
                getPresenter().resetPassword(verifyCode, password);
                break;
        }
    }
}
