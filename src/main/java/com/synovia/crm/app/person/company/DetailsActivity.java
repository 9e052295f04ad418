/*
 * Shows one company's details: after the id arrives through router injection, it requests the
 * company record and pushes name, type, address and phone into DetailsView, which it keeps as
 * presenter. The loaded record is held in companyInfo, so the copy and call actions do nothing
 * until a load has succeeded. The other actions open further screens through ARouter, passing the
 * company id under KEY_COMPANY_ID.
 */
package com.synovia.crm.app.person.company;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.list.CompanyDetailContract;
import app.person.list.CompanyDetailPresenter;
import app.util.KeyboardUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.MessageCallback;

public class DetailsActivity extends BaseActivity implements CompanyDetailContract {

    public String companyId;

    public CompanyDetailPresenter presenter;
    /**
     * Null until the first successful response; a failed reload keeps the previous record.
     */
    public CompanyInfo companyInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_details);
        presenter = new DetailsView(this, this);
        // Injection fills companyId before loadDetail() sends it as the request parameter.
        ARouter.getInstance().inject(this);
        presenter.setRefreshing(true);
        loadDetail();
    }

    @Override
    public void loadDetail() {
        UrlRequest.Api requestBuilder = Kalle.get(ApiUrls.COMPANY_DETAIL);
        // The id is appended to the detail URL as a path segment.
        requestBuilder.path(companyId);
        ((SimpleUrlRequest.Api) requestBuilder).perform(new MessageCallback<CompanyInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<CompanyInfo, String> response) {
                if (response.isSucceed()) {
                    companyInfo = response.succeed();
                    presenter.setCompanyName(companyInfo.getCompanyName());
                    presenter.setCompanyType(companyInfo.convertType(DetailsActivity.this.getResources()));
                    String area = companyInfo.getAreaName();
                    String address = companyInfo.getAddress();
                    // Area and address are joined without a separator, with empty parts dropped:
                    // area A and address B give AB, area A with no address gives A, and neither
                    // gives an empty string, which hides the address row.
                    String fullAddress = (TextUtils.isEmpty(area) ? "" : area)
                            + (TextUtils.isEmpty(address) ? "" : address);
                    presenter.setAddress(fullAddress);
                    String phone = companyInfo.getContact();
                    presenter.setPhone(phone);
                } else {
                    // On failure the views keep whatever they showed before, and only a message is
                    // shown.
                    presenter.showMessage(response.failed());
                }
                // Outside both branches, so the refresh indicator stops whether the request
                // succeeded or not.
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void copyPhone() {
        // Before the detail has loaded there is nothing to copy, so the tap is silently ignored.
        if (companyInfo != null) {
            KeyboardUtils.copyToClipboard(this, companyInfo.getContact());
            presenter.showMessage(R.string.tip_success_copy);
        }
    }

    @Override
    public void copyName() {
        if (companyInfo != null) {
            KeyboardUtils.copyToClipboard(this, companyInfo.getCompanyName());
            presenter.showMessage(R.string.tip_success_copy);
        }
    }

    @Override
    public void callPhone() {
        if (companyInfo != null) {
            showCallDialog(companyInfo.getContact());
        }
    }

    @Override
    public void openBrands() {
        // 查看品牌
        Postcard postcard = ARouter.getInstance().build("/app/company/report/brand/list");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.navigation();
    }

    @Override
    public void openTraces() {
        Postcard postcard = ARouter.getInstance().build("/app/company/trace/list");
        postcard.withString("KEY_COMPANY_ID", companyId);
        // The name falls back to an empty string when the detail has not loaded yet; the id is
        // passed either way.
        postcard.withString("KEY_COMPANY_NAME", companyInfo == null ? "" : companyInfo.getCompanyName());
        postcard.navigation();
    }

    @Override
    public void openTalents() {
        // 人才管理
        Postcard postcard = ARouter.getInstance().build("/app/company/talent");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.navigation();
    }

    @Override
    public void openProfile() {
        // 公司简介
        Postcard postcard = ARouter.getInstance().build("/app/company/profile");
        postcard.withString("KEY_COMPANY_ID", companyId);
        postcard.navigation();
    }
}
