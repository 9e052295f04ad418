/*
 * Declares what a follow-up record screen must draw: the record, the store data read from the same
 * StoreFollowRecord, and the refresh indicator. setFollowRecord, setStoreInfo and setRefresh each
 * forward to one of these. Showing both the record and the store still needs two calls.
 */
package app.store.activity;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreFollowRecord;
import com.synovia.mvp.BasePresenter;

/**
 * Shows one follow-up record and the store it was made at.
 */
public abstract class BaseFollowRecordView extends BasePresenter<FollowRecordPresenter> {

    public BaseFollowRecordView(Activity activity, FollowRecordPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void showFollowRecord(StoreFollowRecord followRecord);

    public abstract void showShopData(StoreFollowRecord followRecord);

    public abstract void setRefreshing(boolean refreshing);

    public void setFollowRecord(StoreFollowRecord followRecord) {
        showFollowRecord(followRecord);
    }

    public void setStoreInfo(StoreFollowRecord followRecord) {
        showShopData(followRecord);
    }

    public void setRefresh(boolean refreshing) {
        setRefreshing(refreshing);
    }
}
