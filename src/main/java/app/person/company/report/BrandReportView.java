package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Brand report view.
 */

public interface BrandReportView extends BaseView {
    /**
     * Paired with BrandReportPresenter, not with ReportBrandPresenter.
     */
    void setBrandTab(int brandTab);

    void setBrandKeyword(String keyword);

    void showLoading();

    void hideLoading();
}
