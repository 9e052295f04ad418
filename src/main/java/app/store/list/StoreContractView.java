package app.store.list;

import com.synovia.mvp.BaseView;

/**
 * View contract for the contract list, with per-position item changes and tabs.
 */
public interface StoreContractView extends BaseView {

    void showEmpty();

    void removeItem(int position);

    void updateItem(int position);

    void finishRefresh();

    void hideRefresh();

    void selectTab(int tabPosition);

}
