/*
 * Abstract presenter for a paged list of ReportBrand entries. Subclasses draw each list with its
 * Page, start a load for a given Page, and toggle the refresh indicator on their own.
 */
package app.person.company.report;

import android.app.Activity;

import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Brand Report presenter.
 */

public abstract class ReportBrandPresenter extends BasePresenter<ReportBrandView> {

    public ReportBrandPresenter(Activity activity, ReportBrandView view) {
        super(activity, view);
    }

    public abstract void showBrandPage(List<ReportBrand> reportBrands, Page page);

    public abstract void loadBrandPage(Page page);

    public abstract void setBrandRefreshing(boolean refreshing);
}
