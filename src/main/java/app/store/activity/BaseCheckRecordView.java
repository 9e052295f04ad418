/*
 * Declares the two drawing steps a check-record screen must supply: showing one RemoteSign and
 * toggling the refresh indicator. showRecord and showRefreshing only forward to them, so callers
 * may use either name.
 */
package app.store.activity;

import android.app.Activity;

import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.mvp.BasePresenter;

/**
 * Shows one check record: the store, the clock-in and the clock-out.
 */
public abstract class BaseCheckRecordView extends BasePresenter<CheckRecordPresenter> {

    public BaseCheckRecordView(Activity activity, CheckRecordPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void showSign(RemoteSign remoteSign);

    public abstract void setRefreshing(boolean refreshing);

    public void showRecord(RemoteSign remoteSign) {
        showSign(remoteSign);
    }

    public void showRefreshing(boolean refreshing) {
        setRefreshing(refreshing);
    }
}
