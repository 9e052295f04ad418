package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Brand Report view.
 */

public interface ReportBrandView extends BaseView {

    /**
     * Paired with ReportBrandPresenter, not with BrandReportPresenter.
     */
    void setBrandReportType(int brandType);

    void showLoading();

    void hideLoading();

    void refreshBrands();

    void showEmpty();

}
