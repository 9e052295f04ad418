package com.synovia.crm.app.mine.team;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Job;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.team2.TeamPresenter;
import app.mine.team2.TeamView;
import app.util.PhoneCaller;
import d.n.d.b0.j_2;
import d.n.d.i_2;
import d.n.g.a_2;
import d.n.g.b_2;

import java.util.List;

/**
 * 团队管理
 */
public class MyTeamActivity extends BaseActivity implements TeamView {

    /**
     * Built in onCreate; its constructor already starts the first team and job loads.
     */
    public TeamPresenter presenter;

    /**
     * Holds the rows shown. The adapter keeps this same list object, so loadMore appends here in
     * place, and callMember and openTeam index into it.
     */
    public List<Team> teams;
    public List<Job> jobs;

    /**
     * Set by each team load. loadMore asks for getCurrentPage() + 1.
     */
    public Page page;

    /**
     * Taken from the launch intent and sent as parent_id on every team request.
     */
    public String parentId;
    public String parentName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_team);

        parentId = getIntent().getStringExtra("KEY_PARENT_ID");
        parentName = getIntent().getStringExtra("KEY_PARENT_NAME");
        // Must come after parentId is read. initViews runs inside this constructor and already
        // requests teams with parentId.
        presenter = new MyTeamView(this, this);

        // Shows the name as a toast only when the extra is present and non-empty.
        presenter.showErrorMessage(parentName);
    }

    @Override
    public void callMember(final int position) {
        // The number is read before the permission flow, so both callbacks use the row that was
        // tapped.
        final String mobile = teams.get(position).getMobile();
        b_2.a(this)
                .a()
                .a(Manifest.permission.CALL_PHONE)
                .a(new a_2<List<String>>() {
                    @Override
                    public void a(List<String> map) {
                        if (b_2.a(MyTeamActivity.this, new String[]{Manifest.permission.CALL_PHONE})) {
                            PhoneCaller.call(MyTeamActivity.this, mobile);
                        } else {
                            presenter.showDialog(R.string.mine_message_permission_call_phone, R.string.mine_message_setting);
                        }
                    }
                })
                .b(new a_2<List<String>>() {
                    @Override
                    public void a(List<String> map) {
                        presenter.showDialog(R.string.mine_message_permission_call_phone, R.string.mine_message_setting);
                    }
                })
                .start();
    }

    @Override
    public void openTeam(int position) {
        Team team = teams.get(position);
        // A null entry does nothing. Only rows with isParent == 1 go one level down; the rest show
        // a no-members message.
        if (team == null) return;
        if (team.getIsParent() == 1) {
            // The child's id and name are passed under the same keys that onCreate reads, so each
            // level repeats this screen for its parent.
            d.a.a.a.e.a_2.b()
                    .a("/app/mine/myteam")
                    .a("KEY_PARENT_ID", team.getId())
                    .a("KEY_PARENT_NAME", team.getName())
                    .t();
        } else {
            presenter.showMessage(R.string.mine_message_not_has_members);
        }
    }

    @Override
    public void loadTeamsByFilter(String gradeId, String businessType) {
        // Always page 1 with 20 per page, replacing the whole list. A null gradeId or businessType
        // comes from an "all" choice.
        i_2.b(ApiUrls.TEAM_LIST)
                .a("page", 1)
                .a("per-page", 20)
                .a("grade_id", gradeId)
                .a("business_type", businessType)
                .a("parent_id", parentId)
                .a(this)
                .a(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void a(j_2<ListWrapper<Team>, String> response) {
                        if (response.d()) {
                            ListWrapper<Team> wrapper = response.e();
                            teams = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showTeams(teams);
                            // Load-more stays enabled while more pages remain. For example, page 2
                            // of 3 gives true and page 3 of 3 gives false.
                            presenter.showEmptyState(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                        }
                        // Runs whatever the outcome.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public List<Job> getJobs() {
        return jobs;
    }

    @Override
    public void loadJobs() {
        i_2.b(ApiUrls.JOB_LIST)
                .a(this)
                .a(new MessageCallback<List<Job>>(this) {
                    @Override
                    public void a(j_2<List<Job>, String> response) {
                        if (response.d()) {
                            jobs = response.e();
                            if (jobs != null) {
                                // The "all" entry goes first. Its name equals the initial
                                // jobLabel.
                                jobs.add(0, new Job(getString(R.string.all)));
                            }
                        }
                        // This also clears the spinner, so whichever of the two startup loads
                        // finishes first stops it.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests the page after the last one received. The page must already be set by a
        // filtered load.
        i_2.b(ApiUrls.TEAM_LIST)
                .a("page", page.getCurrentPage() + 1)
                .a("per-page", 20)
                .a("parent_id", parentId)
                .a(this)
                .a(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void a(j_2<ListWrapper<Team>, String> response) {
                        if (response.d()) {
                            ListWrapper<Team> wrapper = response.e();
                            page = wrapper.getPage();
                            List<Team> list = wrapper.getDataList();
                            if (list != null && !list.isEmpty()) {
                                // The adapter shares this list, so finishLoading only has to
                                // notify.
                                teams.addAll(list);
                            }
                        } else {
                            presenter.showError(response.b());
                        }
                        // Runs on both outcomes.
                        presenter.finishLoading();
                        presenter.showEmptyState(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                    }
                });
    }
}
