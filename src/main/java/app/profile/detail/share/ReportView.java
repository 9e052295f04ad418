package app.profile.detail.share;

import com.synovia.mvp.BaseView;

public interface ReportView extends BaseView {

    /**
     * Resets the password with the verification code sent to the account.
     */
    void resetPassword(String verifyCode, String password);

    /**
     * Sends a verification code to the account.
     */
    void sendVerifyCode(String account);

}
