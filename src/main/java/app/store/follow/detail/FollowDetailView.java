package app.store.follow.detail;

import com.synovia.mvp.BaseView;

/**
 * View of detail of store follow record.
 */

public interface FollowDetailView extends BaseView {

    /** Open the store or chance details. */
    void openDetails();

    /** Open the store profile. */
    void openProfile();

    /** Offer the installed map apps at the store's location. */
    void chooseMapApp();

}
