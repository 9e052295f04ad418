/*
 * An abstract presenter bound to a StoreTypeView through a root view. Subclasses render pages of
 * stores, the refresh state, page info, the list layout for a view type and updates to a single
 * store at a position.
 */
package app.store.auth;

import android.view.View;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StoreTypePresenter extends BasePresenter<StoreTypeView> {

    public StoreTypePresenter(View rootView, StoreTypeView typeView) {
        super(rootView, typeView);
    }

    public abstract void showStores(List<StoreInfo> storeInfos, Page page);

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Show page info.
     */
    public abstract void showPage(Page page);

    public abstract void setupList(int viewType);

    public abstract void notifyStoreChanged(int position);

}
