/*
 * Abstract view of the nearby-store picker. Subclasses show the refresh state and the store lists
 * with their page data. Actions go back through the StorePickerContract kept by the BasePresenter
 * base.
 */
package app.store.select.search;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows the stores of the nearby-store picker page by page.
 */
public abstract class StorePickerView extends BasePresenter<StorePickerContract> {

    public StorePickerView(Activity activity, StorePickerContract contract) {
        super(activity, contract);
    }

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Receives the stores of one page together with the Page describing it.
     */
    public abstract void showStores(List<StoreInfo> stores, Page page);

    public abstract void showPage(Page page);
}
