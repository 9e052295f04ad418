/*
 * Lists work logs of one type for a date range and a staff or team filter, fetched from the server
 * 20 at a time. onViewCreated reads the type and creates the presenter. Then onActivityCreated
 * sets the staff filter from the stored user token and the date range, and that triggers the first
 * load. The date pickers and the team selection screen change startTime, endTime, staffId and
 * subId and reload page 1, while loadMore appends the next page to workLogs. Type 3 is handled as
 * a monthly report picked by month; every other type uses a day interval.
 */
package app.mine.follow.worklog.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.entity.WorkLog;
import app.mine.follow.WorkLogListPresenter;
import app.mine.follow.WorkLogListView2;
import com.synovia.crm.app.mine.team.select.SelectPresenter;
import com.synovia.crm.app.mine.worklog.list.WorkLogListView;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import app.storage.PreferenceStore;
import app.calendar.IntervalCalendarDialog;
import app.calendar.RadioMonthDialog;
import app.util.DateUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkLogListFragment extends BaseFragment implements WorkLogListView2 {

    /**
     * Created in onViewCreated; every other method relies on it being set.
     */
    private WorkLogListPresenter presenter;

    /**
     * Read from the WORK_LOG_TYPE argument. The value 3 selects month mode, and the value is also
     * sent as the type parameter.
     */
    private int workLogType;

    /**
     * The last team selection returned by the selection screen, passed back to it on the next
     * pickTeam so it reopens with the same choice.
     */
    private ArrayList<IdName> selectedMembers;

    private Team selectedTeam;

    private boolean includeSubTeams;

    private Team initialTeam;

    /**
     * Range bounds in milliseconds. They are sent as yyyy-MM-dd, so only the day part reaches the
     * request.
     */
    private long startTime;
    private long endTime;
    /**
     * Set to today at start and changed only by the month picker, which uses them as its preset.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Filter parameters for the request. initStaffFilter sets exactly one of subId and staffId,
     * while a team selection sets at most one of them.
     */
    private String subId;
    private String staffId;
    private String staffName;

    /**
     * Paging info from the last successful response. loadMore reads it, so loadMore must only run
     * after a load has succeeded.
     */
    private Page page;
    private List<WorkLog> workLogs;

    /**
     * The type is stored in the arguments and read back in onViewCreated.
     */
    public static WorkLogListFragment newInstance(int workLogType) {
        Bundle args = new Bundle();
        args.putInt("WORK_LOG_TYPE", workLogType);
        return createFragmentWithArgs(WorkLogListFragment.class, args);
    }

    private void initDateRange() {
        Date today = new Date();
        year = DateUtils.getYear(today);
        month = DateUtils.getMonth(today);
        day = DateUtils.getDayOfMonth(today);

        // Both branches give the same range, from the start of the current month to the end of
        // today; for example, on the 15th it covers the 1st through the 15th.
        if (workLogType == 3) {                // 月报
            startTime = DateUtils.startOfMonthDate(today).getTime();
            endTime = DateUtils.endOfDay(today).getTime();
        } else {
            startTime = DateUtils.startOfMonthDate(today).getTime();
            endTime = DateUtils.endOfDayDate(year, month, day).getTime();
        }

        // Shows the new range, then shows the refresh indicator and loads page 1.
        showDateRange();
        presenter.setRefreshing(true);
        loadWorkLogs();
    }

    private void initStaffFilter() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A user with isParent 1 gets sub_id set to their own id and the label for logs including
        // lower staff; any other user is filtered by staff_id to their own logs.
        if (userToken.getIsParent() == 1) { // 如果属于管理层
            this.staffId = null;
            this.subId = userToken.getUserId();
            this.staffName = getString(R.string.work_log_including_lower_staff_logs);
        } else {                            // 如果属于普通员工
            this.staffId = userToken.getUserId();
            this.subId = null;
            this.staffName = getString(R.string.work_log_my_logs);
        }
        presenter.showStaffName(staffName);
    }


    private void showDateRange() {
        String startText;
        // Month mode titles the list with yyyy-MM only and disables the date picker. Day mode
        // titles it with the start date and shows the end date separately.
        if (workLogType == 3) { // 月报
            startText = DateUtils.formatDate(startTime, "yyyy-MM");
            presenter.showTitle(startText);
            presenter.setDatePickerEnabled(false);
        } else {
            startText = DateUtils.formatDate(startTime, "yyyy.MM.dd");
            String endText = DateUtils.formatDate(endTime, "yyyy.MM.dd");
            presenter.showTitle(startText);
            presenter.setDatePickerEnabled(true);
            presenter.showEndDate(endText);
        }
    }

    @Override
    public void loadWorkLogs() {
        // Always requests page 1, 20 per page, and replaces workLogs with the result instead of
        // appending.
        Kalle.get(ApiUrls.WORK_LOG_LIST_URL)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", 1)
                .param("per-page", 20)
                .param("start_time", DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd"))
                .param("end_time", DateUtils.formatDate(new Date(endTime), "yyyy-MM-dd"))
                .param("type", workLogType)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<WorkLog>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<WorkLog>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<WorkLog> listResponse = response.succeed();
                            workLogs = listResponse.getDataList();
                            page = listResponse.getPage();

                            presenter.showWorkLogs(workLogs);
                            boolean isEmpty = workLogs == null || workLogs.isEmpty();
                            // More can be loaded while currentPage is below pageCount; for
                            // example, page 1 of 3 allows it, and page 3 of 3 does not.
                            boolean canLoad = page.getCurrentPage() < page.getPageCount();
                            presenter.setPagingState(isEmpty, canLoad);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // The refresh indicator is cleared after both success and failure.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void pickDate() {
        if (workLogType == 3) { // 月报
            RadioMonthDialog dialog = RadioMonthDialog.create(getContext());
            dialog.setCheckedMonth(year, month);
            dialog.setCallback((picker, selectedYear, selectedMonth, startDate) -> {
                // A start of 0 or less means the picker gave no usable month. A month starting
                // after the end of the current month is refused, and in both cases the dialog
                // stays open.
                if (startDate > 0) {
                    if (startDate > DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime()) {
                        presenter.showToast(R.string.work_log_non_selectable_month);
                    } else {
                        year = selectedYear;
                        month = selectedMonth;
                        startTime = startDate;
                        // The picked month is covered in full, even the current one, whereas the
                        // initial range ends today.
                        endTime = DateUtils.endOfMonthDate(startDate).getTime();
                        showDateRange();
                        presenter.setRefreshing(true);
                        loadWorkLogs();
                        picker.dismiss();
                    }
                } else {
                    presenter.showToast(R.string.work_log_non_selectable_month_support);
                }
            });
            dialog.show();
        } else {
            IntervalCalendarDialog dialog = IntervalCalendarDialog.create(getContext());
            dialog.setStartDate(startTime);
            dialog.setEndDate(endTime);
            dialog.setCallback((picker, startYear, startMonth, startDay,
                                startDate, endYear, endMonth, endDay, endDate) -> {
                // A reversed range or one ending after today only shows a toast, and the picker
                // stays open.
                if (endDate < startDate) {
                    presenter.showToast(R.string.work_log_non_selectable_period_support);
                } else if (endDate > DateUtils.endOfDay(new Date()).getTime()) {
                    presenter.showToast(R.string.work_log_non_selectable_future_support);
                } else {
                    startTime = startDate;
                    // The end is moved to the last moment of its day so that whole day is
                    // included.
                    endTime = DateUtils.endOfDayFromMillis(endDate).getTime();
                    showDateRange();
                    presenter.setRefreshing(true);
                    loadWorkLogs();
                    picker.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void pickTeam() {
        // The selection screen gets the previous choices so it opens preselected; request code 10
        // is matched in onActivityResult.
        Intent intent = new Intent(getContext(), SelectPresenter.class);
        intent.putExtra("KEY_OBJECT", initialTeam);
        intent.putExtra("KEY_DATA", selectedTeam);
        intent.putParcelableArrayListExtra("KEY_LIST", selectedMembers);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The staff filter must be ready first because initDateRange already sends the first
        // request with staffId and subId.
        initStaffFilter();
        initDateRange();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed team selection changes the filter; a cancelled one leaves it and the
        // list as they were.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                includeSubTeams = data.getBooleanExtra("KEY_BOOLEAN", false);
                initialTeam = data.getParcelableExtra("KEY_OBJECT");
                selectedTeam = data.getParcelableExtra("KEY_DATA");
                selectedMembers = data.getParcelableArrayListExtra("KEY_LIST");
                // Both filters are reset, and then at most one is set. A selected team that
                // includes sub-teams or is a parent team goes to subId, and any other selected
                // team goes to staffId. With no selected team, the initial team goes to subId;
                // with neither, both stay null.
                staffId = null;
                subId = null;
                Team team;
                if (selectedTeam != null) {
                    team = selectedTeam;
                    if (includeSubTeams) {
                        subId = selectedTeam.getId();
                    } else {
                        if (team.getIsParent() > 0) {
                            subId = selectedTeam.getId();
                        } else {
                            staffId = selectedTeam.getId();
                        }
                    }
                } else if (initialTeam != null) {
                    team = initialTeam;
                    subId = initialTeam.getId();
                } else {
                    team = null;
                }
                // With no team and no sub-team flag, the previous staffName is shown again.
                if (includeSubTeams) {
                    staffName = getString(R.string.work_log_including_lower_staff_logs);
                } else if (team != null) {
                    staffName = team.getName();
                }
                presenter.showStaffName(staffName);
                presenter.setRefreshing(true);
                loadWorkLogs();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_logs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取工作日志类型
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments workLogType stays 0, which takes the non-monthly paths.
            workLogType = bundle.getInt("WORK_LOG_TYPE");
        }
        // The presenter wraps the inflated root view with this fragment as its callback, and it
        // must exist before onActivityCreated uses it.
        presenter = new WorkLogListView(view, this);
    }

    @Override
    public void loadMore() {
        // Requests the page after the last one received, keeping the same filters, range and page
        // size.
        Kalle.get(ApiUrls.WORK_LOG_LIST_URL)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("start_time", DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd"))
                .param("end_time", DateUtils.formatDate(new Date(endTime), "yyyy-MM-dd"))
                .param("type", workLogType)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<WorkLog>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<WorkLog>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<WorkLog> listResponse = response.succeed();
                            page = listResponse.getPage();
                            List<WorkLog> logs = listResponse.getDataList();
                            // New logs are appended to the list already handed to the presenter,
                            // and notifyWorkLogsChanged below redraws it.
                            if (logs != null) workLogs.addAll(logs);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Unlike loadWorkLogs, the list is refreshed and the paging state
                        // recomputed after a failure too, using the previous page info.
                        presenter.notifyWorkLogsChanged();
                        boolean isEmpty = workLogs == null || workLogs.isEmpty();
                        boolean canLoad = page.getCurrentPage() < page.getPageCount();
                        presenter.setPagingState(isEmpty, canLoad);
                    }
                });
    }
}
