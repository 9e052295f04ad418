package app.profile.detail.staff;

import com.synovia.mvp.BaseView;

/**
 * Staff info screen states, including a separate no-network error and a no-data state.
 */
public interface StaffInfoView extends BaseView {

    /**
     * 展示加载中的视图。
     */
    void loadStaffInfo();

    /**
     * 隐藏加载中的视图。
     */
    void loadAreas();

    /**
     * 显示空视图。
     */
    void showGenderDialog();

    /**
     * 显示错误视图。
     */
    void pickAvatar();

    /**
     * 显示内容的视图。
     */
    void openChangePassword();

    /**
     * 隐藏内容的视图。
     */
    void openUserAgreement();

    /**
     * 显示无网络错误。
     */
    void openPrivacyPolicy();

    /**
     * 没有更多数据。
     */
    void logout();
}
