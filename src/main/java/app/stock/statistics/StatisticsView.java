package app.stock.statistics;

import com.synovia.mvp.BaseView;

/**
 * Statistics view with progress, empty, error, content and retry states.
 */
public interface StatisticsView extends BaseView {

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError();

    void showContent();

    void showRetry();
}
