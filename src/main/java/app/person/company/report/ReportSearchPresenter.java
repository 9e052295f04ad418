/*
 * Abstract presenter for paged report search results. Subclasses start a load for a Page, draw
 * results with their Page, toggle refreshing, and update single rows by position when an item
 * changes or is removed.
 */
package app.person.company.report;

import android.app.Activity;

import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Report search presenter.
 */

public abstract class ReportSearchPresenter extends BasePresenter<ReportSearchView> {

    public ReportSearchPresenter(Activity activity, ReportSearchView view) {
        super(activity, view);
    }

    public abstract void notifyItemChanged(int position);

    public abstract void loadSearchResults(Page page);

    public abstract void showSearchResults(List<Report> reports, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void notifyItemRemoved(int position);
}
