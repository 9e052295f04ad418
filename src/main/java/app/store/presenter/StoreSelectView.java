package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Selection screen view covering count, empty, error and loading-finished states.
 */
public interface StoreSelectView extends BaseView {

    void hideLoading();

    void showCount(int count);

    void showEmpty();

    void showError();
}
