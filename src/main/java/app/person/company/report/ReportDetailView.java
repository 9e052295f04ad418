package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report detail view.
 */

public interface ReportDetailView extends BaseView {

    /**
     * The detail is addressed by an int id.
     */
    void setDetailId(int detailId);

    void showDetail();
}
