package app.store.follow.detail;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter of detail of store follow record.
 */

public abstract class FollowDetailPresenter extends BasePresenter<FollowDetailView> {

    /**
     * Passes the hosting activity and its view straight to the base presenter and keeps no state
     * of its own.
     */
    public FollowDetailPresenter(Activity activity, FollowDetailView followDetailView) {
        super(activity, followDetailView);
    }

    /** Bind store info. */
    public abstract void bindStoreInfo(StoreInfo storeInfo);

}
