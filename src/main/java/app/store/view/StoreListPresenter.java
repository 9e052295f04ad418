/*
 * Abstract presenter contract for the store profile list, built from an Android View rather than
 * an Activity; subclasses apply store info and the refreshing state.
 */
package app.store.view;

import android.view.View;

import com.synovia.mvp.BasePresenter;
import com.synovia.crm.app.store.entity.StoreInfo;

public abstract class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(View view, StoreListView storeListView) {
        super(view, storeListView);

    }

    public abstract void setStoreInfo(StoreInfo storeInfo);

    public abstract void setRefreshing(boolean refreshing);
}
