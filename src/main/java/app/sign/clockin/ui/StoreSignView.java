/*
 * Callbacks a store-sign screen implements for store lists, loading, empty, error and success
 * states, plans, filters, dialogs and the store detail panel; every one of them takes no
 * arguments.
 */
package app.sign.clockin.ui;

import com.synovia.mvp.BaseView;

/**
 * Description：门店签到
 */
public interface StoreSignView extends BaseView {

    void showStores();

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void showError();

    void showSuccess();

    void showPlans();

    void showDialog();

    void showRefresh();

    void clearStores();

    void onSelected();

    void showFilter();

    void openStoreDetail();

    void closeStoreDetail();

    void showContent();

    void dismissDialog();
}
