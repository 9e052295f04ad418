package app.store.auth2;

import com.synovia.mvp.BaseView;

/**
 * Callbacks the auth store list screen raises toward its presenter.
 */
public interface AuthListView extends BaseView {

    void onSearch();

    void onStoreSelected();

    void onAuthTypeSelected(int position);

    void onRefresh();

    void onLoadMore();

    void onBack();

    void onAddStore();

    void onRemoveStore();

}
