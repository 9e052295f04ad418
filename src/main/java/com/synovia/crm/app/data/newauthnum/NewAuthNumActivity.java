/*
 * Charts the new authorization count per brand for one month and one staff member or sub-team.
 * onCreate builds the NewAuthNumView, takes the start of the current month and, based on the
 * stored user token, queries either by the user's own staff id or, for a parent account, by a sub
 * id. Every change of month or team, and pull-to-refresh in the view, reloads through
 * loadAuthCounts, which hands the result to the chart. At most one of staffId and subId is
 * non-null when a request is sent.
 */
package com.synovia.crm.app.data.newauthnum;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.stock.overview.OverviewView;
import app.storage.PreferenceStore;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;
import com.synovia.crm.app.data.newauthnum.entity.NewAuthNumBean;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * {@link NewAuthNumActivity} 新增授权数量
 */
public class NewAuthNumActivity extends BaseActivity implements OverviewView {
    @Autowired(name = "KEY_STAFF_ID")
    public String staffId;
    @Autowired(name = "KEY_STRING")
    public String subId;
    @Autowired(name = "KEY_STAFF_NAME")
    public String staffName;

    public long monthTime;
    public int year;
    public long month;
    public Team team;
    public Team selectedTeam;
    public boolean includeChildren;
    public ArrayList<IdName> teamList;
    public NewAuthNumView view;
    public List<NewAuthNumBean> authNumList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the view's constructor immediately configures the
        // chart and refresh widgets from it.
        setContentView(R.layout.app_activity_new_auth_num);
        view = new NewAuthNumView(this, this);
        // Injection fills the three extras, but both branches below overwrite staffId and subId,
        // so only staffName keeps its injected value.
        ARouter.getInstance().inject(this);
        // Date
        Calendar calendar = DateUtils.startOfMonth(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // monthTime is sent in seconds; the label below adds 1 to the zero-based Calendar month.
        monthTime = calendar.getTimeInMillis();
        // Set member id or sub id
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A parent account queries by its own id as sub id and may pick members; any other account
        // queries by its own staff id, and the member label is hidden.
        if (userToken.getIsParent() == 1) {
            staffId = null;
            subId = userToken.getUserId();
            // The result is not used
            getString(R.string.select_string_6);
            view.setSelectMemberVisible(true);
            view.setTitle(getString(R.string.newauthnum_new_auth_num_string_2));
        } else {
            staffId = userToken.getUserId();
            subId = null;
            view.setTitle(getString(R.string.statistic_sub_string_2));
            view.setSelectMemberVisible(false);
        }
        // Load data
        view.setTimeText(year + "-" + (month + 1L));
        view.setRefreshing(true);
        loadAuthCounts();
    }

    @Override
    public void loadAuthCounts() {
        // Whether the call succeeds or fails, the refresh spinner is turned off once the response
        // arrives; on success the list is also kept in authNumList.
        Kalle.get(ApiUrls.NEW_AUTH_NUM)
                .param("month_time", monthTime / 1000)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .tag(this)
                .perform(new MessageCallback<List<NewAuthNumBean>>(NewAuthNumActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<List<NewAuthNumBean>, String> response) {
                        if (response.isSucceed()) {
                            authNumList =  response.succeed();
                            view.updateChart(authNumList);
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showMonthPicker() {
        RadioMonthDialog monthDialog = RadioMonthDialog.create(NewAuthNumActivity.this);
        monthDialog.setCheckedTime(monthTime);
        // The lambda's year and month parameters shadow the fields, so only monthTime is updated
        // here and the fields keep the month set in onCreate.
        monthDialog.setCallback((dialog, year, month, timeInMillis) -> {
            dialog.dismiss();
            NewAuthNumActivity.this.monthTime = timeInMillis;
            view.setRefreshing(true);
            loadAuthCounts();
            view.setTimeText(year + "-" + (month + 1));
        });
        monthDialog.show();
    }

    @Override
    public void showTeamPicker() {
        // Request code 10 is the one onActivityResult checks, and the team, selection and list go
        // out under the same keys they come back under.
        ARouter.getInstance().build("/app/team/select")
                .withParcelable("KEY_OBJECT", team)
                .withParcelable("KEY_DATA", selectedTeam)
                .withParcelableArrayList("KEY_LIST", teamList)
                .navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && data != null) {
            includeChildren = data.getBooleanExtra("KEY_BOOLEAN", false);
            team = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            teamList = data.getParcelableArrayListExtra("KEY_LIST");
            // Both ids are cleared so that only one is set below. A selection with children
            // included, or a selected parent, becomes subId; a selected non-parent becomes
            // staffId; with no selection, the team's own id is used as subId. For example, a
            // non-parent member with includeChildren false sends only staff_id.
            subId = null;
            staffId = null;
            Team item = selectedTeam;
            if (item != null) {
                if (includeChildren) {
                    subId = item.getId();
                } else {
                    if (item.getIsParent() > 0) {
                        subId = item.getId();
                    } else {
                        staffId = item.getId();
                    }
                }
            } else {
                item = team;
                subId = item.getId();
            }
            view.setSelectMemberText(item.getName());
            view.setRefreshing(true);
            loadAuthCounts();
        }
    }
}
