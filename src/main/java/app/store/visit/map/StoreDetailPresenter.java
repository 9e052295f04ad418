/*
 * Abstract presenter, built from an Activity, for a paged store list screen. Subclasses render
 * pages and store lists, the refresh indicator, the add button and tip text for a StoreDetailView.
 */
package app.store.visit.map;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StoreDetailPresenter extends BasePresenter<StoreDetailView> {

    public StoreDetailPresenter(Activity activity, StoreDetailView visitView) {
        super(activity, visitView);
    }

    public abstract void showPage(Page page);

    public abstract void showStores(List<StoreInfo> stores, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setAddButtonVisible(boolean visible);

    public abstract void showTip(String tip);

}
