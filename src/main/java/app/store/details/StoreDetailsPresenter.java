package app.store.details;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter for store details: shows info, the refresh spinner and the diagnose badge.
 */
public abstract class StoreDetailsPresenter extends BasePresenter<StoreDetailsView> {

    public StoreDetailsPresenter(Activity activity, StoreDetailsView view) {
        super(activity, view);
    }

    public abstract void showInfo(StoreInfo storeInfo);

    public abstract void showDiagnoseBadge(boolean isNew);

    public abstract void setRefreshing(boolean refreshing);
}
