package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report list view.
 */

public interface ReportListView extends BaseView {

    void setReportType(int reportType);

    void showLoading();

    /**
     * The message arrives as an int, not as text.
     */
    void showReportError(int message);

    void hideLoading();

    void showReportCount(int count);

    void refreshList();

    void showEmpty();

}
