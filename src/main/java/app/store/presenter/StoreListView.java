package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Nearby store list callbacks: load the first or the next page, open a store, add a follow-up.
 */
public interface StoreListView extends BaseView {

    void addFollowUp(int position);

    void openStore(int position);

    void loadStores();

    void loadMoreStores();
}
