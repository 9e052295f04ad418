/*
 * Runs the password reset screen: ResetView collects input and calls sendVerifyCode and
 * resetPassword, which send requests to the server through Kalle with a dialog callback and report
 * back through mView. A successful code request locks the account box and obtain button for a
 * sixty-second countdown shown on the button text. A successful reset returns the account and new
 * password to the caller as the activity result. The countdown timer is the only state that
 * outlives a request, and onDestroy cancels it.
 */
package com.synovia.crm.app.user.password;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.profile.detail.share.ReportPresenter;
import app.profile.detail.share.ReportView;
import com.synovia.crm.R;
import com.synovia.data.entity.UserAccount;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

/**
 * 密码重置界面
 */
public class ResetPresenter extends BaseActivity implements ReportView {

    private ReportPresenter mView;
    /**
     * Number that the last code was requested for. resetPassword sends this, not the current
     * account box text, and it stays null until sendVerifyCode has run.
     */
    private String account;
    /**
     * Null until the first successful code request, which is why cancelCountdown checks it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_password_reset);
        mView = new ResetView(this, this);
    }

    /**
     * 开始倒计时，按钮文本显示剩余秒数，结束后恢复按钮。
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows as 59 seconds.
                int currentSecond = (int) (millisUntilFinished / 1000);
                mView.setText(mView.getString(R.string.verify_code_countdown, currentSecond));
            }

            @Override
            public void onFinish() {
                // Unlocks the account box together with the button, since setObtainEnabled sets
                // both, so a new number can be entered for the next code.
                mView.setObtainEnabled(true);
                mView.setText(getString(R.string.verify_code_obtain));
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时操作。
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void sendVerifyCode(final String acc) {
        // Stored before the request, so a failed request still changes the number that
        // resetPassword will send.
        account = acc;
        Kalle.post(ApiUrls.SEND_VERIFY_CODE)
                .param("mobile", acc)
                .param("operation", "resetPassword")
                .perform(new DialogCallback<Void>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Void, String> response) {
                        // When response.isSucceed() is true, the account box and obtain button are locked
                        // and the countdown starts. The confirmation text is shown through
                        // showError.
                        if (response.isSucceed()) {
                            mView.showError(getString(R.string.verify_code_pass, acc));
                            mView.setObtainEnabled(false);
                            startCountdown();
                        } else {
                            mView.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void resetPassword(final String verifyCode, final String password) {
        Kalle.put(ApiUrls.RESET_PASSWORD)
                .param("mobile", account)
                .param("code", verifyCode)
                .param("password", password)
                .perform(new DialogCallback<Void>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Void, String> response) {
                        if (response.isSucceed()) {
                            mView.showToast(R.string.password_reset_success);
                            // The caller receives a UserAccount under "KEY_ACCOUNT" holding the
                            // number from the code request and the password just set.
                            UserAccount user = new UserAccount();
                            user.setAccount(account);
                            user.setPwd(password);
                            Intent data = new Intent();
                            data.putExtra("KEY_ACCOUNT", user);
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            mView.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling first keeps a running timer from calling onTick or onFinish on the view after
        // the activity is gone.
        cancelCountdown();
        super.onDestroy();
    }
}
