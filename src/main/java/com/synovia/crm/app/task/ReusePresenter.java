/*
 * Activity that lists task records of one type, filtered by team, year and month, and returns the
 * id of the record the user confirms. onCreate reads typeId and subId through injection, then
 * loads page 1. loadMoreRecords appends later pages onto the same list. openRecord fetches the
 * full record and opens the detail screen with request code 1. When that screen answers RESULT_OK,
 * onActivityResult passes the remembered position to returnRecord, which sends the record id back
 * to this activity's caller.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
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

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ReusePresenter extends BaseActivity implements TeamSubView {

    int typeId;

    String subId;

    private int year;

    private int month;

    private TeamSub selectedTeamSub;

    private Page page;

    private List<TeamSub> teamSubs;

    private List<TaskRecord> records;

    /**
     * Holds the ReuseView created in onCreate, and every network callback here reports to it.
     */
    private TeamSubPresenter view;

    /**
     * Position of the record opened most recently, kept so that onActivityResult can return that
     * same record once the detail screen confirms it.
     */
    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_task_reuse);
        // Injection must come before the typeId check and loadRecords below, because both read the
        // injected fields.
        ARouter.getInstance().inject(this);
        view = new ReuseView(this, this);
        // For type 5 the team filter starts as the injected subId, so the first load is already
        // limited to that team. For other types no team is selected at first.
        if (typeId == 5) {
            selectedTeamSub = new TeamSub();
            selectedTeamSub.setId(subId);
        }
        // loadRecords' callback turns the refresh indicator off again on both success and failure.
        view.setRefreshing(true);
        loadRecords();
    }

    @Override
    public void loadTeams() {
        // Only the first page, of at most 100 teams, is requested.
        Kalle.get(ApiUrls.TEAM_SUB_LIST)
                .param("page", 1)
                .param("per-page", 100)
                .tag(this)
                .perform(new DialogCallback<ListWrapper<TeamSub>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TeamSub>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TeamSub> wrapper = response.succeed();
                            teamSubs = wrapper.getDataList();
                            TeamSub teamSub = new TeamSub();
                            teamSub.setName(ReusePresenter.this.getString(R.string.task_reuse_string));
                            // An entry carrying only a name is put at index 0, ahead of the
                            // fetched teams, before the list is shown.
                            teamSubs.add(0, teamSub);
                            view.showTeamList(teamSubs);
                        } else {
                            view.showError(response.failed());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void setSelectedTeam(TeamSub teamSub) {
        // 设置满足查询条件的团队
        selectedTeamSub = teamSub;
    }

    @Override
    public void setYearMonth(int year, int month) {
        // 更新年份月份
        this.year = year;
        this.month = month;
    }

    @Override
    public void loadRecords() {
        Kalle.get(ApiUrls.TASK_RECORD_LIST)
                .param("type_id", typeId)
                .param("sub_id", selectedTeamSub == null ? "" : selectedTeamSub.getId())
                .param("year", year == 0 ? "" : Integer.toString(year))
                .param("month", month == 0 ? "" : Integer.toString(month))
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<TaskRecord>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TaskRecord>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TaskRecord> wrapper = response.succeed();
                            // The list is replaced, not merged, so the positions used by
                            // openRecord and returnRecord refer to this new list.
                            records = wrapper.getDataList();
                            page = wrapper.getPage();
                            view.showRecordPage(records, page);
                        } else {
                            view.showError(response.failed());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void openRecord(int pos) {
        // 显示任务
        position = pos;
        // pos must be a valid index into records as last loaded or extended.
        TaskRecord taskRecord = records.get(pos);
        Kalle.get(ApiUrls.TASK_RECORD_DETAIL)
                .path(taskRecord.getId())
                .param("id", taskRecord.getId())
                .perform(new DialogCallback<TaskRecord>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TaskRecord, String> response) {
                        if (response.isSucceed()) {
                            TaskRecord taskRecord= response.succeed();
                            Postcard postcard = ARouter.getInstance().build("/app/task/reuse/detail");
                            postcard.withParcelable("KEY_OBJECT", taskRecord)
                                    .navigation(ReusePresenter.this, 1);
                        } else {
                            view.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void loadMoreRecords() {
        Kalle.get(ApiUrls.TASK_RECORD_LIST)
                .param("type_id", typeId)
                .param("sub_id", selectedTeamSub == null ? "" : selectedTeamSub.getId())
                .param("year", year == 0 ? "" : Integer.toString(year))
                .param("month", month == 0 ? "" : Integer.toString(month))
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<TaskRecord>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<TaskRecord>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<TaskRecord> wrapper = response.succeed();
                            List<TaskRecord> records_tmp = wrapper.getDataList();
                            // Records and page advance only together, so the page passed to
                            // showNextRecordPage always matches what is in records.
                            if (CollectionUtils.isNotEmpty(records_tmp)) {
                                records.addAll(records_tmp);
                                page = wrapper.getPage();
                            }
                        } else {
                            view.showError(response.failed());
                        }
                        // This is also called on failure and on an empty result, and then passes
                        // the page unchanged.
                        view.showNextRecordPage(page);
                    }
                });
    }

    @Override
    public void returnRecord(int pos) {
        Intent intent = new Intent();
        // The record id goes back under KEY_STRING, the same key this screen reads subId from when
        // it is opened.
        intent.putExtra("KEY_STRING", records.get(pos).getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1, from openRecord, is handled. Any other result code leaves this
        // screen open.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    returnRecord(position);
                }
                break;
        }
    }
}
