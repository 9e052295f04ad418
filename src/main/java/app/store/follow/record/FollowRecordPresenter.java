package app.store.follow.record;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Abstract class for presenter of modules related to {@link FollowRecordView}.
 */

public abstract class FollowRecordPresenter extends BasePresenter<FollowRecordView> {

    /**
     * Only forwards the activity and view to the base presenter and holds no state.
     */
    public FollowRecordPresenter(Activity activity, FollowRecordView followRecordView) {
        super(activity, followRecordView);
    }

}
