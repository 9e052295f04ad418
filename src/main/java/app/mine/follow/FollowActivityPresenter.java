/*
 * Abstract presenter base tying an activity to a FollowActivityView; it adds no behaviour of its
 * own.
 */
package app.mine.follow;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class FollowActivityPresenter extends BasePresenter<FollowActivityView> {

    public FollowActivityPresenter(Activity activity, FollowActivityView view) {
        super(activity, view);
    }
}
