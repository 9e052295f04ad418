/*
 * Lists the report brands of one company, 30 per page, and routes to that brand's reports, to the
 * search screen or to the add screen. onCreate inflates the layout, injects companyId and builds a
 * BrandView. The BrandView sends pull-to-refresh, scroll-to-end, item clicks and menu items back
 * into the methods here. refresh replaces brandList and page. loadMore appends to that same list.
 * The adapter holds the same list reference, so appended rows appear after a plain notify.
 */
package com.synovia.crm.app.person.company.report;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.company.report.ReportBrandPresenter;
import app.person.company.report.ReportBrandView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.crm.app.person.company.entity.ReportBrandWrapper;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * Report brands of a company.
 */
public class BrandActivity extends BaseActivity implements ReportBrandView {

    /**
     * Left package-private so the ARouter injector can assign it from the KEY_COMPANY_ID extra. It
     * is sent as company_id on every list request and passed on to every screen opened from here.
     */
    String companyId;                //Company ID
    /**
     * The view object that drives the UI, despite its presenter type. Responses go to it, and it
     * calls back into this activity.
     */
    private ReportBrandPresenter brandView;

    /**
     * The same instance is handed to the adapter through showBrandPage. That is why loadMore can
     * append to it in place.
     */
    private List<ReportBrand> brandList;
    /**
     * Paging data from the last accepted response. loadMore reads it to pick the next page number,
     * so a successful refresh must have set it first.
     */
    private Page page;

    @Override
    public void refresh() {
        // Always asks for page 1, so a pull-to-refresh discards any pages that were appended
        // earlier.
        Kalle.get(ApiUrls.URL_COMPANY_REPORT_BRAND_LIST)
                .param("company_id", companyId)
                .param("page", 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ReportBrandWrapper>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ReportBrandWrapper, String> response) {
                        if (response.isSucceed()) {
                            ReportBrandWrapper wrapper = response.succeed();
                            brandList = wrapper.getBrandList();
                            page = wrapper.getPage();
                            // Handing over the list reference here also makes it the adapter's
                            // backing list.
                            brandView.showBrandPage(brandList, page);
                        } else {
                            brandView.showMessage(response.failed());
                        }

                        // Runs on both success and failure, so the spinner started in onCreate or
                        // by a pull always stops.
                        brandView.setBrandRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Asks for the page after the stored one. For example, if page.getCurrentPage() is 2, this
        // requests page 3 with 30 rows.
        Kalle.get(ApiUrls.URL_COMPANY_REPORT_BRAND_LIST)
                .param("company_id", companyId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ReportBrandWrapper>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ReportBrandWrapper, String> response) {
                        if (response.isSucceed()) {
                            ReportBrandWrapper wrapper = response.succeed();
                            List<ReportBrand> brandList = wrapper.getBrandList();
                            // A null or empty result leaves both brandList and page unchanged.
                            // loadBrandPage then recomputes the footer from the old page.
                            if (brandList != null && !brandList.isEmpty()) {
                                // Assigns to the outer field explicitly, because the local
                                // brandList shadows it.
                                BrandActivity.this.brandList.addAll(brandList);
                                page = wrapper.getPage();
                            }
                        } else {
                            brandView.showMessage(response.failed());
                        }

                        // Called after success and after failure alike, so the load-more footer is
                        // always finished.
                        brandView.loadBrandPage(page);
                    }
                });
    }

    @Override
    public void openReports(int position) {
        // The position comes from the adapter, which shows brandList itself, so it indexes the
        // same row the user tapped. The brand goes along as a parcelable under KEY_OBJECT.
        ARouter.getInstance().build("/app/company/report/list")
                .withString("KEY_COMPANY_ID", companyId)
                .withParcelable("KEY_OBJECT", brandList.get(position))
                .navigation();
    }

    @Override
    public void openSearch() {
        ARouter.getInstance().build("/app/company/report/search")
                .withString("KEY_COMPANY_ID", companyId)
                .navigation();
    }

    @Override
    public void addReport() {
        ARouter.getInstance().build("/app/company/report/add")
                .withString("KEY_COMPANY_ID", companyId)
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_report_brand);
        // Must run before refresh so that companyId is set when the first request is built.
        ARouter.getInstance().inject(this);
        // The activity is passed twice: once as the Android activity and once as the callback
        // target.
        brandView = new BrandView(this, this);
        // Shows the spinner before the first request; the refresh callback clears it.
        brandView.setBrandRefreshing(true);
        refresh();
    }

}
