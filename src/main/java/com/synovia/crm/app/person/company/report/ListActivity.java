/*
 * Lists a company's reports for one brand, forty per page, and acts on them through the ListView
 * it creates, which calls back into refresh, loadMore, openReport and the other ReportListView
 * methods. The reports list and page are shared state. refresh replaces both, and loadMore appends
 * to the same list the adapter holds and then advances page. Delete and edit results change the
 * list in place by index. Editing stores the row in pendingPosition and opens the edit screen with
 * request code 1, so onActivityResult knows which row to replace; adding uses request code 2 and
 * reloads from page one.
 */
package com.synovia.crm.app.person.company.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.company.report.ReportListPresenter;
import app.person.company.report.ReportListView;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.crm.app.person.company.entity.ReportWrapper;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.List;

public class ListActivity extends BaseActivity implements ReportListView {

    public String companyId;

    public ReportBrand brand;

    /**
     * Holds the ListView created in onCreate; every screen update in this class goes through it.
     */
    public ReportListPresenter view;
    public List<Report> reports;
    public Page page;
    /**
     * Row index of the report being edited, set only after the fetch for editing succeeds and read
     * by the request code 1 branch of onActivityResult; it is -1 until then.
     */
    public int pendingPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        view = new ListView(this, this);

        // Fills companyId and brand from the intent extras; this must run before refresh,
        // which reads both.
        ARouter.getInstance().inject(this);

        // Shows the spinner before the first request; the refresh callback turns it off after both
        // success and failure.
        view.setRefreshing(true);
        refresh();
    }

    // 加载第一页。
    @Override
    public void refresh() {
        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.COMPANY_REPORT);
        requestBuilder.param("company_id", companyId);
        requestBuilder.param("brand_id", brand.getId());
        requestBuilder.param("page", 1);
        requestBuilder.param("per-page", 40);
        requestBuilder.perform(new MessageCallback<ReportWrapper>(this) {
            @Override
            public void onResponse(SimpleResponse<ReportWrapper, String> response) {
                if (response.isSucceed()) {
                    ReportWrapper reportWrapper = response.succeed();
                    // This same list object is handed to the adapter through showReports, so later
                    // addAll, set and remove calls on reports change what the adapter shows.
                    reports = reportWrapper.getDataList();
                    page = reportWrapper.getPage();
                    view.showReports(reports, page);
                } else {
                    view.toast(response.failed());
                }
                view.setRefreshing(false);
            }
        });
    }

    // 加载下一页。
    @Override
    public void loadMore() {
        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.COMPANY_REPORT);
        requestBuilder.param("company_id", companyId);
        requestBuilder.param("brand_id", brand.getId());
        // Requests the page after the last one loaded, so page must already be set by a successful
        // refresh.
        requestBuilder.param("page", page.getCurrentPage() + 1);
        requestBuilder.param("per-page", 40);
        requestBuilder.perform(new MessageCallback<ReportWrapper>(this) {
            @Override
            public void onResponse(SimpleResponse<ReportWrapper, String> response) {
                if (response.isSucceed()) {
                    ReportWrapper wrapper = response.succeed();
                    List<Report> reportList = wrapper.getDataList();
                    // A null or empty next page leaves page unchanged, so loadReports computes
                    // whether more pages remain from the previous page numbers.
                    if (reportList != null && !reportList.isEmpty()) {
                        reports.addAll(reportList);
                        page = wrapper.getPage();
                    }
                } else {
                    view.toast(response.failed());
                }
                // Runs after both success and failure, so the footer is told to finish loading
                // after every attempt.
                view.loadReports(page);
            }
        });
    }

    @Override
    public void addReport() {
        Postcard postcard = ARouter.getInstance().build("/app/company/report/add");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.withParcelable("KEY_OBJECT", brand);
        // Request code 2 routes the result to the refresh branch of onActivityResult.
        postcard.navigation(this, 2);
    }

    @Override
    public void openSearch() {
        Postcard postcard = ARouter.getInstance().build("/app/company/report/search");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.navigation();
    }

    @Override
    public void openReport(int position) {
        // position comes from the list's item click listener and indexes the shared reports list.
        Report report = reports.get(position);

        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.COMPANY_REPORT);
        // The report id is sent both as a path segment and as an id query parameter.
        requestBuilder.path(report.getId());
        requestBuilder.param("id", report.getId());
        // The full report is fetched first, and the details screen receives the fetched report
        // rather than the list entry.
        requestBuilder.perform(new DialogCallback<Report>(this) {
            @Override
            public void onResponse(SimpleResponse<Report, String> response) {
                if (response.isSucceed()) {
                    Report result = response.succeed();

                    Postcard postcard = ARouter.getInstance().build("/app/company/report/details");
                    postcard.withParcelable("KEY_COMPANY_REPORT", result);
                    postcard.navigation();

                } else {
                    view.toast(response.failed());
                }
            }
        });
    }

    @Override
    public void editReport(final int position) {
        Report report = reports.get(position);

        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.COMPANY_REPORT);
        requestBuilder.path(report.getId());
        requestBuilder.param("id", report.getId());
        requestBuilder.perform(new DialogCallback<Report>(this) {
            @Override
            public void onResponse(SimpleResponse<Report, String> response) {
                if (response.isSucceed()) {

                    // Set only after a successful fetch, so a failed fetch leaves any earlier
                    // pending position as it was.
                    pendingPosition = position;

                    Report result = response.succeed();
                    Postcard postcard = ARouter.getInstance().build("/app/company/report/add");
                    postcard.withParcelable("KEY_COMPANY_REPORT", result);
                    // Request code 1 sends the edited report back to the replace branch of
                    // onActivityResult.
                    postcard.navigation(ListActivity.this, 1);

                } else {
                    view.toast(response.failed());
                }
            }
        });
    }

    @Override
    public void deleteReport(final int position) {

        view.showConfirmDialog(R.string.hint, R.string.message_delete, new BasePresenter.DialogClickListener() {
            @Override
            public void onClick(int which) {

                // Runs only from the first listener; the second listener below does nothing, so
                // cancelling leaves the list unchanged.
                removeReport(position);
            }

        }, new BasePresenter.DialogClickListener() {
            @Override
            public void onClick(int which) {

            }
        });
    }

    /**
     * Deletes the report on the server. On success it removes the same index from the shared list
     * and animates that single row out. position is captured when the request starts and used
     * unchanged when the response arrives.
     */
    public final void removeReport(final int position) {
        Report report = reports.get(position);

        SimpleBodyRequest.Api requestBuilder = Kalle.delete(ApiUrls.COMPANY_REPORT);
        requestBuilder.path(report.getId());
        requestBuilder.param("id", report.getId());
        requestBuilder.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    view.toast(R.string.delete_success);
                    reports.remove(position);
                    view.notifyItemRemoved(position);

                } else {
                    view.toast(response.failed());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Replaces the edited row with the report the edit screen returned and redraws
                    // just that row, without fetching the page again.
                    Report report = data.getParcelableExtra("KEY_COMPANY_REPORT");
                    reports.set(pendingPosition, report);
                    view.notifyItemChanged(pendingPosition);

                }

                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    // A report added on the add screen is picked up by reloading from page one,
                    // which replaces both reports and page.
                    view.setRefreshing(true);
                    refresh();

                }

                break;
        }

    }
}
