/*
 * Hosts the follow-record screen: four TraceListFragment tabs that share one staff-or-user filter
 * and one date range. onCreate reads intent extras, sets the filter from the stored user token,
 * works out the first range, and hands the fragments to a HostView. After that, the filter and
 * range change only through the time dialog and the team-select screen. Each change updates the
 * HostView label and is posted on the default EventBus as a LongPair or a TeamSelectEvent for any
 * subscribers.
 */
package com.synovia.crm.app.mine.trace;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.LongPair;
import app.entity.TeamSelectEvent;
import app.mine.trace.TraceFilterPresenter;
import app.mine.trace.TraceFilterView;
import app.mine.trace.follow.TraceListFragment;
import app.storage.PreferenceStore;
import app.util.DateUtils;
import app.calendar.IntervalCalendarDialog;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 跟进记录列表主持类
 */
public class HostPresenter extends BaseActivity implements TraceFilterView {

    /**
     * 跟进记录index -> 0
     */
    public int followRecordsIndex = 0;
    public String staffId;
    public String userId;
    public String staffName;
    public long startTimeMillis;
    /**
     * The HostView built in onCreate; updateTitle and both pickers call through it, so onCreate
     * sets it first.
     */
    public TraceFilterPresenter view;
    public List<TraceListFragment> fragments = new ArrayList<>();
    /**
     * 起始时间
     */
    public long startDate;
    /**
     * 结束时间
     */
    public long endDate;
    /**
     * Both teams and selectedMembers are sent to the team-select screen and read back from its
     * result, so reopening the picker starts from the last choice.
     */
    public Team initialTeam;
    public Team selectedTeam;
    public boolean isSelectMine;
    public ArrayList<IdName> selectedMembers;

    public final void updateTitle() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A parent account filters by its own user id under the team title; any other account
        // filters by staff id under the personal title. Exactly one of staffId and userId is
        // non-null afterwards.
        if (userToken.getIsParent() == 1) {
            staffId = null;
            userId = userToken.getUserId();
            staffName = getString(R.string.follow_title_team);
        } else {
            staffId = userToken.getUserId();
            userId = null;
            staffName = getString(R.string.follow_title_me);
        }
        view.showStaffName(staffName);
    }

    @Override
    public void showTimePicker() {
        IntervalCalendarDialog dialog = IntervalCalendarDialog.create(this);
        dialog.setStartDate(startDate);
        dialog.setEndDate(endDate);
        dialog.setCallback((picker, startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endTime) -> {
            // 结束时间小于起始时间，提醒
            if (endTime < startTime) {
                view.showMessage(R.string.calendar_start_after_end);
                return;
            }

            // 结束时间大于今天的时间，提醒
            if (endTime > DateUtils.endOfDay(new Date()).getTime()) {
                view.showMessage(R.string.calendar_end_after_current);
                return;
            }

            picker.dismiss();
            startDate = startTime;
            // The end is moved to the last instant of its day, so records made later on the chosen
            // end day still fall inside the range.
            endDate = DateUtils.endOfDayDate(endTime).getTime();
            view.setTimeRange(startDate, endDate);

            // 刷新日期
            EventBus.getDefault().post(new LongPair(startDate, endDate));
        });
        dialog.show();
    }

    @Override
    public void showTeamPicker() {
        Postcard postcard = ARouter.getInstance().build("/app/team/select");
        postcard.withParcelable("KEY_OBJECT", initialTeam);
        postcard.withParcelable("KEY_DATA", selectedTeam);
        postcard.withParcelableArrayList("KEY_LIST", selectedMembers);
        // onActivityResult matches request code 10 to recognise this result.
        postcard.navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            isSelectMine = data.getBooleanExtra("KEY_BOOLEAN", false);
            initialTeam = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            selectedMembers = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared first so that exactly one is set below. With a selected
            // non-parent team and isSelectMine false, staffId gets the team id and userId stays
            // null. A parent team, the own-team choice, or no selectedTeam (which falls back to
            // initialTeam) sets userId instead.
            staffId = null;
            userId = null;
            Team team;
            if (selectedTeam != null) {
                team = selectedTeam;
                if (isSelectMine) {
                    userId = team.getId();
                } else {
                    if (team.getIsParent() > 0) {
                        userId = team.getId();
                    } else {
                        staffId = team.getId();
                    }
                }
            } else {
                team = initialTeam;
                userId = team.getId();
            }

            if (isSelectMine) {
                staffName = getString(R.string.follow_title_team);
            } else {
                staffName = team.getName();
            }
            view.showStaffName(staffName);

            EventBus.getDefault().post(new TeamSelectEvent(staffId, userId));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_trace);
        view = new HostView(this, this);
        // Injection fills startTimeMillis and followRecordsIndex, so it must run before the range
        // below is computed and before selectTab.
        ARouter.getInstance().inject(this);

        // updateTitle overwrites the staffId, userId and staffName that injection just read, so
        // only startTimeMillis and followRecordsIndex from the intent take effect here.
        updateTitle();

        // A timestamp in an earlier month gives that month's first instant through the end of that
        // month. The current month runs to the end of today, and a later month sets both ends to
        // its start. Without a positive value, the range is the current month up to the end of
        // today.
        if (startTimeMillis > 0) {
            startDate = DateUtils.monthStartDate(startTimeMillis).getTime();
            long currentMonthStart = DateUtils.monthStartDate(System.currentTimeMillis()).getTime();
            if (startDate < currentMonthStart) {
                endDate = DateUtils.endOfMonthDate(startTimeMillis).getTime();
            } else if (startDate == currentMonthStart) {
                endDate = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
            } else {
                endDate = startDate;
            }
        } else {
            startDate = DateUtils.monthStartDate(System.currentTimeMillis()).getTime();
            endDate = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
        }

        view.setTimeRange(startDate, endDate);

        // HostView passes these four fragments to a TabPagerAdapter together with the
        // R.array.tab_trace labels, and followRecordsIndex selects among them by position (0 to
        // 3). Every fragment starts with the same filter and range.
        fragments.add(TraceListFragment.newInstance(10, staffId, userId, startDate, endDate));
        fragments.add(TraceListFragment.newInstance(40, staffId, userId, startDate, endDate));
        fragments.add(TraceListFragment.newInstance(20, staffId, userId, startDate, endDate));
        fragments.add(TraceListFragment.newInstance(30, staffId, userId, startDate, endDate));
        view.loadFragments(getSupportFragmentManager(), fragments);
        view.selectTab(followRecordsIndex);
    }
}
