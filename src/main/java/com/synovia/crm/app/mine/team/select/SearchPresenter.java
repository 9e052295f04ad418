package com.synovia.crm.app.mine.team.select;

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
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.e_2;
import d.n.d.i_2;

import java.util.List;

/**
 * Search screen for picking one team by name. The picked team goes back to the caller as
 * "KEY_OBJECT".
 */
public class SearchPresenter extends BaseActivity implements TeamView {

    public e_2 request;
    public TeamPresenter view;
    /**
     * This is the last term submitted from the search box. Both loads read it, so it must be set
     * before showLoading runs.
     */
    public String searchName;

    public List<Team> teams;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427434);
        view = new SearchView(this, this);
    }

    @Override
    public void showLoading() {
        k_2.b_2 builder = i_2.b(ApiUrls.TEAM_LIST)
                .a("name", searchName).a("page", 1).a("per-page", 30)
                .a(this);
        request = builder.a(new MessageCallback<ListWrapper<Team>>(SearchPresenter.this) {
            @Override
            public void a(j_2<ListWrapper<Team>, String> response) {
                if (response.d()) {
                    ListWrapper<Team> result = response.e();
                    teams = result.getDataList();
                    page = result.getPage();
                    view.showTeams(teams, page);
                } else {
                    view.showToast(response.b());
                }
                // The spinner stops on success and on failure alike. Clearing request marks that
                // no call is in flight.
                view.setRefreshing(false);
                request = null;
            }
        });
    }

    @Override
    public void hideLoading() {
        k_2.b_2 builder = i_2.b(ApiUrls.TEAM_LIST)
                .a("name", searchName).a("page", page.getCurrentPage() + 1).a("per-page", 30)
                .a(this);
        request = builder
                .a(new MessageCallback<ListWrapper<Team>>(SearchPresenter.this) {
                    @Override
                    public void a(j_2<ListWrapper<Team>, String> response) {
                        if (response.d()) {
                            ListWrapper<Team> result = response.e();
                            List<Team> items = result.getDataList();
                            // An empty page leaves page unchanged, so the footer keeps the state
                            // of the last page that had items.
                            if (items != null && !items.isEmpty()) {
                                teams.addAll(items);
                                page = result.getPage();
                            }
                        } else {
                            view.showToast(response.b());
                        }
                        view.updatePage(page);
                        request = null;
                    }
                });
    }

    @Override
    public void showEmpty() {
        // Cancel the search that is still running, if any.
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    public void showError(int adapterPosition) {
        // adapterPosition indexes teams directly, so the shown rows must keep the order of teams.
        Team team = teams.get(adapterPosition);
        // The returned team always carries isParent 0.
        team.setIsParent(0);
        Intent data = new Intent();
        data.putExtra("KEY_OBJECT", team);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void showToast(String editable) {
        searchName = editable;
    }
}
