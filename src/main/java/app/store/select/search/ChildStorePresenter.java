/*
 * Abstract presenter contract for a child store list: a subclass drives the refresh indicator,
 * renders the first page of stores with its Page, and updates the paging state after later pages.
 */
package app.store.select.search;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class ChildStorePresenter extends BasePresenter<ChildStoreView> {

    public ChildStorePresenter(Activity activity, ChildStoreView view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean isRefreshing);

    public abstract void showStores(List<StoreInfo> storeList, Page page);

    public abstract void showPage(Page page);
}
