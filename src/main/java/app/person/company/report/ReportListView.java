package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report list view.
 */

public interface ReportListView extends BaseView {

    void setReportType(int reportType);

    void setRefreshing();

    /**
     * The message arrives as an int, not as text.
     */
    void showReportError(int message);

    void hideRefreshing();

    void showReportCount(int count);

    void refreshReports();

    void showEmpty();

}
