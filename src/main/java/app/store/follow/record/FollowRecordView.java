package app.store.follow.record;

import com.synovia.mvp.BaseView;

/**
 * Interface to separate behaviour of {@link FollowRecordPresenter}.
 */

public interface FollowRecordView extends BaseView {

    /**
     * Show records empty.
     */
    void showRecordsEmpty();

    /**
     * Show progress.
     */
    void showProgress();

    /**
     * Hide progress.
     */
    void hideProgress();

    /**
     * Set item checked.
     */
    void setItemChecked(int position, boolean checked);

    /**
     * Show follow saved.
     */
    void showFollowSaved();

}
