package app.profile.detail;

import com.synovia.mvp.BaseView;

/**
 * Actions of the login screen (user agreement, privacy policy, login, password reset, server
 * environment) and a few state hooks with empty defaults; DetailPresenter is typed to this view.
 */
public interface DetailView2 extends BaseView {

    /**
     * Opens the user agreement.
     */
    void openUserAgreement();

    /**
     * Switches the server environment to beta, after a confirmation.
     */
    void switchToBeta();

    /**
     * Opens the privacy policy.
     */
    void openPrivacyPolicy();

    /**
     * 隐藏加载中的视图。
     */
    default void hideLoading() {
    }

    /**
     * 显示内容视图。
     */
    default void showContent() {
    }

    /**
     * 隐藏内容视图。
     */
    default void hideContent() {
    }

    /**
     * Logs in with the account (mobile number) and password.
     */
    void login(String account, String password);

    void openPasswordReset();

    void onLoginClicked();

    void switchToDev();

    void switchToRelease();

    /**
     * 没有更多数据。
     */
    default void showNoMore() {
    }

}
