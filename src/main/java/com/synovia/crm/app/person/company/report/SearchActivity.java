/*
 * Lists a company's reports page by page and lets the user open, edit or delete them, using Kalle
 * requests on the COMPANY_REPORT endpoint. SearchView forwards user actions here through the
 * ReportSearchView methods, and this activity calls back into it to show results, toasts, spinners
 * and row changes. reportList and page are shared state: refresh replaces them, loadMore appends
 * to and advances them, and open, edit and delete index into reportList by list position. An edit
 * remembers its row in editPosition so onActivityResult can replace that row when the edit screen
 * returns.
 */
package com.synovia.crm.app.person.company.report;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.company.entity.Report;
import com.synovia.crm.app.person.company.entity.ReportWrapper;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.company.report.ReportSearchPresenter;
import app.person.company.report.ReportSearchView;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SearchActivity extends BaseActivity implements ReportSearchView {

    /**
     * Set by ARouter's inject from the intent extra of the same key, so it is null until onCreate
     * injects it.
     */
    @Autowired(name = "KEY_COMPANY_ID")
    public String companyId;

    /**
     * Holds the view-side presenter built in onCreate; every UI update in this activity goes
     * through it.
     */
    public ReportSearchPresenter searchView;

    /**
     * Paging info from the last successful response; loadMore reads its current page, so it stays
     * null until a refresh succeeds.
     */
    public Page page;
    /**
     * Replaced on each successful refresh, appended to by loadMore, and indexed by list position
     * in open, edit and delete.
     */
    public List<Report> reportList;
    /**
     * Sent as report_name; null until the user runs a search, and already trimmed by SearchView.
     */
    public String reportName;

    /**
     * Row being edited, recorded only once the detail fetch succeeds; -1 means no edit has
     * started.
     */
    public int editPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_company_report_search);
        // Created after setContentView, since its constructor at once sets listeners on widgets
        // that must come from this layout.
        searchView = new SearchView(this, this);
        // Fills companyId from the launching intent. This must run before refresh below, which
        // sends companyId in the query.
        ARouter.getInstance().inject(this);

        // Shows the spinner for the first query. The refresh callback turns it off on both
        // success and failure.
        searchView.setRefreshing(true);
        refresh();
    }

    @Override
    public void setSearchKeyword(String searchKeyword) {
        // Only stores the keyword; it takes effect on the next refresh or loadMore.
        reportName = searchKeyword;
    }

    @Override
    public void openReport(final int position) {
        // position comes from the list's click listener and must be within reportList.
        Report report = reportList.get(position);

        // Fetches the full report, with its id both as a path segment and as an id parameter,
        // before leaving this screen.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.COMPANY_REPORT)
                .path(report.getId())
                .param("id", report.getId());
        builder.perform(new DialogCallback<Report>(this) {
            @Override
            public void onResponse(SimpleResponse<Report, String> response) {
                if (response.isSucceed()) {
                    Report report = response.succeed();
                    // The fetched detail, not the list row, goes to the details screen under
                    // KEY_COMPANY_REPORT.
                    Postcard postcard = ARouter.getInstance().build("/app/company/report/details");
                    postcard.withParcelable("KEY_COMPANY_REPORT", report);
                    postcard.navigation();
                } else {
                    searchView.showToast(response.failed());
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Always asks for page 1 with 40 rows, so a refresh drops any rows that loadMore had
        // appended.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.COMPANY_REPORT)
                .param("company_id", companyId)
                .param("page", 1)
                .param("per-page", 40) // 分页，每页条数
                .param("report_name", reportName); // 查询报表名称
        builder.perform(new MessageCallback<ReportWrapper>(this) {
            @Override
            public void onResponse(SimpleResponse<ReportWrapper, String> response) {
                if (response.isSucceed()) {
                    ReportWrapper wrapper = response.succeed();
                    // The list is replaced outright; showSearchResults treats a null list as
                    // empty.
                    reportList = wrapper.getDataList();
                    page = wrapper.getPage();
                    searchView.showSearchResults(reportList, page);
                } else {
                    searchView.showToast(response.failed());
                }
                searchView.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last one loaded: currentPage 2 gives page 3. page must
        // already be set by an earlier refresh.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.COMPANY_REPORT)
                .param("company_id", companyId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 40)
                .param("report_name", reportName);
        builder.perform(new MessageCallback<ReportWrapper>(this) {
            @Override
            public void onResponse(SimpleResponse<ReportWrapper, String> response) {
                if (response.isSucceed()) {
                    ReportWrapper wrapper = response.succeed();
                    List<Report> reports = wrapper.getDataList();
                    // A null or empty page leaves reportList and page unchanged, so with
                    // currentPage 2 the next loadMore asks for page 3 again.
                    if (reports != null && !reports.isEmpty()) {
                        reportList.addAll(reports);
                        page = wrapper.getPage();
                    }
                } else {
                    searchView.showToast(response.failed());
                }
                // Runs on failure too so the footer leaves its loading state; whether more pages
                // remain is judged from page, which stays unchanged after a failure or an empty
                // result.
                searchView.loadSearchResults(page);
            }
        });
    }

    @Override
    public void editReport(final int position) {
        Report report = reportList.get(position);

        // Same detail fetch as openReport; the edit screen gets the fetched report, not the list
        // row.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.COMPANY_REPORT)
                .path(report.getId())
                .param("id", report.getId());
        builder.perform(new DialogCallback<Report>(this) {
            @Override
            public void onResponse(SimpleResponse<Report, String> response) {
                if (response.isSucceed()) {
                    // Set only on success, so a failed fetch leaves editPosition as it was.
                    editPosition = position;

                    Report detail = response.succeed();
                    Postcard postcard = ARouter.getInstance().build("/app/company/report/add");
                    postcard.withParcelable("KEY_COMPANY_REPORT", detail);
                    // Request code 1 is what onActivityResult matches to recognise this edit
                    // screen's result.
                    postcard.navigation(SearchActivity.this, 1);
                } else {
                    searchView.showToast(response.failed());
                }
            }
        });
    }

    @Override
    public void confirmDeleteReport(final int position) {
        // The second action does nothing, so only the confirming button leads to deleteReport.
        searchView.showConfirmDialog(R.string.title_dialog,
                R.string.report_search_text,
                which -> deleteReport(position),
                which -> {
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from request code 1 counts; the returned report then replaces the row
        // at editPosition and only that row is redrawn.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 修改报表数据
            Report report = data.getParcelableExtra("KEY_COMPANY_REPORT");
            reportList.set(editPosition, report);
            searchView.notifyItemChanged(editPosition);
        }
    }

    /**
     * 删除报表
     *
     * @param position 索引位置
     */
    private void deleteReport(final int position) {
        // position was captured when the dialog opened and is read again here to find the report
        // id.
        Report report = reportList.get(position);
        SimpleBodyRequest.Api builder = Kalle.delete(ApiUrls.COMPANY_REPORT)
                .path(report.getId())
                .param("id", report.getId());
        builder.perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    searchView.showToast(R.string.report_search_toast);

                    // The row leaves the list only after the server confirms the delete, using the
                    // same captured position.
                    reportList.remove(position);
                    searchView.notifyItemRemoved(position);
                } else {
                    searchView.showToast(response.failed());
                }
            }
        });
    }
}
