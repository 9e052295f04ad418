/*
 * Loads and shows one month of team scores for the team named by the launch extras, with
 * TeamScoreView as the presenter-side UI. onCreate starts at the current month and sends two
 * independent GET requests, one for team totals and one for member rows. Each request hides the
 * refresh indicator when it finishes, whether or not it succeeded. pickMonth lets the user choose
 * another month, checks it and reloads both requests. month is zero-based as in Calendar, so every
 * request sends month + 1.
 */
package com.synovia.crm.app.mine.score;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.MemberScore;
import com.synovia.crm.app.mine.entity.TeamScore;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.teamscore.TeamScorePresenter;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;
import java.util.List;

/**
 * 团队积分
 */

public class TeamScoreActivity extends BaseActivity implements app.mine.teamscore.TeamScoreView {

    public TeamScorePresenter presenter;
    public int month;
    public int year;
    public String parentId;
    public String parentName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_score);
        // Either extra may be absent and read as null; showTitle ignores a null name, and parentId
        // is sent as sub_id unchanged.
        parentId = getIntent().getStringExtra("KEY_PARENT_ID");
        parentName = getIntent().getStringExtra("KEY_PARENT_NAME");
        // The presenter must exist before the calls below; this activity is passed both as the
        // host Activity and as the callback view.
        presenter = new TeamScoreView(this, this);
        presenter.showTitle(parentName);
        Calendar calendar = DateUtils.startOfMonth(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March is stored as 2.
        month = calendar.get(Calendar.MONTH);
        // The indicator is switched on once for two requests; whichever finishes first switches it
        // off, so it can disappear while the other request is still running.
        presenter.setRefreshing(true);
        loadData();
        loadMemberScores();
    }

    @Override
    public void loadData() {
        Kalle.get(ApiUrls.TEAM_SCORE)
                .tag(this)
                .param("year", year)
                .param("month", month + 1)
                .param("sub_id", parentId)
                .perform(new MessageCallback<TeamScore>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TeamScore, String> response) {
                        // The score is shown only when response.isSucceed() holds. The indicator is
                        // cleared in both cases.
                        if (response.isSucceed()) {
                            TeamScore score = response.succeed();
                            TeamScoreActivity.this.presenter.showTeamScore(score);
                        }
                        TeamScoreActivity.this.presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void pickMonth() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        dialog.setCheckedMonth(year, month);
        dialog.setCallback((dialog1, year1, month1, time) -> {
                    // A time of zero or less shows a message, and the dialog stays open with the
                    // previous month kept.
                    if (time <= 0) {
                        presenter.showMessage(R.string.team_score_holder);
                    } else if (time > DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime()) {
                        presenter.showMessage(R.string.mm_calendar_over);
                    } else {
                        // The new selection is stored before the reload so that both requests use
                        // it.
                        TeamScoreActivity.this.year = year1;
                        TeamScoreActivity.this.month = month1;
                        String content = DateUtils.formatDate(time, "yyyy-MM");
                        presenter.showMonth(content);
                        dialog1.dismiss();
                        presenter.setRefreshing(true);
                        loadData();
                        loadMemberScores();
                    }
                }

        );
        dialog.show();
    }

    @Override
    public void loadMemberScores() {
        // Runs in parallel with loadData under the same tag and the same year, month and sub_id
        // parameters.
        Kalle.get(ApiUrls.TEAM_MEMBER_SCORE)
                .tag(this)
                .param("year", year)
                .param("month", month + 1)
                .param("sub_id", parentId)//下级
                .perform(new MessageCallback<ListWrapper<MemberScore>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<MemberScore>, String> response) {
                        if (response.isSucceed()) {
                            // getDataList may yield null; showMemberScores then just leaves the
                            // member list empty.
                            List<MemberScore> memberScores = response.succeed().getDataList();
                            TeamScoreActivity.this.presenter.showMemberScores(memberScores);
                        }
                        // Shares the indicator with loadData, so either callback can turn it off
                        // first.
                        TeamScoreActivity.this.presenter.setRefreshing(false);
                    }
                });
    }
}
