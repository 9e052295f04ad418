/*
 * Lets the user pick a talent belonging to one company from a paged list and returns the pick to
 * the caller. onCreate builds the SelectView, injects companyId and companyName from the launch
 * intent, then runs refresh(). refresh() loads page 1 into talents and page, and loadMore()
 * appends the next page under the same company filter. openTalentDetail() returns the picked row,
 * and addTalent() opens the talent-creation screen for this company.
 */
package com.synovia.crm.app.person.company.talent;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;

import app.entity.ApiUrls;

import app.person.list.TalentContract;
import app.person.list.TalentPresenter;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SelectActivity extends BaseActivity implements TalentContract {

    public TalentPresenter presenter;

    public List<TalentInfo> talents;
    public Page page;

    /**
     * Read from KEY_COMPANY_ID by the ARouter injection and sent as company_id with every list
     * request.
     */
    public String companyId;
    public String companyName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_company_talent_select);

        presenter = new SelectView(this, this);
        // Fills companyId and companyName from the intent extras
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // The injection on the previous line must stay ahead of refresh(), whose request sends
        // companyId.
        presenter.setRefreshing(true);

        refresh();
    }

    @Override
    public void refresh() {
        Kalle
                .get(ApiUrls.TALENT_LIST)
                .param("company_id", companyId)
                .param("is_company", 1)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TalentInfo> data = response.succeed();
                            talents = data.getDataList();
                            page = data.getPage();
                            presenter.showTalents(talents, page);
                        } else {
                            presenter.showError(response.failed());
                        }
                        // Runs after both success and failure, so the spinner does not stay on.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests the page after page, for example page 3 once page 2 is loaded. page must have
        // been set by a successful refresh() before this is called.
        Kalle
                .get(ApiUrls.TALENT_LIST)
                .param("company_id", companyId)
                .param("is_company", 1)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TalentInfo> data = response.succeed();
                            List<TalentInfo> dataList = data.getDataList();
                            // An empty page leaves page unchanged, so the next call repeats the
                            // same page number.
                            if (dataList != null && !dataList.isEmpty()) {
                                talents.addAll(dataList);
                                page = data.getPage();
                            }
                        } else {
                            presenter.showError(response.failed());
                        }
                        presenter.setPage(page);
                    }
                });
    }

    @Override
    public void openTalentDetail(int position) {
        // position indexes talents, which holds page 1 plus every appended page in list order.
        TalentInfo talent = talents.get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_TALENT", talent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void addTalent() {
        Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/talent/add/pre");
        route.withString("KEY_COMPANY_ID", companyId);
        route.withString("KEY_COMPANY_NAME", companyName);
        // Passes the company along so the add screen starts with it. The screen is launched with
        // request code 1 through ARouter's navigation(activity, requestCode).
        route.navigation(this, 1);
    }
}
