/*
 * An abstract presenter tying an activity to a FollowRecordListView; it adds nothing beyond the
 * base constructor.
 */
package app.store.follow.record;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter for the visit plan edit form.
 */

public abstract class FollowRecordListPresenter extends BasePresenter<FollowRecordListView> {

    public FollowRecordListPresenter(Activity activity, FollowRecordListView followRecordListView) {
        super(activity, followRecordListView);
    }

}
