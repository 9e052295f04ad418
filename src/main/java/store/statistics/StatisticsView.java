/*
 * View contract for the statistics screen's display states and its data loading.
 */
package store.statistics;

import com.synovia.mvp.BaseView;

public interface StatisticsView extends BaseView {
    void showRefresh();
    void showStatisticsCard();
    void showEmptyState();
    void showError();
    void loadStatisticsData();
}
