/*
 * View contract for the brand report list: open a row's reports, refresh, page further, search or
 * add.
 */
package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Brand Report view.
 */

public interface ReportBrandView extends BaseView {

    void openReports(int position);

    void refresh();

    void loadMore();

    void openSearch();

    void addReport();

}
