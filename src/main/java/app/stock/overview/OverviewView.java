package app.stock.overview;

import com.synovia.mvp.BaseView;

/**
 * New authorisations screen: loads the month's counts and opens the month and team pickers.
 */
public interface OverviewView extends BaseView {

    void loadAuthCounts();

    void showMonthPicker();

    void showTeamPicker();

}
