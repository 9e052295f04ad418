package app.store.madian;

import com.synovia.mvp.BaseView;

/**
 * Actions of a store's code statistics page.
 */
public interface IStatisticsPresenter extends BaseView {

    void loadStatisticsData();

    void showError();

    void showEmptyState();

    void showRefresh();

    void showStatisticsCard();
}
