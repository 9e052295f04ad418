/*
 * Abstract presenter for a paged report list. Subclasses start a load for a Page, draw a list with
 * its Page, toggle refreshing, and update single rows by position after an item is changed or
 * removed.
 */
package app.person.company.report;

import android.app.Activity;

import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Report list presenter.
 */

public abstract class ReportListPresenter extends BasePresenter<ReportListView> {

    public ReportListPresenter(Activity activity, ReportListView view) {
        super(activity, view);
    }

    public abstract void notifyItemChanged(int position);

    public abstract void loadReports(Page page);

    public abstract void showReports(List<Report> reports, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void notifyItemRemoved(int position);
}
