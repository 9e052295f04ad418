/*
 * Drives a searchable, filterable company list and hands each result to Add1View for display.
 * Add1View reports spinner positions, the searched name and taps back through the CompanyEditView
 * setters, then calls loadCompanies. loadCompanies builds a GET request from the stored name and
 * indexes, replaces companyList and page on success, and lets refreshTip offer adding the company.
 * Tapping a row routes to the details screen with that company's id. The add route is opened for
 * request code 1, and an OK result is passed on to the caller before this activity finishes.
 */
package com.synovia.crm.app.person.company.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.company.edit.CompanyEditView;
import app.storage.PreferenceStore;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.List;

public class Add1Activity extends BaseActivity implements CompanyEditView {
    public Add1View view;
    public String companyName;
    /**
     * Replaced by each successful load; openCompanyDetails indexes it with the adapter position,
     * so positions must match the list that showList last received.
     */
    public List<CompanyInfo> companyList;
    public Page page;
    /**
     * Spinner positions; the default 0, or any position no case in buildRequest matches, leaves
     * the related query values null.
     */
    public int filterIndex;
    public int typeIndex;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_person_company);
        view = new Add1View(this, this);
        // The indicator is shown before the first request and is cleared in onResponse on both
        // success and failure.
        view.setRefreshing(true);
        loadCompanies();
    }

    @Override
    public void setCompanyName(String name) {
        companyName = name;
    }

    @Override
    public void openCompanyDetails(int position) {
        CompanyInfo info = companyList.get(position);
        Postcard postcard = ARouter.getInstance().build("/app/company/details");
        postcard.withString("KEY_COMPANY_ID", info.getId());
        postcard.navigation();
    }

    @Override
    public void setFilterIndex(int position) {
        filterIndex = position;
    }

    @Override
    public void setTypeIndex(int position) {
        typeIndex = position;
    }

    @Override
    public void loadCompanies() {
        // Passing null makes the page parameter 1, so every load asks for the first page and
        // replaces the whole list.
        buildRequest(null).perform(new MessageCallback<ListWrapper<CompanyInfo>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<CompanyInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<CompanyInfo> wrapper = response.succeed();
                    companyList = wrapper.getDataList();
                    page = wrapper.getPage();
                    view.showList(companyList, page);
                    // Runs after showList so that it reads the list that has just arrived.
                    refreshTip();
                } else {
                    view.toast(response.failed());
                }
                // Sits outside the branch so that a failed request also stops the refresh
                // indicator.
                view.setRefreshing(false);
            }
        });
    }

    @Override
    public void openAddCompany() {
        Postcard postcard = ARouter.getInstance().build("/app/company/add");
        postcard.withString("KEY_COMPANY_NAME", companyName);
        // Request code 1 is the value onActivityResult checks for.
        postcard.navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Any result code from the add screen is forwarded to this activity's caller, but this
            // screen closes only on RESULT_OK.
            setResult(resultCode);
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    // Once a company name was searched, offer adding it, with a hint that depends on the result.
    public final void refreshTip() {
        // A null or empty name means no search has been submitted, so the tip and add button are
        // left unchanged.
        if (TextUtils.isEmpty(companyName)) {
            return;
        }
        // A null list, as after a failed first load, is treated like an empty one and shows the
        // empty hint.
        if (companyList != null && !companyList.isEmpty()) {
            view.showTip(getString(R.string.company_list_exists));
        } else {
            view.showTip(getString(R.string.company_list_empty));
        }
        view.setAddButtonVisible(true);
    }

    // Maps the selected filter and type positions to the query parameters.
    public SimpleUrlRequest.Api buildRequest(Page page) {
        String stuffId = null;
        String cooperationStatus = null;
        // Position 1 sends the current user's id as staff_id, 2 sends cooperation_status "1", 3
        // sends "0"; any other position sends neither.
        switch (filterIndex) {
            case 1:
                stuffId = PreferenceStore.getInstance().getUserToken().getUserId();
                break;
            case 2:
                cooperationStatus = "1";
                break;
            case 3:
                cooperationStatus = "0";
                break;
        }
        String companyType = null;
        // Positions 1 to 5 map to codes "10" to "50", for example position 3 gives "30"; any other
        // position leaves companyType null.
        switch (typeIndex) {
            case 1:
                companyType = "10";
                break;
            case 2:
                companyType = "20";
                break;
            case 3:
                companyType = "30";
                break;
            case 4:
                companyType = "40";
                break;
            case 5:
                companyType = "50";
                break;
        }
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.COMPANY_LIST);
        builder.param("staff_id", stuffId);
        builder.param("cooperation_status", cooperationStatus);
        builder.param("company_type", companyType);
        builder.param("company_name", companyName);
        // With a page the next number is requested, for example currentPage 2 gives 3; without one
        // the first page is requested.
        builder.param("page", page != null? page.getCurrentPage() + 1 : 1);
        builder.param("per-page", 20);
        builder.tag(this);
        return builder;
    }

}
