/*
 * Abstract presenter pairing an Activity with a SyncView; subclasses display a single SyncLog.
 */
package store.profile;

import android.app.Activity;

import com.synovia.crm.app.store.entity.SyncLog;
import com.synovia.mvp.BasePresenter;

public abstract class SyncPresenter extends BasePresenter<SyncView> {
    public SyncPresenter(Activity activity, SyncView view) {
        super(activity, view);
    }
    public abstract void showSyncLog(SyncLog log);
}
