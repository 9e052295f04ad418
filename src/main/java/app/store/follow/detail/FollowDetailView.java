package app.store.follow.detail;

import com.synovia.mvp.BaseView;

/**
 * View of detail of store follow record.
 */

public interface FollowDetailView extends BaseView {

    /** Show detail content. */
    void showDetailContent();

    /** Refresh detail. */
    void refreshDetail();

    /** Show empty. */
    void showEmpty();

}
