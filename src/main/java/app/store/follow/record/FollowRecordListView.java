package app.store.follow.record;

import com.synovia.mvp.BaseView;

/**
 * Visit plan edit form.
 */

public interface FollowRecordListView extends BaseView {

    /** Delete the plan. */
    void deletePlan();

    /** Open the visit type picker. */
    void showVisitTypePicker();

    /** Open the date picker. */
    void showDatePicker();

    /** Check and save the plan. */
    void savePlan();

    /** Set item checked. */
    void setItemChecked(int position, boolean checked);

}
