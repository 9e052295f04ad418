package app.store.follow.record;

import com.synovia.mvp.BaseView;

/**
 * Interface to separate behaviour of {@link FollowRecordPresenter}.
 */

public interface FollowRecordView extends BaseView {

    /**
     * Open the store picker.
     */
    void showStorePicker();

    /**
     * Open the date picker.
     */
    void showDatePicker();

    /**
     * Check and submit the plan.
     */
    void submit();

    /**
     * Set item checked.
     */
    void setItemChecked(int position, boolean checked);

    /**
     * Open the visit-way chooser.
     */
    void showVisitWayChooser();

}
