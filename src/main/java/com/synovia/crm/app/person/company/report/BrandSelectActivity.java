/*
 * Lets the user search brands by name and pick one. The pick is returned as RESULT_OK with the
 * brand under KEY_OBJECT, and the activity finishes. BrandSelectView wires search, refresh,
 * scroll-to-end and item clicks to the methods here. refresh replaces brandList and page, and
 * loadMore appends to that same list, which the adapter also holds.
 */
package com.synovia.crm.app.person.company.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.company.report.BrandReportPresenter;
import app.person.company.report.BrandReportView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.ReportBrand;
import com.synovia.crm.app.person.company.entity.ReportBrandWrapper;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * Brand selection interface
 */
public class BrandSelectActivity extends BaseActivity implements BrandReportView {

    /**
     * Despite its presenter type, this is the BrandSelectView built in onCreate; responses go to
     * it.
     */
    private BrandReportPresenter view;

    private List<ReportBrand> brandList;
    private Page page;
    /**
     * Null until the user submits a search. The view calls setBrandKeyword before refresh so the
     * new keyword is used.
     */
    private String brandName;

    @Override
    public void refresh() {
        // Always requests page 1 with the current keyword, so a new search or a pull starts the
        // list over.
        Kalle.get(ApiUrls.URL_BRAND_LIST)
                .param("brand_name", brandName)
                .param("page", 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ReportBrandWrapper>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ReportBrandWrapper, String> response) {

                        if (response.isSucceed()) {
                            ReportBrandWrapper wrapper = response.succeed();
                            brandList = wrapper.getBrandList();
                            page = wrapper.getPage();
                            view.showBrandReports(brandList, page);
                        } else {
                            view.showMessage(response.failed());
                        }

                        // Runs after success and after failure, so the spinner always stops.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Keeps the same keyword and takes the page after the stored one. For example, current
        // page 1 gives page 2. This needs page from a successful refresh.
        Kalle.get(ApiUrls.URL_BRAND_LIST)
                .param("brand_name", brandName)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 30)
                .perform(new MessageCallback<ReportBrandWrapper>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ReportBrandWrapper, String> response) {

                        if (response.isSucceed()) {
                            ReportBrandWrapper wrapper = response.succeed();
                            List<ReportBrand> brandList = wrapper.getBrandList();
                            // An empty or null result keeps the old list and page, so the footer
                            // is recomputed from the last good page.
                            if (brandList != null && !brandList.isEmpty()) {
                                BrandSelectActivity.this.brandList.addAll(brandList);
                                page = wrapper.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }

                        // Called on both branches, so the load-more footer always finishes.
                        view.loadBrandReports(page);
                    }
                });
    }

    @Override
    public void selectBrand(int position) {
        Intent intent = new Intent();
        // The position indexes the list the adapter shows. The brand is put into the result intent
        // that the calling screen receives.
        intent.putExtra("KEY_OBJECT", brandList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setBrandKeyword(String content) {
        // Only stores the keyword; the caller starts the reload.
        brandName = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_add_info_select_brand);
        view = new BrandSelectView(this, this);
        // Starts the spinner before the first, keyword-less request; its callback turns the
        // spinner off.
        view.setRefreshing(true);
        refresh();
    }

}
