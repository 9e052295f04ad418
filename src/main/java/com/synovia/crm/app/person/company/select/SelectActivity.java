/*
 * Lets the user pick a company from a paged, name-filtered list fetched over HTTP and returns the
 * pick to the calling screen. onCreate builds the SelectView, which routes its list, refresh
 * gesture and search box back to this activity's contract methods. refresh() replaces the list
 * with page 1, and loadMore() appends the next page. Both keep mCompanies and mPage, the state
 * that selectCompany() and later page requests read. refresh() cancels any request held in mCall
 * before it starts a new one.
 */
package com.synovia.crm.app.person.company.select;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;

import app.entity.ApiUrls;

import app.person.list.CompanySearchContract;
import app.person.list.CompanySearchPresenter;

import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SelectActivity extends BaseActivity implements CompanySearchContract {

    public CompanySearchPresenter mPresenter;

    /**
     * Handle of the request in flight, or null when none is pending. Each callback clears it once
     * the response is handled.
     */
    public Canceller mCall;

    public List<CompanyInfo> mCompanies;
    public Page mPage;
    public String mCompanyName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_company_select);

        mPresenter = new SelectView(this, this);
        // Shows the spinner before the first load. The refresh callback turns it off whether the
        // request succeeds or fails.
        mPresenter.setRefreshing(true);

        refresh();
    }

    @Override
    public void cancelRequest() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    @Override
    public void setKeyword(String keyword) {
        mCompanyName = keyword;
    }

    @Override
    public void refresh() {
        // Cancelling first keeps an older, slower response, such as one for a previous keyword,
        // from replacing the new list.
        cancelRequest();
        mCall = buildRequest(null).perform(new MessageCallback<ListWrapper<CompanyInfo>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<CompanyInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<CompanyInfo> data = response.succeed();
                    mCompanies = data.getDataList();
                    mPage = data.getPage();
                    mPresenter.showCompanies(mCompanies, mPage);
                } else {
                    mPresenter.showError(response.failed());
                }
                mPresenter.setRefreshing(false);
                mCall = null;
            }
        });
    }

    @Override
    public void loadMore() {
        mCall = buildRequest(mPage).perform(new MessageCallback<ListWrapper<CompanyInfo>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<CompanyInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<CompanyInfo> data = response.succeed();
                    List<CompanyInfo> dataList = data.getDataList();
                    // An empty or null page leaves mCompanies and mPage untouched, so the next
                    // loadMore asks for the same page number again.
                    if (dataList != null && !dataList.isEmpty()) {
                        mCompanies.addAll(dataList);
                        mPage = data.getPage();
                    }
                } else {
                    mPresenter.showError(response.failed());
                }
                // Runs after success, an empty page and failure alike, so the footer is told to
                // finish loading in every outcome.
                mPresenter.setPage(mPage);
                mCall = null;
            }
        });
    }

    @Override
    public void selectCompany(int position) {
        // position comes from the list click and indexes mCompanies, the list last shown by
        // showCompanies plus any appended pages.
        CompanyInfo companyInfo = mCompanies.get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_COMPANY", companyInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Company list request filtered by name; a null page requests the first page
    public SimpleUrlRequest.Api buildRequest(Page page) {
        // Example: after page 2 is loaded, mPage.getCurrentPage() is 2, so the request asks for
        // page 3 with 20 rows.
        return Kalle.get(ApiUrls.COMPANY_LIST)
                .param("company_name", mCompanyName)
                .param("page", page != null ? 1 + page.getCurrentPage() : 1)
                .param("per-page", 20)
                .tag(this);
    }
}
