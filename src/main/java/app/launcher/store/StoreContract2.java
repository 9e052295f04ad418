package app.launcher.store;

import com.synovia.mvp.BaseView;

/**
 * Store tab actions. openHoldSearch takes the selected tab index, 0 or 1.
 */
public interface StoreContract2 extends BaseView {

    void loadStores();

    /**
     * Add store.
     * <p>
     * 添加门店
     */
    void openAddStore();

    /**
     * Holding stores.
     */
    void openHoldSearch(int index);
}
