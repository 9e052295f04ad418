package app.store.select.search;

import com.synovia.mvp.BaseView;

/**
 * Actions of the nearby-store picker: load the stores around the device, page on, search, pick.
 */
public interface StorePickerContract extends BaseView {

    void loadStores();

    void loadMoreStores();

    void openSearch();

    void onItemClick(int position);
}
