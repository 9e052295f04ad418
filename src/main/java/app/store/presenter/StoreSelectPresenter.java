/*
 * Base for the StoreSelectView presenter. Like the store list presenter, it draws a page of stores
 * with its Page and has a refresh flag, and it adds a title setter.
 */
package app.store.presenter;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.mvp.BasePresenter;
import com.synovia.http.entity.Page;

import java.util.List;

/**
 * (Presenter) Presenter of {@link StoreSelectView}.
 */
public abstract class StoreSelectPresenter extends BasePresenter<StoreSelectView> {

    public StoreSelectPresenter(Activity activity, StoreSelectView storeSelectView) {
        super(activity, storeSelectView);
    }

    public abstract void setRefreshing(boolean enabled);

    public abstract void showStores(List<StoreInfo> storeInfoList, Page page);

    public abstract void showTitle(String title);

    public abstract void showPageInfo(Page page);
}
