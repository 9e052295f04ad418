package app.store.follow.record;

import com.synovia.mvp.BaseView;

/**
 * View of record list.
 */

public interface FollowRecordListView extends BaseView {

    /** Show record list. */
    void showRecordList();

    /** Show follow saved. */
    void showFollowSaved();

    /** Show progress. */
    void showProgress();

    /** Hide progress. */
    void hideProgress();

    /** Set item checked. */
    void setItemChecked(int position, boolean checked);

}
