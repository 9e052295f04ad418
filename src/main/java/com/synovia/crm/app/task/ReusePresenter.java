package com.synovia.crm.app.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.crm.app.task.entity.TeamSub;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.task.TeamSubPresenter;
import app.task.TeamSubView;

import d.n.d.b0.j_2;
import d.n.d.i_2;

import i.a.a.a.a_2;

import java.util.List;

/**
 * Lists task records for typeId, filtered by team, year and month. Opening a record and confirming
 * it returns that record's id to the caller.
 */
public class ReusePresenter extends BaseActivity implements TeamSubView {

    int typeId;

    String subId;

    private int year;

    private int month;

    private TeamSub selectedTeamSub;

    private Page page;

    private List<TeamSub> teamSubs;

    private List<TaskRecord> records;

    private TeamSubPresenter view;

    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427532);
        ARouter.getInstance().inject(this);
        view = new ReuseView(this, this);
        // For type 5 the team filter starts with subId from the intent, so the first query is
        // already filtered by that team.
        if (typeId == 5) {
            selectedTeamSub = new TeamSub();
            selectedTeamSub.setId(subId);
        }
        view.setRefreshing(true);
        // Loads the first page straight away, while the refresh indicator is showing.
        showEmpty();
    }

    @Override
    public void refreshTeam() {
        i_2.b(ApiUrls.TEAM_SUB_LIST)
                .a("page", 1)
                .a("per-page", 100)
                .a(this)
                .a(new DialogCallback<ListWrapper<TeamSub>>(this) {
                    @Override
                    public void onResponse(j_2<ListWrapper<TeamSub>, String> response) {
                        if (response.d()) {
                            ListWrapper<TeamSub> wrapper = response.e();
                            teamSubs = wrapper.getDataList();
                            // A team with no id is inserted at index 0, so positions in the team
                            // list are one higher than in the server's data.
                            TeamSub teamSub = new TeamSub();
                            teamSub.setName(ReusePresenter.this.getString(2131755179));
                            teamSubs.add(0, teamSub);
                            view.showTeamList(teamSubs);
                        } else {
                            view.showError(response.b());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showTeamDetail(TeamSub teamSub) {
        // 设置满足查询条件的团队
        selectedTeamSub = teamSub;
    }

    @Override
    public void updateMemberCount(int year, int month) {
        // 更新年份月份
        this.year = year;
        this.month = month;
    }

    @Override
    public void showEmpty() {
        i_2.b(ApiUrls.TASK_RECORD_LIST)
                .a("type_id", typeId)
                .a("sub_id", selectedTeamSub == null ? "" : selectedTeamSub.getId())
                .a("year", year == 0 ? "" : Integer.toString(year))
                .a("month", month == 0 ? "" : Integer.toString(month))
                .a("page", 1)
                .a("per-page", 20)
                .a(new MessageCallback<ListWrapper<TaskRecord>>(this) {
                    @Override
                    public void onResponse(j_2<ListWrapper<TaskRecord>, String> response) {
                        if (response.d()) {
                            ListWrapper<TaskRecord> wrapper = response.e();
                            records = wrapper.getDataList();
                            page = wrapper.getPage();
                            view.showRecordPage(records, page);
                        } else {
                            view.showError(response.b());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showTeamCount(int pos) {
        // 显示任务
        position = pos;
        TaskRecord taskRecord = records.get(pos);
        i_2.b(ApiUrls.TASK_RECORD_DETAIL)
                .a(taskRecord.getId())
                .a("id", taskRecord.getId())
                .a(new DialogCallback<TaskRecord>(this) {
                    @Override
                    public void onResponse(j_2<TaskRecord, String> response) {
                        if (response.d()) {
                            TaskRecord taskRecord= response.e();
                            Postcard postcard = ARouter.getInstance().build("/app/task/reuse/detail");
                            // Request code 1 is the one onActivityResult checks.
                            postcard.a("KEY_OBJECT", taskRecord)
                                    .navigation(ReusePresenter.this, 1);
                        } else {
                            view.showError(response.b());
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        i_2.b(ApiUrls.TASK_RECORD_LIST)
                .a("type_id", typeId)
                .a("sub_id", selectedTeamSub == null ? "" : selectedTeamSub.getId())
                .a("year", year == 0 ? "" : Integer.toString(year))
                .a("month", month == 0 ? "" : Integer.toString(month))
                .a("page", page.getCurrentPage() + 1)
                .a("per-page", 20)
                .a(new MessageCallback<ListWrapper<TaskRecord>>(this) {
                    @Override
                    public void onResponse(j_2<ListWrapper<TaskRecord>, String> response) {
                        if (response.d()) {
                            ListWrapper<TaskRecord> wrapper = response.e();
                            List<TaskRecord> records_tmp = wrapper.getDataList();
                            // Records and page advance only together, so the page passed to
                            // loadTeamPage always matches what is in records.
                            if (a_2.b(records_tmp)) {
                                records.addAll(records_tmp);
                                page = wrapper.getPage();
                            }
                        } else {
                            view.showError(response.b());
                        }
                        view.loadTeamPage(page);
                    }
                });
    }

    @Override
    public void selectTeam(int pos) {
        Intent intent = new Intent();
        // The caller gets the record id under "KEY_STRING".
        intent.putExtra("KEY_STRING", records.get(pos).getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 1, the detail screen, is handled. Any other result is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    selectTeam(position);
                }
                break;
        }
    }
}
