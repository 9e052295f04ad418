package app.profile.detail.staff;

import com.synovia.mvp.BaseView;

/**
 * Actions of the staff info screen: loading, the area page, the gender and avatar pickers, the
 * linked pages and logout.
 */
public interface StaffInfoView extends BaseView {

    /**
     * Loads the staff info.
     */
    void loadStaffInfo();

    /**
     * Loads the staff's areas and opens the area page.
     */
    void loadAreas();

    /**
     * Shows the gender choice dialog.
     */
    void showGenderDialog();

    /**
     * Picks and crops a new avatar.
     */
    void pickAvatar();

    /**
     * Opens the change password page.
     */
    void openChangePassword();

    /**
     * Opens the user agreement.
     */
    void openUserAgreement();

    /**
     * Opens the privacy policy.
     */
    void openPrivacyPolicy();

    /**
     * Logs out and goes back to the welcome page.
     */
    void logout();
}
