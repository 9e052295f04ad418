package app.stock.statistics;

import com.synovia.mvp.BaseView;

/**
 * Purchase totals screen: loads the totals and the store list (first or next page), flips the
 * sort order and opens the date range and team pickers.
 */
public interface StatisticsView extends BaseView {

    void loadMoreStores();

    void loadStores();

    void loadStatistics();

    void toggleSortOrder();

    void showDateRangePicker();

    void showTeamPicker();
}
