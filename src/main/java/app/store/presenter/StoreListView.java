package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * List screen view; loading is toggled through showLoading and hideLoading.
 */
public interface StoreListView extends BaseView {

    void showPageCount(int total);

    void showPage(int total);

    void hideLoading();

    void showLoading();
}
