package app.store.auth;

import com.synovia.mvp.BaseView;

public interface StoreListView extends BaseView {
    /** Load stores. */
    void loadStores();

    /** Load more stores. */
    void loadMoreStores();

    /** Load areas. */
    void loadAreas();

    /** Opens the parent fragment's tools dialog. */
    void openToolsDialog();

    /**
     * Asks the presenter to show the type list.
     */
    void showTypes();

    void openFilter();

    void openTeamSelect();

    /**
     * The fragment maps 1 and 2 to request values and any other value to none.
     */
    void onObjectTypeChanged(int type);

    void setRegion(String province, String city);

    /**
     * The index is a position in the store list currently loaded.
     */
    void openStoreDetail(int index);
}
