package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Uninventoried store list callbacks: load the first or the next page, open a store, pick the team.
 */
public interface StoreSelectView extends BaseView {

    void loadStores();

    void openStore(int position);

    void loadMoreStores();

    void selectTeam();
}
