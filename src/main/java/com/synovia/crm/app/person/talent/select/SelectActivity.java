/*
 * Lets the user search talents by mobile number or full name and return the chosen one to the
 * caller. onCreate sets the layout, creates the SelectView that drives the screen and loads page
 * 1. The view then calls back into loadFirstPage, loadNextPage, setSearchType, setSearchKeyword,
 * openAddTalent and returnTalent. mTalentType and mKeyword must be set before a load builds its
 * request. Next-page loads and returnTalent read the mPage and mTalentList that the last
 * first-page load stored.
 */
package com.synovia.crm.app.person.talent.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.person.talent.list.TalentSearchPresenter;
import app.person.talent.list.TalentSearchView;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * 人才查询、选择Activity
 */
public class SelectActivity extends BaseActivity implements TalentSearchView {

    /**
     * 0 searches by mobile and 1 by full name; any other value sends both filters empty.
     */
    public int mTalentType;

    /**
     * Paging info from the last accepted response; loadNextPage asks for the page after it.
     */
    public Page mPage;

    public String mKeyword;

    public List<TalentInfo> mTalentList;

    public TalentSearchPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);

        // SelectView must exist before the first load, since every response is shown through
        // mPresenter.
        mPresenter = new SelectView(this, this);
        ARouter.getInstance().inject(this);

        // 显示刷新状态
        mPresenter.setRefreshing(true);

        loadFirstPage();
    }

    // 获取人才信息集合
    @Override
    public void loadFirstPage() {
        buildTalentRequest(null)
                .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                        // On success the list and page are replaced outright, so a new search or
                        // tab switch discards earlier pages.
                        if (response.isSucceed()) {
                            ListWrapper<TalentInfo> wrapper = response.succeed();
                            mTalentList = wrapper.getDataList();
                            mPage = wrapper.getPage();

                            mPresenter.showSearchResults(mTalentList, mPage);

                            // The add button shows only after a search with a non-empty keyword; a
                            // null or empty keyword hides it.
                            mPresenter.setAddButtonVisible(!TextUtils.isEmpty(mKeyword));
                        } else mPresenter.showMessage(response.failed());

                        // The spinner stops on both success and failure.
                        mPresenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // Load-more asks for the page after mPage. It relies on an earlier successful loadFirstPage,
        // since it appends to mTalentList and reads mPage.
        final Page requestPage = mPage;
        buildTalentRequest(mPage)
                .perform(new MessageCallback<ListWrapper<TalentInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TalentInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TalentInfo> wrapper = response.succeed();
                            List<TalentInfo> dataList = wrapper.getDataList();
                            // Rows are kept only if mPage is unchanged since the request started.
                            // If a first-page load replaced it meanwhile, these rows belong to the
                            // old search and are dropped. An empty page leaves mPage as it was.
                            if (requestPage == mPage && dataList != null && !dataList.isEmpty()) {
                                mTalentList.addAll(dataList);
                                mPage = wrapper.getPage();
                            }
                        } else mPresenter.showMessage(response.failed());

                        // Called on failure too, so the load-more footer always leaves its loading
                        // state.
                        mPresenter.showMoreResults(mPage);
                    }
                });
    }

    @Override
    public void setSearchType(int talentType) {
        this.mTalentType = talentType;
    }

    @Override
    public void openAddTalent() {
        // Request code 1 is the one onActivityResult checks to reload after a talent was added.
        ARouter.getInstance().build("/app/talent/add/pre").navigation(this, 1);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only an OK result from the add screen triggers a reload; any other result leaves the
        // list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.setRefreshing(true);

            loadFirstPage();
        }
    }

    @Override
    public void setSearchKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    @Override
    public void returnTalent(int position) {
        Intent intent = new Intent();
        // position is the clicked row position and indexes mTalentList directly. The chosen
        // TalentInfo goes back under "KEY_TALENT".
        intent.putExtra("KEY_TALENT", mTalentList.get(position));
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Only the filter matching mTalentType gets the keyword; the other is sent empty. A null page
     * asks for page 1, otherwise for the next page, with 20 rows per page. For example,
     * currentPage 2 requests page 3.
     */
    public SimpleUrlRequest.Api buildTalentRequest(Page page) {
        return Kalle
                .get(ApiUrls.TALENT_LIST)
                .param("full_name", mTalentType == 1 ? mKeyword : "")
                .param("mobile", mTalentType == 0 ? mKeyword : "")
                .param("page", (page != null ? page.getCurrentPage() + 1 : 1))
                .param("per-page", 20)
                .tag(this);
    }
}
