/*
 * Lets the user drill through a team hierarchy and pick one Team, which is returned as KEY_DATA
 * with RESULT_OK. Each level is this same activity opened for a parent id. Results from a deeper
 * level (code 10) or from the search screen (code 20) are passed straight back up, so a pick at
 * any depth closes the whole chain. SelectMemberView forwards list events to the TeamView
 * callbacks here, and the activity owns the team list and the paging state.
 */
package com.synovia.crm.app.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.app.mine.entity.Team;
import app.storage.PreferenceStore;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberActivity extends BaseActivity implements TeamView {

    public String parentId;
    public String parentName;
    public boolean hideAllOption;

    public TeamPresenter presenter;
    public List<Team> teams;
    public String userId;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427463);
        // Extras are read before the presenter is built, the title is shown, and showLoading runs,
        // since its request uses parentId.
        readIntentExtras();
        presenter = new SelectMemberView(this, this);
        presenter.showTitle(parentName);

        loadCurrentUserId();
        // Loads the first page without waiting for a pull-to-refresh.
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 || requestCode == 20) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }


    @Override
    public void showTeamEmpty() {
        // Request code 20 marks the search screen, whose RESULT_OK onActivityResult forwards.
        ARouter.getInstance()
                .build("/app/mine/select/member/search")
                .navigation(this, 20);
    }

    public void readIntentExtras(){
        parentId = getIntent().getStringExtra("KEY_PARENT_ID");
        parentName = getIntent().getStringExtra("KEY_PARENT_NAME");
        // Defaults to false, so the All row appears unless the caller passes true.
        hideAllOption = getIntent().getBooleanExtra("KEY_BOOLEAN",false);

    }

    public final void loadCurrentUserId() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null) {
            userId = userToken.getUserId();
        }
    }

    public void addDefaultItems() {
         // Only the top level, which has no parent id, gets the extra rows.
         if (TextUtils.isEmpty(parentId)) {
             addCurrentUserItem();
             addAllItem();
         }
     }
    public void addCurrentUserItem() {
        Team team = new Team();
        team.setName(getString(2131755871));
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null) {
            team.setId(userToken.getUserId());
        }
        // Inserted at index 0, and addAllItem then inserts before it. The final order is All, then
        // the current user, then the server rows, so 3 server teams become 5 rows, or 4 when
        // hideAllOption is set.
        teams.add(0, team);
    }

    public void addAllItem(){
         if(hideAllOption) return;
         Team team = new Team();
         // This row gets no id, unlike the current-user row.
         team.setName(getString(2131755873));
         teams.add(0, team);
     }
    // Presenter 中的方法

    @Override
    public void showTeamCount(int position) {
        Intent intent = new Intent();
        // Positions count the default rows, because they live in teams itself. At the top level,
        // position 0 is the All entry when it is shown.
        intent.putExtra("KEY_DATA", teams.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openMember(int position) {
        Team team = teams.get(position);

        // Opens another instance of this screen one level deeper, with request code 10 and the
        // tapped team as parent.
        ARouter.getInstance()
                .build("/app/mine/select/member")
                .withString("KEY_PARENT_ID", team.getId())
                .withString("KEY_PARENT_NAME", team.getName())
                .navigation(this, 10);
    }

    @Override
    public void showLoading() {
        Kalle.get(ApiUrls.TEAM_MEMBERS)
                .param("page", 1)
                .param("per-page", 20)
                .param("parent_id", parentId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> listWrapper = response.succeed();
                            teams = listWrapper.getDataList();
                            // A null list becomes empty so the default rows can still be inserted.
                            if (teams == null) {
                                teams = new ArrayList<>();
                            }

                            // Add current user item and all item.
                            addDefaultItems();

                            page = listWrapper.getPage();
                            presenter.showTeams(teams);

                            // At the top level the current-user row keeps the list non-empty. The
                            // empty flag can only be true at a deeper level that has no rows.
                            presenter.updateFooter(teams == null || teams.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        }

                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadTeams() {
        // Appends the page after the current one for the same parent. The extra rows are inserted
        // only with the first page, so they stay at the top.
        Kalle.get(ApiUrls.TEAM_MEMBERS)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("parent_id", parentId)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Team>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Team>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Team> listWrapper = response.succeed();
                            page = listWrapper.getPage();

                            List<Team> data = listWrapper.getDataList();
                            if (data != null && !data.isEmpty()) {
                                teams.addAll(data);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }

                        presenter.stopRefresh();
                        presenter.updateFooter(teams == null || teams.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }
}
