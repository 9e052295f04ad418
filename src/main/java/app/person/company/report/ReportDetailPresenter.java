/*
 * Abstract presenter for one report's detail screen; subclasses draw the given Report into a
 * ReportDetailView.
 */
package app.person.company.report;

import android.app.Activity;

import com.synovia.crm.app.person.company.entity.Report;

import com.synovia.mvp.BasePresenter;

/**
 * Report detail presenter.
 */

public abstract class ReportDetailPresenter extends BasePresenter<ReportDetailView> {

    public ReportDetailPresenter(Activity activity, ReportDetailView view) {
        super(activity, view);
    }

    public abstract void showReportDetail(Report report);
}
