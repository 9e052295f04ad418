/*
 * View contract for report search: set the keyword, refresh or page results, and open, edit or
 * confirm deleting a row.
 */
package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report search view.
 */

public interface ReportSearchView extends BaseView {

    void openReport(int position);

    void setSearchKeyword(String keyword);

    void refresh();

    void confirmDeleteReport(int position);

    void loadMore();

    void editReport(int position);
}
