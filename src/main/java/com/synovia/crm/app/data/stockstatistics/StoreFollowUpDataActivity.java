/*
 * Shows store follow-up statistics for one month and one scope (a staff member or an account id),
 * and lets the user change either one. onCreate picks the month and the starting scope from the
 * stored user token, then loadFollowUp fetches the data and passes the result to dataView. The
 * month picker and the team picker result both rewrite the shared timeMillis, staffId and subId
 * before loading again. openFollowRecords passes the same scope, name and month on to the
 * follow-up records screen.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.storage.PreferenceStore;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.stock.header.HeaderView;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;

import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.StoreFollowUp;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 员工跟进
 */
public class StoreFollowUpDataActivity extends BaseActivity implements HeaderView {

    public DataStatisticsView dataView;

    /**
     * The selected month in milliseconds. loadFollowUp sends it divided by 1000, so 1,500,000 ms
     * goes out as month_time 1500.
     */
    public long timeMillis;

    /**
     * staffId and subId are both sent as query params. After onCreate or a team picker result, at
     * most one of them is non-null.
     */
    public String staffId;

    public String subId;

    public String staffName;

    public int year;

    /**
     * Zero-based Calendar month, so the label shows month + 1 (month 0 is shown as year-1). year
     * and month are set only in onCreate.
     */
    public long month;

    /**
     * teamList, team and teamData are handed to the team picker and read back from its result, so
     * each opening of the picker receives what the last result returned.
     */
    public ArrayList<IdName> teamList;

    public Team team;

    public Team teamData;

    public boolean selectAll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stack_follow_up);
        dataView = new DataStatisticsView(this, this);

        Calendar calendar = DateUtils.startOfMonth(System.currentTimeMillis());

        year = calendar.get(Calendar.YEAR);

        month = calendar.get(Calendar.MONTH);

        timeMillis = calendar.getTimeInMillis();

        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // When the token's isParent is 1, the screen starts with no staffId, the user's own id as
        // subId, a company-wide name and a visible member selector. Any other value fixes staffId
        // to the user's own id and hides the selector.
        if (userToken.getIsParent() == 1) {
            staffId = null;
            subId = userToken.getUserId();
            staffName = getString(R.string.label_company_commander);

            dataView.setMemberVisible(true);
            dataView.setTitle(getString(R.string.label_select_store));
        } else {
            this.staffId = userToken.getUserId();
            subId = null;
            dataView.setMemberVisible(false);
            dataView.setTitle(getString(R.string.label_stock_follow_up));
        }

        dataView.setTime(year + "-" + (month + 1));
        // The spinner is turned on before the first load, and the response callback turns it off
        // after either success or failure.
        dataView.setRefreshing(true);

        loadFollowUp();
    }

    @Override
    public void openFollowRecords() {
        ARouter.getInstance().build("/app/mine/follow/records")
                .withString("KEY_STAFF_ID", staffId)
                .withString("KEY_SUB_ID", subId)
                .withString("KEY_STAFF_NAME", staffName)
                .withLong("KEY_LONG", timeMillis)
                .navigation();
    }

    @Override
    public void loadFollowUp() {
        Kalle.get(ApiUrls.STORE_FOLLOW_UP_DATA)
                .param("month_time", timeMillis / 1000)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .tag(this)
                .perform(new MessageCallback<StoreFollowUp>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreFollowUp, String> response) {
                        if (response.isSucceed()) {
                            StoreFollowUp followUp = response.succeed();
                            dataView.showFollowUp(followUp);
                        } else {
                            dataView.showMessage(response.failed());
                        }
                        dataView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showMonthPicker() {
        RadioMonthDialog monthDialog = RadioMonthDialog.create(this);
        monthDialog.setCheckedTime(timeMillis);
        // Only timeMillis is taken from the dialog. The year and month fields keep their onCreate
        // values, and the label is built from the dialog's own year and month1.
        monthDialog.setCallback((dialog, year, month1, timeMillis) -> {
            dialog.dismiss();

            // This must be assigned before loadFollowUp, which reads the field for month_time.
            this.timeMillis = timeMillis;

            loadFollowUp();

            dataView.setTime(year + "-" + (month1 + 1));
        });
        monthDialog.show();
    }

    @Override
    public void showTeamPicker() {
        ARouter.getInstance().build("/app/team/select")
                .withParcelable("KEY_OBJECT", team)
                .withParcelable("KEY_DATA", teamData)
                .withParcelableArrayList("KEY_LIST", teamList)
                .navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 && data != null) {

            selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);

            team = data.getParcelableExtra("KEY_OBJECT");
            teamData = data.getParcelableExtra("KEY_DATA");
            teamList = data.getParcelableArrayListExtra("KEY_LIST");

            // teamData takes priority over team. Example: a teamData with isParent 0 and selectAll
            // false puts its id in staffId and leaves subId null. With selectAll true, or isParent
            // above 0, its id goes to subId instead. With only team present, team's id goes to
            // subId.
            Team result = null;
            staffId = null;
            subId = null;
            if (teamData != null) {
                result = teamData;
                if (selectAll) {
                    subId = teamData.getId();
                } else if (teamData.getIsParent() > 0) {
                    subId = teamData.getId();
                } else {
                    staffId = teamData.getId();
                }
            } else if (team != null) {
                result = team;
                subId = team.getId();
            }

            // staffName, which openFollowRecords passes on, becomes the select-all label when
            // selectAll is set. The on-screen member name is always the chosen team's own name.
            if (selectAll) {
                staffName = getString(R.string.label_select_all);
            } else {
                staffName = result.getName();
            }
            dataView.setMemberName(result.getName());

            loadFollowUp();
        }
    }
}
