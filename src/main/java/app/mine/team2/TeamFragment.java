/*
 * Team screen that lists members filtered by grade and business type, pages through them, drills
 * into sub-teams and places phone calls. The job list is fetched separately, gets a leading "all"
 * entry, and is handed out through getJobs. loadTeamsByFilter fetches page 1 and, only on success,
 * remembers the filter so that loadMore repeats it for later pages. openTeam and callMember both
 * index the teams list by row position. setHeaderView has to be called before onViewCreated,
 * because the header is passed to the presenter there.
 */
package app.mine.team2;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Job;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.team.select.MyTeamFragmentView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.util.PhoneCaller;

import java.util.List;

public class TeamFragment extends BaseFragment implements TeamView {
    /**
     * Null until loadJobs succeeds; index 0 is always the synthetic "all" entry added locally.
     */
    private List<Job> jobs;
    /**
     * Replaced by each filtered first-page load and extended in place by loadMore; row positions
     * index into it.
     */
    private List<Team> teams;
    private TeamPresenter presenter;
    /**
     * page, gradeId and businessType all come from the last successful filtered load and are
     * reused by loadMore.
     */
    private Page page;
    private String gradeId;
    private String businessType;
    private View headerView;
    /**
     * Only stores the view; it reaches the presenter in onViewCreated, so calling this afterwards
     * has no effect on the presenter.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public List<Job> getJobs() {
        return jobs;
    }

    @Override
    public void openTeam(int position) {
        Team team = teams.get(position);

        // A null row does nothing.
        if (team == null) {
            return;
        }

        // An isParent value of 1 opens the nested team list with this team as parent; any other
        // value shows a toast instead.
        if (team.getIsParent() == 1) {
            ARouter.getInstance()
                    .build("/app/mine/myteam")
                    .withString("KEY_PARENT_ID", team.getId())
                    .withString("KEY_PARENT_NAME", team.getName())
                    .navigation();
        } else {
            presenter.showToast(R.string.text_there_is_on_lower_team);
        }
    }

    @Override
    public void loadJobs() {
        Kalle.get(ApiUrls.JOB_LIST)
                .tag(this)
                .perform(new MessageCallback<List<Job>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<List<Job>, String> response) {
                        if (response.isSucceed()) {
                            jobs = response.succeed();
                            if (jobs != null) {
                                // The "all" entry is inserted at position 0 only when the server
                                // returned a list.
                                jobs.add(0, new Job(getString(R.string.text_all)));
                            }
                        }
                        // The job request also clears the refresh indicator, success or not.
                        presenter.setRefreshing(false);
                    }
                });

    }

    @Override
    public void loadTeamsByFilter(String selectedGradeId, String selectedBusinessType) {
        Kalle.get(ApiUrls.TEAM_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("grade_id", selectedGradeId)
                .param("business_type", selectedBusinessType)
                .tag(TeamFragment.this)
                .perform(new MessageCallback<ListWrapper<Team>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        // The filter fields change only on success, so a failed filter switch
                        // leaves loadMore paging under the previous filter.
                        if (response.isSucceed()) {
                            ListWrapper<Team> newTeamData = response.succeed();
                            teams = newTeamData.getDataList();
                            page = newTeamData.getPage();
                            gradeId = selectedGradeId;
                            businessType = selectedBusinessType;
                            presenter.showTeams(teams);
                            // canLoadMore is current page below page count, for example 1 of 3
                            // gives true.
                            presenter.showEmptyState(teams == null || teams.isEmpty(), page.getCurrentPage() < page.getPageCount());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Requests the page after the stored one, using the remembered filter and the same page
        // size of 20.
        Kalle.get(ApiUrls.TEAM_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("grade_id", gradeId)
                .param("business_type", businessType)
                .tag(TeamFragment.this)
                .perform(new MessageCallback<ListWrapper<Team>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> newTeamData = response.succeed();
                            page = newTeamData.getPage();
                            List<Team> tempList = newTeamData.getDataList();
                            // A null or empty page adds no rows, but the page info is still
                            // updated.
                            if (tempList != null && !tempList.isEmpty()) {
                                teams.addAll(tempList);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Redraw and empty-state update run after failures too.
                        presenter.notifyTeamsChanged();
                        presenter.showEmptyState(teams == null || teams.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is forwarded right away, so it must already have been set.
        presenter = new MyTeamFragmentView(view, this);
        presenter.setHeaderView(headerView);
    }

    @Override
    public void callMember(int position) {
        // The phone number is read when the tap happens, before the permission request, and the
        // callbacks capture it.
        String phone = teams.get(position).getMobile();
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Permission is checked again inside the granted callback; if it is still
                        // missing, the same dialog as the denied path appears.
                        if (AndPermission.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
                            PhoneCaller.call(getContext(), phone);
                        } else {
                            presenter.showDialog(R.string.text_need_call_permission,
                                    R.string.text_toast_permission_disabled);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // A denied request shows the dialog explaining that the call permission is
                        // needed.
                        presenter.showDialog(R.string.text_need_call_permission,
                                R.string.text_toast_permission_disabled);
                    }
                })
                .start();
    }
}
