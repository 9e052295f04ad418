/*
 * Callbacks of the auth store list: month and team pickers, loading and paging stores, opening
 * one, and the auth type filter.
 */
package app.store.auth2;

import com.synovia.mvp.BaseView;

public interface AuthListView extends BaseView {

    void pickMonth();

    void loadStores();

    void openStore(int position);

    void loadMoreStores();

    void openAuthTypeFilter();

    void selectTeam();

    void openFilter();

    void applyAuthTypes();

}
