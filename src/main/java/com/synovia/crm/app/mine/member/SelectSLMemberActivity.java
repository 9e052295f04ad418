/*
 * Member picker that walks a team hierarchy one level at a time. showLoading fetches the first
 * page of TEAM_MEMBERS for parentId2, takes parentId from the first returned team, adds the
 * default items at the top level and hands the list to the presenter. loadTeams appends later
 * pages to the shared teams list and page state. Back presses go through finishActivity, which
 * closes the screen at the top level and otherwise reloads one level up by copying parentId into
 * parentId2.
 */
package com.synovia.crm.app.mine.member;

import android.content.Intent;
import android.text.TextUtils;

import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.entity.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class SelectSLMemberActivity extends SelectMemberActivity {

    /**
     * Sent as the "id" request parameter; it starts from the KEY_PARENT_ID extra and is replaced
     * by parentId when moving up a level.
     */
    public String parentId2;

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        parentId2 = intent.getStringExtra("KEY_PARENT_ID");
    }

    @Override
    public void addDefaultItems() {
        // The current-user and all items are added only when the listed teams sit directly under
        // the user or under "0".
        if (TextUtils.equals(parentId, userId) || TextUtils.equals(parentId, "0")) {
            addCurrentUserItem();
            addAllItem();
        }
    }

    @Override
    public void showLoading() {
        Kalle.get(ApiUrls.TEAM_MEMBERS)
                .param("page", 1)
                .param("per-page", 20)
                .param("id", parentId2)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> wrapper = response.succeed();
                            // The first page replaces teams instead of appending to it, so a
                            // reload after moving up drops the previous level.
                            teams = wrapper.getDataList();
                            if (teams == null) {
                                teams = new ArrayList<>();
                            }
                            if (teams != null && !teams.isEmpty()) {
                                // Only the first team's parent is read; an empty page leaves
                                // parentId unchanged.
                                parentId = teams.get(0).getParentId();
                            }
                            addDefaultItems();
                            page = wrapper.getPage();
                            presenter.showTeams(teams);
                            // The footer gets whether the list is empty and whether more pages
                            // remain, e.g. current page 1 of 3 gives true for more pages.
                            presenter.updateFooter(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void finishActivity() {
        if (teams == null || teams.isEmpty()) {
            finish();
        } else {
            if (TextUtils.equals(parentId, userId) || TextUtils.equals(parentId, "0")) {
                finish();
            } else {
                presenter.setRefreshing(true);
                parentId2 = parentId;
                showLoading();
            }
        }
    }

    @Override
    public void loadTeams() {
        Kalle.get(ApiUrls.TEAM_MEMBERS)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("id", parentId2)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> wrapper = response.succeed();
                            page = wrapper.getPage();
                            List<Team> teamList = wrapper.getDataList();
                            // An empty or missing page adds nothing, but the page state above is
                            // still updated.
                            if (teamList != null && !teamList.isEmpty()) {
                                teams.addAll(teamList);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        presenter.stopRefresh();
                        presenter.updateFooter(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }
}
