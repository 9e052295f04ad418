/*
 * Hosts the team search screen: onCreate builds a SearchTeamView presenter that wires the widgets,
 * and that presenter calls back into search, loadMore, callMember and openMember as the user
 * types, scrolls and taps. search fetches page 1 of the team list filtered by name and replaces
 * both teams and page. loadMore fetches the following page and appends to that same list, so it
 * relies on a successful search having set both fields first. Results, empty state and spinner
 * state go back through the presenter, and both requests ask for 20 rows per page.
 */
package com.synovia.crm.app.mine.team.search;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.team2.MemberListPresenter;
import app.mine.team2.MemberListView;
import app.util.PhoneCaller;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class SearchTeamActivity extends BaseActivity implements MemberListView {

    /**
     * Presenter that owns the widgets; every UI update made by this class goes through it.
     */
    private MemberListPresenter presenter;
    /**
     * Current results, set by search and grown by loadMore; callMember and openMember index into
     * it by list position.
     */
    private List<Team> teams;
    /**
     * Paging info from the latest successful response; loadMore reads its current page to pick the
     * next one, and both callbacks use it to decide whether more pages exist.
     */
    private Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_team_search_activity);
        presenter = new SearchTeamView(this, this);
    }

    /**
     * The mobile number is read into a local before the permission request, so the value dialed is
     * the one at tap time even if the list changes while the prompt is open.
     */
    @Override
    public void callMember(int position) {
        String mobile = teams.get(position).getMobile();

        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The permission is checked again even in the granted callback; if that
                        // check fails, the same denied dialog as onDenied is shown.
                        if (AndPermission.hasPermissions(SearchTeamActivity.this, new String[]{Manifest.permission.CALL_PHONE})) {
                            PhoneCaller.call(SearchTeamActivity.this, mobile);
                        } else {
                            presenter.showDialog(R.string.permissions_phone_denied_title,
                                    R.string.permissions_phone_denied_msg);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        presenter.showDialog(R.string.permissions_phone_denied_title,
                                R.string.permissions_phone_denied_msg);
                    }
                })
                .start();
    }

    /**
     * Only parent entries (isParent == 1) open a nested team screen, with the entry's id and name
     * passed as extras; any other entry only shows a warning message.
     */
    @Override
    public void openMember(int position) {
        Team team = teams.get(position);
        if (team == null) {
            return;
        }

        if (team.getIsParent() == 1) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/mine/myteam")
                    .withString("KEY_PARENT_ID", team.getId())
                    .withString("KEY_PARENT_NAME", team.getName())
                    .navigation();
        } else {
            presenter.showMessage(R.string.mine_team_item_warning);
        }
    }

    @Override
    public void loadMore(String keyword) {
        // Asks for currentPage + 1; for example, after page 2 this requests page 3 with 20 rows.
        Kalle.get(ApiUrls.TEAM_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("name", keyword)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> wrapper = response.succeed();
                            page = wrapper.getPage();

                            List<Team> dataList = wrapper.getDataList();
                            // An empty or missing page leaves the list unchanged, but the adapter
                            // is still notified and the footer state updated below.
                            if (dataList != null && !dataList.isEmpty()) {
                                teams.addAll(dataList);
                            }
                        } else {
                            presenter.showErrorMessage(response.failed());
                        }

                        // Runs on success and failure alike. hasMore is currentPage < pageCount,
                        // so page 3 of 5 keeps load more enabled and page 5 of 5 ends it; on
                        // failure page keeps its previous value.
                        presenter.notifyMembersChanged();
                        presenter.showEmptyState(teams == null || teams.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    @Override
    public void search(String keyword) {
        // Always starts over at page 1 with the given keyword; both pull-to-refresh and the search
        // key route here.
        Kalle.get(ApiUrls.TEAM_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("name", keyword)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> wrapper = response.succeed();
                            // Replaces the list rather than appending, so pages added earlier by
                            // loadMore are dropped.
                            teams = wrapper.getDataList();
                            page = wrapper.getPage();

                            presenter.showMembers(teams);
                            presenter.showEmptyState(teams == null || teams.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        } else {
                            presenter.showErrorMessage(response.failed());
                        }

                        // Stops the spinner whether or not the request succeeded; loadMore never
                        // touches it.
                        presenter.setRefreshing(false);
                    }
                });
    }
}
