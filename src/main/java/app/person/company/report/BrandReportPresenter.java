/*
 * Abstract presenter for a paged list of ReportBrand entries. Subclasses receive each loaded list
 * together with its Page, so the view knows where paging stands, and they control the refresh
 * indicator separately from the load itself.
 */
package app.person.company.report;

import android.app.Activity;

import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Brand report presenter.
 */

public abstract class BrandReportPresenter extends BasePresenter<BrandReportView> {

    public BrandReportPresenter(Activity activity, BrandReportView view) {
        super(activity, view);
    }

    public abstract void loadBrandReports(Page page);

    public abstract void showBrandReports(List<ReportBrand> brands, Page page);

    public abstract void setRefreshing(boolean refreshing);
}
