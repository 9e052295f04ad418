/*
 * Abstract presenter contract for the store detail screen, bound to an Activity and a
 * StoreDetailView; subclasses decide how store info and the refreshing state are applied.
 */
package app.store.detail2;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;
import com.synovia.crm.app.store.entity.StoreInfo;

/**
 * Activity-bound presenter.
 */
public abstract class StoreDetailPresenter extends BasePresenter<StoreDetailView> {

    public StoreDetailPresenter(Activity activity, StoreDetailView view) {
        super(activity, view);

    }

    public abstract void setStoreInfo(StoreInfo storeInfo);

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Confirm-only variant: passes null as the cancel listener to showConfirmDialog.
     */
    public void showDialog(int titleRes, int messageRes, DialogClickListener confirm) {
        showConfirmDialog(titleRes, messageRes, confirm, null);
    }

    public void showDialog(int titleRes, int messageRes, DialogClickListener confirm, DialogClickListener cancel) {
        showConfirmDialog(titleRes, messageRes, confirm, cancel);
    }
}
