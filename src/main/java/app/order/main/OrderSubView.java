package app.order.main;

import com.synovia.mvp.BaseView;

public interface OrderSubView extends BaseView {

    /**
     * Opens the date range picker of the order filter.
     */
    void pickDateRange();

    /**
     * Opens the team member selection of the order filter.
     */
    void openTeamSelect();

    /**
     * Opens the order search with the current filters.
     */
    void openSearch();
}
