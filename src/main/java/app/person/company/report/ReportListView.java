/*
 * View contract for the report list: open, edit or delete a row by position, refresh, page, search
 * or add.
 */
package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report list view.
 */

public interface ReportListView extends BaseView {

    void openReport(int position);

    void refresh();

    void deleteReport(int position);

    void loadMore();

    void editReport(int position);

    void openSearch();

    void addReport();

}
