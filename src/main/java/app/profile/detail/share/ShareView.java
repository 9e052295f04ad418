package app.profile.detail.share;

import com.synovia.mvp.BaseView;

public interface ShareView extends BaseView {
    /**
     * Changes the password from the old one to the new one.
     */
    void changePassword(String oldPassword, String newPassword);
}
