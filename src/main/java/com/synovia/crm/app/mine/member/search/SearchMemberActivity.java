/*
 * Searches members by name and hands the chosen team back to whoever started this activity. The
 * activity is also the presenter. onCreate builds a SearchMemberView around it, the view calls
 * search, loadMore and selectItem, and the activity answers through the view's show methods.
 * search fetches page 1 and replaces the shared teams list and mPage. loadMore asks for the page
 * after mPage and appends to the same list, so it needs a finished search to count from.
 */
package com.synovia.crm.app.mine.member.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.ApiConstants;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.member.MemberContract;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback2;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

/**
 * 搜索员工。
 */
public class SearchMemberActivity extends BaseActivity implements MemberContract.Presenter {

    /**
     * Receives results and paging flags. It is created once in onCreate with this activity as both
     * host and presenter.
     */
    private MemberContract.View2 view;

    /**
     * Result list that search replaces, loadMore extends and selectItem indexes by position.
     */
    private List<Team> teams;

    /**
     * Paging data from the latest successful response. loadMore asks for getCurrentPage() + 1, and
     * both handlers compare it with getPageCount().
     */
    private Page mPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_member_search);

        // The view gets this activity twice, as host and as presenter, so its list and search
        // events come back to the methods below.
        view = new SearchMemberView(this, this);
    }

    @Override
    public void search(String keyword) {
        // Always starts at page 1 with 20 per page, so each search or refresh replaces earlier
        // results instead of extending them.
        Kalle.get(ApiConstants.MEMBER_SEARCH)
            .param("page", 1)
            .param("per-page", 20)
            .param("name", keyword)
            .tag(this)
            .a(new HttpCallback2<ListWrapper<Team>>(this) {
                @Override
                public void a(SimpleResponse<ListWrapper<Team>, String> response) {
                    // On failure nothing is replaced or reported. Only the refresh spinner is
                    // cleared below.
                    if (response.isSucceed()) {
                        ListWrapper<Team> wrapper = response.succeed();

                        teams = wrapper.getDataList();
                        mPage = wrapper.getPage();

                        view.showTeams(teams);

                        // Load-more stays enabled while pages remain. For example, current page 1
                        // of 3 gives true and page 3 of 3 gives false. A null or empty list
                        // reports no data.
                        view.showLoadResult(teams == null || teams.isEmpty(), mPage.getCurrentPage() < mPage.getPageCount());
                    }
                    // Cleared on success and failure alike, so the spinner started by a submit or
                    // a pull-to-refresh stops either way.
                    view.showRefreshing(false);
                }
            });
    }

    @Override
    public void loadMore(String keyword) {
        // Requests the next page with the same size and keyword as search. For example, if mPage
        // reports current page 1, page 2 is requested.
        Kalle.get(ApiConstants.MEMBER_SEARCH)
            .param("page", mPage.getCurrentPage() + 1)
            .param("per-page", 20)
            .param("name", keyword)
            .tag(this)
            .a(new HttpCallback2<ListWrapper<Team>>(this) {
                @Override
                public void a(SimpleResponse<ListWrapper<Team>, String> response) {
                    if (response.isSucceed()) {
                        ListWrapper<Team> wrapper = response.succeed();

                        // mPage is updated before the flags below are computed, so they reflect
                        // this response.
                        mPage = wrapper.getPage();

                        List<Team> list = wrapper.getDataList();
                        // A null or empty page adds nothing but still advances mPage.
                        if (list != null && !list.isEmpty()) {
                            teams.addAll(list);
                        }
                    } else {
                        // Unlike search, a failed load-more shows the error text.
                        view.showMessage(response.failed());
                    }
                    // Runs after either outcome, so the list and the load-more state are refreshed
                    // even when the request failed.
                    view.refreshList();
                    view.showLoadResult(teams == null || teams.isEmpty(), mPage.getCurrentPage() < mPage.getPageCount());
                }
            });
    }

    @Override
    public void selectItem(int position) {
        Intent intent = new Intent();
        // position indexes teams directly, so it must follow the same order as the list handed to
        // showTeams.
        intent.putExtra("KEY_DATA", teams.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply to request 10 is passed unchanged to this activity's own caller, and
        // the activity closes. Any other result is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
