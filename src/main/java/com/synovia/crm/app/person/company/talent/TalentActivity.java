/*
 * Shows the talents linked to one company in a paged list, and lets the user add, edit, open or
 * unlink them. TalentView builds the screen and calls back into this activity through
 * TalentListContract. Each callback sends a Kalle request and hands the result or error message
 * back to the view. mCompanyId comes from ARouter injection in onCreate and filters both list
 * requests. mTalentList and mPage hold the loaded rows and paging state that the row actions and
 * loadMore depend on.
 */
package com.synovia.crm.app.person.company.talent;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.list.TalentListContract;
import app.person.list.TalentListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.crm.app.person.talent.add.Add1Activity;
import com.synovia.crm.app.person.talent.add.Add2Activity;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class TalentActivity extends BaseActivity implements TalentListContract {

    public String mCompanyId;

    public TalentListPresenter mTalentView;
    public List<TalentInfo> mTalentList;
    public Page mPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_fragment_company_talent);

        // The view's constructor wires its refresh, load-more, row-click and swipe-menu listeners
        // back to this activity.
        mTalentView = new TalentView(this, this);
        // Injection has to run before refresh() below, because refresh sends mCompanyId as the
        // company_id filter.
        ARouter.getInstance().inject(this);

        // 开始刷新.
        mTalentView.setRefresh(true);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, and any result other than RESULT_OK, is ignored, so the list
        // stays as it is.
        switch (requestCode) {
            case 1: // 添加.
                // Request code 1 comes from addTalent. refresh() reloads page 1 only and
                // replaces mTalentList, so any OK result reloads from page 1.
                // Rows fetched by loadMore are fetched again when the user scrolls.
                if (resultCode == Activity.RESULT_OK) {
                    mTalentView.setRefresh(true);
                    refresh();
                }
                break;
            // Request code 2 comes from editTalent. Any OK result reloads from page 1.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    mTalentView.setRefresh(true);
                    refresh();
                }
                break;
        }
    }

    @Override
    public void refresh() {
        // Always asks for page 1 with 20 rows per page, restricted to mCompanyId with is_company
        // set to 1.
        Kalle.get(ApiUrls.TALENT)
                .param("company_id", mCompanyId)
                .param("is_company", 1)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TalentInfo> wrapper = response.succeed();
                            // TalentView.setDataList keeps this same list object, so loadMore's
                            // addAll and the view's removeTalentAt both change one shared list.
                            mTalentList = wrapper.getDataList();
                            mPage = wrapper.getPage();
                            mTalentView.setDataList(mTalentList, mPage);
                        } else {
                            mTalentView.showMessage(response.failed());
                        }
                        // Runs after success and after failure, so the spinner started in onCreate
                        // or onActivityResult is always cleared.
                        mTalentView.setRefresh(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        Kalle.get(ApiUrls.TALENT)
                .param("company_id", mCompanyId)
                .param("is_company", 1)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TalentInfo> wrapper = response.succeed();
                            List<TalentInfo> dataList = wrapper.getDataList();
                            // A null or empty page leaves mTalentList and mPage as they were, so
                            // the footer is finished using the previous page numbers.
                            if (dataList != null && !dataList.isEmpty()) {
                                mTalentList.addAll(dataList);
                                mPage = wrapper.getPage();
                            }
                        } else {
                            mTalentView.showMessage(response.failed());
                        }
                        // Called on both outcomes so the load-more footer stops waiting. With
                        // currentPage 2 of pageCount 3, loading stays enabled.
                        mTalentView.addDataList(mPage);
                    }
                });
    }

    @Override
    public void setFilter(final int position) {
        // position is an index into mTalentList, which is the same list the view shows.
        final TalentInfo info = mTalentList.get(position);
        // 清空人才所属的公司.
        Kalle.put(ApiUrls.TALENT)
                .path(info.getId())
                .param("company_id", "")
                .param("company_name", "")
                .perform(new MessageCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            mTalentView.showToast(R.string.delete_succeed);
                            mTalentView.removeTalentAt(position);
                        } else {
                            mTalentView.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void editTalent(int position) {
        // Fetches the full record for the row's id, then opens Add2Activity with it under request
        // code 2, so an OK result reloads the list.
        final TalentInfo info = mTalentList.get(position);
        Kalle.get(ApiUrls.TALENT)
                .path(info.getId())
                .param("id", info.getId())
                .perform(new MessageCallback<TalentInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TalentInfo, String> response) {
                        if (response.isSucceed()) {
                            TalentInfo info = response.succeed();
                            Intent intent = new Intent(TalentActivity.this, Add2Activity.class);
                            intent.putExtra("KEY_TALENT", info);
                            startActivityForResult(intent, 2);
                        } else {
                            mTalentView.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void addTalent() {
        // Loads the company first so Add1Activity gets both the id and the company name. It is
        // launched with request code 1.
        Kalle.get(ApiUrls.GET_COMPANY_DETAILS)
                .path(mCompanyId)
                .perform(new DialogCallback<CompanyInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<CompanyInfo, String> response) {
                        if (response.isSucceed()) {
                            CompanyInfo info = response.succeed();
                            Intent intent = new Intent(TalentActivity.this, Add1Activity.class);
                            intent.putExtra("KEY_COMPANY_ID", mCompanyId);
                            intent.putExtra("KEY_COMPANY_NAME", info.getCompanyName());
                            startActivityForResult(intent, 1);
                        } else {
                            mTalentView.showMessage(response.failed());
                        }
                        // Clears the refresh indicator whichever way the request ended.
                        mTalentView.setRefresh(false);
                    }
                });
    }

    @Override
    public void openTalentDetail(int position) {
        TalentInfo info = mTalentList.get(position);
        // Opens the details route with only the talent id. No result comes back, so the list is
        // not reloaded afterwards.
        ARouter.getInstance().build("/app/talent/details")
                .withString("KEY_TALENT_ID", info.getId())
                .navigation();
    }
}
