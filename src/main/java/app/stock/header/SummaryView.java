package app.stock.header;

import com.synovia.mvp.BaseView;

/**
 * Summary screen: loads the month's statistics, opens the purchase amount page and the month
 * and team pickers.
 */
public interface SummaryView extends BaseView {

    void loadStatistics();

    void openPurchaseAmount();

    void showMonthPicker();

    void showTeamPicker();

}
