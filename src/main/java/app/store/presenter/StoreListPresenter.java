/*
 * Base for the StoreListView presenter. Subclasses implement the refresh flag and the drawing of a
 * store page, and each page's Page comes with its list.
 */
package app.store.presenter;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.mvp.BasePresenter;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * (Presenter) Presenter of {@link StoreListView}.
 */
public abstract class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(Activity activity, StoreListView storeListView) {
        super(activity, storeListView);
    }

    public abstract void setRefreshing(boolean enabled);

    public abstract void showStores(List<StoreInfo> storeInfoList, Page page);

    public abstract void showPageInfo(Page page);
}
