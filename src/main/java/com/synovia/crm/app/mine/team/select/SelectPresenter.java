/*
 * Lets the user pick a team, themselves or the whole team by walking down a team hierarchy, and
 * returns the pick to the caller as an activity result. history is a stack of IdName levels whose
 * first entry is a blank root. openTeam pushes onto it, finishActivity pops it and openCrumb cuts
 * it back, and each of these sets parentId and reloads page 1 through loadTeams. ARouter injection
 * must run before onCreate reads history, selectedTeam and parentTeam. SelectView calls in through
 * StaffView, and this class calls back through StaffPresenter; a pick from the search screen is
 * passed on in onActivityResult.
 */
package com.synovia.crm.app.mine.team.select;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.mine.entity.StaffInfo;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.staff.team.StaffPresenter;
import app.mine.staff.team.StaffView;
import app.storage.PreferenceStore;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPresenter extends BaseActivity implements StaffView {

    /**
     * The team whose sub-teams are listed now. It is injected or set by openTeam, and results
     * return it under KEY_OBJECT.
     */
    public Team selectedTeam;
    /**
     * Injected from KEY_DATA. When present it supplies parentId for a deeper history and makes
     * loadStaffInfos run.
     */
    public Team parentTeam;
    /**
     * Stack of levels, where size 1 means the root is shown. Results send it back under KEY_LIST
     * together with the pick.
     */
    public java.util.ArrayList<IdName> history;

    public StaffPresenter view;

    public UserToken userToken;
    /**
     * The parent_id filter for TEAM_LIST; it is null at the root.
     */
    public String parentId;

    public List<Team> teams;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_mine_member_select);
        view = new SelectView(this, this);
        // Injection runs after the view is built, but before any injected field is read below.
        ARouter.getInstance().inject(this);
        userToken = PreferenceStore.getInstance().getUserToken();
        // A missing history means a fresh start: seed the blank root entry and show the pick-me
        // row.
        if (history == null) {
            history = new ArrayList<>();
            history.add(new IdName());
            view.setCheckable(true);
            view.setCloseVisible(false);
        } else {
            // A history of exactly one entry is the root. A deeper history hides the pick-me row
            // and shows the close icon.
            final int size = history.size();
            view.setCheckable(size == 1);
            view.setCloseVisible(size != 1);
            if (size > 1) {
                // parentTeam's parentId takes precedence over selectedTeam's id. selectedTeam must
                // be injected whenever history is longer than 1, because its name is shown in
                // either case.
                if (parentTeam != null) {
                    parentId = parentTeam.getParentId();
                } else {
                    parentId = selectedTeam.getId();
                }
                view.showParentName(selectedTeam.getName());
                view.setCloseVisible(true);
            }
        }
        // The whole-team row shows only when the user token's isParent is 1.
        view.setWholeTeamVisible(userToken.getIsParent() == 1);
        view.setRefreshing(true);
        // Both loads start together; loadStaffInfos does nothing without parentTeam.
        loadTeams();
        loadStaffInfos();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void finishActivity() {
        // Step one level back in the team hierarchy, or close when at the root.
        if (history.size() > 0) {
            // Removes the crumb at the index of the top history entry, then pops that entry. With
            // history [root, A, B], crumb 2 and B are dropped and A's teams reload.
            view.removeCrumb(history.size() - 1);
            history.remove(history.size() - 1);
        }
        // Back at the root, so the pick-me row shows again.
        if (history.size() == 1) {
            view.setCheckable(true);
        }
        if (history.size() > 0) {
            IdName idName = history.get(history.size() - 1);
            parentId = idName.getId();
            view.showParentName(idName.getName());
            view.setRefreshing(true);
            loadTeams();
        } else {
            // Popping the blank root empties history, so a single back press at the root closes
            // the screen.
            finish();
        }
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void selectCurrentTeam() {
        // Returns selectedTeam under KEY_OBJECT, a copy under KEY_DATA whose parentId is set to
        // its own id, and history. selectedTeam must be set, either by injection or by openTeam.
        Intent data = new Intent();
        data.putExtra("KEY_OBJECT", selectedTeam);
        Team team = new Team();
        team.setId(selectedTeam.getId());
        team.setName(selectedTeam.getName());
        team.setParentId(selectedTeam.getId());
        data.putExtra("KEY_DATA", team);
        data.putParcelableArrayListExtra("KEY_LIST", history);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void selectMe() {
        // Reads the token again instead of using the field; the result carries only the user's id
        // and a fixed label under KEY_DATA.
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        Team team = new Team();
        team.setId(userToken.getUserId());
        team.setName(getString(R.string.select_string_5));
        Intent data = new Intent();
        data.putExtra("KEY_DATA", team);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void selectWholeTeam() {
        // Same result as selectMe with another label, except that KEY_BOOLEAN is set to
        // true.
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        Team team = new Team();
        team.setId(userToken.getUserId());
        team.setName(getString(R.string.select_string_6));
        Intent data = new Intent();
        data.putExtra("KEY_DATA", team);
        // KEY_BOOLEAN is the only extra that distinguishes this result from selectMe's, apart from
        // the label.
        data.putExtra("KEY_BOOLEAN", true);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void openSearch() {
        // onActivityResult matches request code 0x01 to take this screen's pick.
        ARouter.getInstance().build("/app/team/search").navigation(this, 0x01);
    }

    @Override
    public void loadTeams() {
        // Loads page 1 under parentId, 30 per page, and replaces teams. setRefreshing(false) stops
        // the spinner on either outcome.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TEAM_LIST)
                .param("parent_id", parentId).param("page", 1).param("per-page", 30)
                .tag(this);
        // No Canceller is kept here, so cancelSearch-style stopping is not available for these
        // loads.
        builder.perform(new MessageCallback<ListWrapper<Team>>(SelectPresenter.this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<Team> result = response.succeed();
                    // Replaces teams; showTeams hands the new list to the adapter.
                    teams = result.getDataList();
                    page = result.getPage();
                    view.showTeams(teams, page);
                } else {
                    view.showToast(response.failed());
                }
                view.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadMoreTeams() {
        // Asks for the page after the stored one under the same parentId, so after page 1 it asks
        // for page 2. page must already come from a successful loadTeams.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TEAM_LIST)
                .param("parent_id", parentId).param("page", page.getCurrentPage() + 1).param("per-page", 30)
                .tag(this);
        builder
                .perform(new MessageCallback<ListWrapper<Team>>(SelectPresenter.this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> result = response.succeed();
                            List<Team> items = result.getDataList();
                            // An empty page leaves teams and page as they were.
                            if (CollectionUtils.isNotEmpty(items)) {
                                teams.addAll(items);
                                page = result.getPage();
                            }
                        } else {
                            view.showToast(response.failed());
                        }
                        // Also runs on failure, so the footer stops loading either way.
                        view.updatePage(page);
                    }
                });
    }

    @Override
    public void selectTeam(int adapterPosition) {
        Team team = teams.get(adapterPosition);
        // A team that has sub-teams gets its name reformatted with task_target_string_2 before it
        // is returned, which also changes the object held in teams.
        if (team.getIsParent() > 0) {
            team.setName(getString(R.string.task_target_string_2, team.getName()));
        }
        Intent data = new Intent();
        // Returns the current level's team, the chosen team and the history stack.
        data.putExtra("KEY_OBJECT", selectedTeam);
        data.putExtra("KEY_DATA", team);
        data.putParcelableArrayListExtra("KEY_LIST", history);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void openTeam(int position) {
        // Descend into the chosen team and remember it for the way back.
        selectedTeam = teams.get(position);
        view.showParentName(selectedTeam.getName());
        // Leaving the root hides the pick-me row; deeper levels already have it hidden.
        if (history.size() == 1) {
            view.setCheckable(false);
        }
        view.setCloseVisible(true);
        parentId = selectedTeam.getId();
        // The new level's entry copies selectedTeam's id and name, so finishActivity can restore
        // both when stepping back.
        IdName idName = new IdName();
        idName.setId(parentId);
        idName.setName(selectedTeam.getName());
        history.add(idName);
        view.setRefreshing(true);
        loadTeams();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 0x01 && resultCode == Activity.RESULT_OK) {
            // The search screen returns its pick under KEY_OBJECT; it is passed on under KEY_DATA
            // and this screen closes as well. Other request codes and results that are not OK are
            // ignored.
            Team team = data.getParcelableExtra("KEY_OBJECT");
            Intent intent = new Intent();
            intent.putExtra("KEY_DATA", team);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public List<StaffInfo> staffInfos;

    /**
     * Fetches the parent chain of parentTeam from TEAM_PARENTS and shows it as crumbs; nothing
     * happens when no parentTeam was injected.
     */
    public void loadStaffInfos() {
        if (parentTeam != null) {
            SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TEAM_PARENTS)
                    .param("child_id", parentTeam.getId());
            builder.perform(new MessageCallback<List<StaffInfo>>(SelectPresenter.this) {
                @Override
                public void onResponse(SimpleResponse<List<StaffInfo>, String> response) {
                    if (response.isSucceed()) {
                        // Kept for openCrumb, which maps crumb positions onto this list.
                        staffInfos = response.succeed();
                        if (!CollectionUtils.isEmpty(staffInfos)) {
                            // A single entry adds no crumbs; two or more go to showStaffList
                            // together with parentTeam's isParent.
                            if (staffInfos.size() > 1) {
                                view.showStaffList(staffInfos, parentTeam.getIsParent());
                            }
                        }
                    } else {
                        view.showToast(response.failed());
                    }
                }
            });
        }
    }

    @Override
    public void openCrumb(int position) {
        // The first two crumbs lead back to the root level.
        if (position == 0 || position == 1) {
            // Resets history to the single blank root and clears the filter so the root list
            // reloads.
            if (this.history != null) {
                this.history.clear();
                this.history.add(new IdName());
            }
            parentId = null;
            view.setCheckable(true);
            view.setWholeTeamVisible(userToken.getIsParent() == 1);
            view.setCloseVisible(false);
            view.setRefreshing(true);
            loadTeams();
        } else if (position > 1) {
            view.setCloseVisible(true);
            // The crumb position maps to a staffInfos index one lower: position 2 is staffInfos[1]
            // and position 3 is staffInfos[2].
            int staffIndex = position - 1;
            // Positions outside staffInfos are ignored; the close button was already shown above.
            if (staffIndex < staffInfos.size() && staffIndex >= 0) {
                if (this.history != null) {
                    // Drops history entries from index position upward, so position 2 with five
                    // entries keeps indexes 0 and 1.
                    for (int i = this.history.size() - 1; i >= position; i--) {
                        this.history.remove(i);
                    }
                }
                StaffInfo staffInfo = staffInfos.get(staffIndex);
                parentId = staffInfo.getStaffId();
                view.showParentName(staffInfo.getStaffName());
                view.setRefreshing(true);
                loadTeams();
            }
        }
    }
}
