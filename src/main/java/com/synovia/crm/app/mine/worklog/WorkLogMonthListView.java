/*
 * Turns the work-log list into a one-month view: the range picker is hidden, a month label is
 * shown, and picking a month in a dialog reloads the logs for that whole month. monthStartMillis
 * is shared between setTimeRange, which fills it from a range given in seconds, and the picker,
 * which both opens on it and overwrites it.
 */
package com.synovia.crm.app.mine.worklog;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.dialog.MonthPickerDialog;
import com.synovia.crm.app.mine.worklog.list.WorkLogListView;
import app.util.DateUtils;

import java.sql.Date;
import java.util.Calendar;

public class WorkLogMonthListView extends WorkLogListView {

    private long monthStartMillis;

    public WorkLogMonthListView(View view, WorkLogContract.Presenter presenter) {
        super(view, presenter);
        // Hides the inherited range selector so the month label is the only way to change the
        // range here.
        mSelectTimeRegion.setVisibility(View.GONE);
        mTvSelectMonthTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTimeRange(long startTime, long endTime) {
        this.mStartTime = startTime;
        mEndTime = endTime;
        // Incoming times are epoch seconds; the month start is stored in milliseconds for Calendar
        // and Date, e.g. 1700000000 becomes 1700000000000.
        monthStartMillis = startTime * 1000;
        mTvSelectMonthTime.setText(DateUtils.format(new Date(monthStartMillis), "yyyy-MM"));
    }

    @OnClick(R.id.tv_select_monthtime)
    public void selectMonthTime() {
        // The dialog opens on the stored month; Calendar months start at 0, so the +1 below passes
        // a 1-based month, e.g. March is 2 in Calendar and 3 for the dialog.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(monthStartMillis);
        // The view's context must be an AppCompatActivity, because the cast below is needed to
        // reach its support fragment manager.
        MonthPickerDialog
                .newInstance(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                .setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int year, int monthOfYear) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        // Converts the dialog's 1-based month back to Calendar's 0-based one, then
                        // moves to 00:00:00 on day 1.
                        calendar.set(Calendar.MONTH, monthOfYear - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);

                        monthStartMillis = calendar.getTimeInMillis();
                        mTvSelectMonthTime.setText(DateUtils.format(new Date(monthStartMillis), "yyyy-MM"));

                        showRefreshing(true);

                        // 选中月份的最后一天
                        calendar.add(Calendar.MONTH, 1);
                        // Day 0 of the next month is the last day of the selected month: picking
                        // month 3 gives month 4 day 0, which is the last day of month 3, at
                        // 23:59:59.
                        calendar.set(Calendar.DAY_OF_MONTH, 0);
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        // Both bounds are divided by 1000 so the presenter gets seconds, the same
                        // unit setTimeRange receives.
                        getPresenter().loadWorkLogs(monthStartMillis / 1000, calendar.getTimeInMillis() / 1000);
                    }
                })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), MonthPickerDialog.class.getSimpleName());
    }
}
