/*
 * Shows one level of the team hierarchy, with the parent id and name taken from the launching
 * intent. A MyTeamView presenter is built over this activity, and that presenter starts the first
 * team and job requests. Team pages come from the team list endpoint, 20 rows at a time, filtered
 * by grade, business type and parent. A filter load replaces teams and page, while loadMore
 * appends the next page to the same list. Row callbacks arrive here by position and either dial
 * the member after a runtime permission check or open that member's level when it has members.
 */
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
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 团队管理
 */
public class MyTeamActivity extends BaseActivity implements TeamView {

    /**
     * Built in onCreate; every UI update from the request callbacks goes through it.
     */
    public TeamPresenter presenter;

    /**
     * Rows of the current level, indexed by the positions that row callbacks pass in. Each filter
     * load replaces it, and loadMore extends it in place.
     */
    public List<Team> teams;
    /**
     * Options for the job filter popup, with an 'all' entry placed at index 0 by loadJobs. It
     * stays null until that request succeeds.
     */
    public List<Job> jobs;

    /**
     * Paging info from the latest team response; loadMore requests getCurrentPage() + 1.
     */
    public Page page;

    /**
     * Read from the intent and sent as parent_id with every team request, both the first page and
     * later pages.
     */
    public String parentId;
    public String parentName;

    /**
     * Filter of the last team load, sent again by loadMore.
     */
    private String gradeId;
    private String businessType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_team);

        // Either extra may be absent; showParentName skips a null or empty name.
        parentId = getIntent().getStringExtra("KEY_PARENT_ID");
        parentName = getIntent().getStringExtra("KEY_PARENT_NAME");
        // The presenter's constructor immediately calls loadTeamsByFilter and loadJobs back on
        // this activity, so parentId must already be read when this line runs.
        presenter = new MyTeamView(this, this);

        presenter.showParentName(parentName);
    }

    @Override
    public void callMember(final int position) {
        // The number is read now because the permission callback runs later, and teams may be
        // replaced in between.
        final String mobile = teams.get(position).getMobile();
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Even inside the granted callback the permission is checked again. If it
                        // is still missing, the same settings dialog as the denied path is shown.
                        if (AndPermission.hasPermissions(MyTeamActivity.this, new String[]{Manifest.permission.CALL_PHONE})) {
                            PhoneCaller.call(MyTeamActivity.this, mobile);
                        } else {
                            presenter.showDialog(R.string.mine_message_permission_call_phone, R.string.mine_message_setting);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        presenter.showDialog(R.string.mine_message_permission_call_phone, R.string.mine_message_setting);
                    }
                })
                .start();
    }

    @Override
    public void openTeam(int position) {
        Team team = teams.get(position);
        if (team == null) return;
        // Only isParent equal to 1 opens another team screen; any other value just shows a
        // no-members message.
        if (team.getIsParent() == 1) {
            // Sends the member's id and name under the same keys onCreate reads, so the next
            // screen treats this member as its parent.
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/app/mine/myteam")
                    .withString("KEY_PARENT_ID", team.getId())
                    .withString("KEY_PARENT_NAME", team.getName())
                    .navigation();
        } else {
            presenter.showMessage(R.string.mine_message_not_has_members);
        }
    }

    @Override
    public void loadTeamsByFilter(String gradeId, String businessType) {
        this.gradeId = gradeId;
        this.businessType = businessType;
        // Always asks for page 1 with 20 rows. For example, a response for page 1 of 3 leaves
        // load-more enabled, while page 1 of 1 disables it.
        Kalle.get(ApiUrls.TEAM_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("grade_id", gradeId)
                .param("business_type", businessType)
                .param("parent_id", parentId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> wrapper = response.succeed();
                            // Replaces the list instead of appending to it. The same instance goes
                            // to the adapter, which is what lets loadMore append in place.
                            teams = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showTeams(teams);
                            // The second argument enables load-more only while pages remain: page
                            // 2 of 5 gives true, and page 5 of 5 gives false.
                            presenter.showEmptyState(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                        }
                        // Runs on failure too, so the refresh spinner stops whenever a response
                        // arrives.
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
        Kalle.get(ApiUrls.JOB_LIST)
                .tag(this)
                .perform(new MessageCallback<List<Job>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<Job>, String> response) {
                        if (response.isSucceed()) {
                            jobs = response.succeed();
                            if (jobs != null) {
                                // Puts an 'all' option first, so real jobs start at index 1 of the
                                // filter popup.
                                jobs.add(0, new Job(getString(R.string.all)));
                            }
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Repeats the filter saved by the last loadTeamsByFilter, and needs page to have been set
        // by an earlier successful load.
        Kalle.get(ApiUrls.TEAM_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("grade_id", gradeId)
                .param("business_type", businessType)
                .param("parent_id", parentId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> wrapper = response.succeed();
                            page = wrapper.getPage();
                            List<Team> list = wrapper.getDataList();
                            if (list != null && !list.isEmpty()) {
                                // The adapter shares this list, so notifyTeamsChanged only has to
                                // notify.
                                teams.addAll(list);
                            }
                        } else {
                            // On failure the error is shown, and teams and page keep their
                            // previous values.
                            presenter.showError(response.failed());
                        }
                        // Runs on both paths, so the footer is updated even after a failed
                        // request, using the unchanged page in that case.
                        presenter.notifyTeamsChanged();
                        presenter.showEmptyState(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                    }
                });
    }
}
