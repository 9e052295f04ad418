/*
 * Pages through the member list returned by ApiUrls.UN_MEMBER_LIST for the staff ids passed in the
 * intent, twenty per request, and hands the results to UnMemberListView. The intent's integer only
 * picks the screen title. refresh replaces the list and page state, and loadMore appends to the
 * same teams list the adapter holds, so loadMore must follow a successful refresh. Both requests
 * end by hiding the refresh spinner, whatever the outcome.
 */
package com.synovia.crm.app.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import app.message.list.PagedListView;
import com.synovia.http.DialogCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class UnMemberListActivity extends BaseActivity implements PagedListView {

    public UnMemberListView listView;

    /**
     * Staff ids from the intent; null if the extra is absent.
     */
    public ArrayList<String> staffIdList;

    /**
     * Replaced by the server's page object after each successful response; its current page
     * decides which page loadMore asks for next.
     */
    public Page page;

    /**
     * The same list object the adapter displays, so loadMore can append to it in place.
     */
    public List<Team> teams;

    /**
     * 1, 2 or 3 picks a title; a missing extra gives 0, which leaves the title unchanged.
     */
    public int type;

    public String staffIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_member_list);
        listView = new UnMemberListView(this, this);

        // listView is created first because showErrorTip and showRefreshing use it, and page is
        // created before refresh reads it.
        type = getIntent().getIntExtra("KEY_INTEGER", 0);
        staffIdList = getIntent().getStringArrayListExtra("KEY_OBJECT");
        showErrorTip(type);
        listView.showRefreshing(true);

        page = new Page();
        refresh();
    }

    /**
     * Values other than 1 to 3 fall through without setting a title.
     */
    public final void showErrorTip(int type) {
        switch (type) {
            case 1: {
                listView.setTitle(getString(R.string.hint_un_work_sign));
                break;
            }
            case 2: {
                listView.setTitle(getString(R.string.hint_un_store_sign));
                break;
            }
            case 3: {
                listView.setTitle(getString(R.string.hint_un_work_log));
                break;
            }
        }
    }

    @Override
    public void refresh() {
        // Ids are joined with commas, so ["12", "40"] becomes "12,40". A null or empty list leaves
        // staffIds as it was, which is null on the first call.
        if (!CollectionUtils.isEmpty(staffIdList)) {
            staffIds = TextUtils.join(",", staffIdList);
        }

        // Resetting to 0 makes the request below ask for page 1, whatever page was loaded before.
        page.setCurrentPage(0);
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.UN_MEMBER_LIST)
                .param("staff_ids", staffIds)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);

        builder.perform(new DialogCallback<ListWrapper<Team>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Team> wrapper = response.succeed();
                    // The server page replaces the local one; if it reports current page 1, the
                    // next loadMore requests page 2.
                    page = wrapper.getPage();
                    teams = wrapper.getDataList();
                    // The list reaches the adapter by reference, and loadMore relies on that.
                    listView.showTeams(teams, page);
                } else {
                    listView.showMessage(response.failed());
                }
                // Runs on both success and failure, so the spinner stops either way.
                listView.showRefreshing(false);
            }
        });
    }

    @Override
    public void loadMore() {
        if (!CollectionUtils.isEmpty(staffIdList)) {
            staffIds = TextUtils.join(",", staffIdList);
        }
        // There is no reset here, so the page sent is the last server page plus one.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.UN_MEMBER_LIST)
                .param("staff_ids", staffIds)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        builder.perform(new DialogCallback<ListWrapper<Team>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Team> wrapper = response.succeed();
                    List<Team> dataList = wrapper.getDataList();
                    page = wrapper.getPage();
                    if (!CollectionUtils.isEmpty(dataList)) {
                        // teams must have been set by an earlier successful refresh. Appending to
                        // it, the adapter's own list, and then redrawing puts the new rows below
                        // the old ones.
                        teams.addAll(dataList);
                        listView.refreshAdapter();
                    }
                    // More pages remain while currentPage is below pageCount: page 2 of 5 keeps
                    // load-more active, while page 5 of 5 ends it.
                    listView.finishLoadMore(CollectionUtils.isEmpty(dataList), page.getCurrentPage() < page.getPageCount());
                } else {
                    listView.showMessage(response.failed());
                }

                listView.showRefreshing(false);
            }
        });
    }
}
