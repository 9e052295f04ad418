/*
 * Runs a search for teams by name and returns the chosen team to the caller as an activity result.
 * onCreate builds a SearchView, which owns the widgets and calls back into this class through
 * TeamView. search fetches page 1 of TEAM_LIST filtered by searchName, and loadMore fetches the
 * page after the stored one and appends it to teams. The two loads share teams, page and request,
 * so loadMore needs an earlier search to have filled teams and page. request holds the call in
 * flight so cancelSearch can stop it, and each response handler clears it.
 */
package com.synovia.crm.app.mine.team.select;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.staff.team.TeamPresenter;
import app.mine.staff.team.TeamView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SearchPresenter extends BaseActivity implements TeamView {

    /**
     * Handle of the running load. It is null once a response has been handled or the load was
     * cancelled, and cancelSearch uses it to stop an old search before a new one starts.
     */
    public Canceller request;
    /**
     * The SearchView built in onCreate; every screen update from the loads goes through it.
     */
    public TeamPresenter view;
    /**
     * This is the last term submitted from the search box. Both loads read it, so it must be set
     * before search runs.
     */
    public String searchName;

    /**
     * Rows in the order the adapter shows them; selectTeam indexes this list by adapter position.
     */
    public List<Team> teams;
    /**
     * Paging info from the last response that returned rows; loadMore asks for its current page
     * plus one.
     */
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_mine_member_search);
        // Built after setContentView so the layout exists when SearchView sets up its widgets;
        // this is passed as both the host activity and the TeamView callbacks.
        view = new SearchView(this, this);
    }

    @Override
    public void search() {
        // Always asks for page 1 with 30 rows; tag(this) marks the request with this activity.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TEAM_LIST)
                .param("name", searchName).param("page", 1).param("per-page", 30)
                .tag(this);
        request = builder.perform(new MessageCallback<ListWrapper<Team>>(SearchPresenter.this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Team> result = response.succeed();
                    // Replaces rather than appends, so a new search drops the rows of the previous
                    // one.
                    teams = result.getDataList();
                    page = result.getPage();
                    view.showTeams(teams, page);
                } else {
                    view.showToast(response.failed());
                }
                // Runs on success and failure alike, so the spinner started by the search action
                // stops either way.
                view.setRefreshing(false);
                request = null;
            }
        });
    }

    @Override
    public void loadMore() {
        // The page number is one past the last loaded page, so after page 2 it asks for page 3,
        // with the same size and the current searchName.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TEAM_LIST)
                .param("name", searchName).param("page", page.getCurrentPage() + 1).param("per-page", 30)
                .tag(this);
        request = builder
                .perform(new MessageCallback<ListWrapper<Team>>(SearchPresenter.this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> result = response.succeed();
                            List<Team> items = result.getDataList();
                            // A null or empty list leaves teams and page unchanged, so the footer
                            // is updated with the old page.
                            if (items != null && !items.isEmpty()) {
                                teams.addAll(items);
                                page = result.getPage();
                            }
                        } else {
                            view.showToast(response.failed());
                        }
                        // Also called on failure, so the load-more footer leaves its loading
                        // state.
                        view.updatePage(page);
                        request = null;
                    }
                });
    }

    @Override
    public void cancelSearch() {
        // Cancel the search that is still running, if any.
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void selectTeam(int adapterPosition) {
        Team team = teams.get(adapterPosition);
        // The chosen team is changed in place and always carries isParent 0 when it goes back
        // under KEY_OBJECT.
        team.setIsParent(0);
        Intent data = new Intent();
        data.putExtra("KEY_OBJECT", team);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void setSearchName(String name) {
        searchName = name;
    }
}
