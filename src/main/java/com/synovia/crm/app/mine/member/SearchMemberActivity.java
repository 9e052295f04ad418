/*
 * Searches team members by name and returns the picked Team to the caller as the KEY_DATA extra
 * with RESULT_OK. SearchMemberView reports user actions through the TeamMemberView callbacks.
 * showEmptyText runs a fresh page-1 search and replaces the list, showTeamTitle appends the next
 * page, and showMemberCount finishes with the chosen row. The activity owns the list and the Page
 * state.
 */
package com.synovia.crm.app.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class SearchMemberActivity extends BaseActivity implements TeamMemberView {

    public List<Team> teams;
    public Page page;
    public TeamMemberPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before SearchMemberView is created, because its constructor immediately configures
        // the list, the refresh layout and the search field.
        setContentView(2131427430);

        presenter = new SearchMemberView(this, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK under request code 10 is forwarded unchanged to this activity's own caller,
        // and then the activity closes.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void showMemberCount(int position) {
        Intent intent = new Intent();
        // The position indexes the same list the adapter shows. showEmptyText hands teams to the
        // adapter, and later pages are appended to that list in place.
        intent.putExtra("KEY_DATA", teams.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTeamTitle(String keyword) {
        // Asks for the page after the last one received, with the same keyword. For example, with
        // page 2 loaded this requests page 3 at 20 per page. Needs page to have been set by an
        // earlier successful search.
        Kalle.get(ApiUrls.TEAM_MEMBERS)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("name",keyword)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> listWrapper = response.succeed();
                            page = listWrapper.getPage();

                            List<Team> data = listWrapper.getDataList();
                            if (data != null && !data.isEmpty()) {
                                // Appended in place, so the adapter sees the new rows once
                                // stopRefresh calls notifyDataSetChanged.
                                teams.addAll(data);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }

                        presenter.stopRefresh();
                        // The second flag stays true while pages remain. For example, current page
                        // 3 of 3 gives false and load-more stops.
                        presenter.updateFooter(teams == null || teams.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    @Override
    public void showEmptyText(String keyword) {
        Kalle.get(ApiUrls.TEAM_MEMBERS)
                .param("page", 1)
                .param("per-page", 20)
                .param("name",keyword)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> listWrapper = response.succeed();
                            // A new search replaces the list and hands it to the adapter. A failed
                            // response keeps the old list and only stops the refresh indicator.
                            teams = listWrapper.getDataList();
                            page = listWrapper.getPage();
                            presenter.showMembers(teams);

                            presenter.updateFooter(teams == null || teams.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        }

                        presenter.setRefreshing(false);
                    }
                });
    }
}
