/*
 * Drives the grade screen: it holds the chosen date range and the cached area list, and creates
 * the two sets of five fragments that HostView shows. onCreate sets the layout, builds the view,
 * sets the default range and hands both fragment lists to their pagers. Later changes do not reach
 * the fragments directly. pickDateRange posts a LongPair with the new range and selectArea posts
 * an AreaHolder, each followed by a RefreshEvent, on the default EventBus.
 */
package com.synovia.crm.app.grade;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.entity.CheckableArea;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.entity.AreaHolder;
import app.entity.AreaLoadTask;
import app.entity.LongPair;
import com.synovia.crm.app.entity.RefreshEvent;
import app.grade.stat.AreaPresenter;
import app.grade.stat.GradeFragment;
import app.grade.stat.RankFragment;
import app.util.DateUtils;
import app.calendar.IntervalCalendarDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment父类控制器.
 */
public class HostPresenter extends BaseActivity implements AreaPresenter {

    public HostView view;

    public List<GradeFragment> gradeFragments;
    public List<RankFragment> dataFragments;
    /**
     * Both are epoch milliseconds; they seed every fragment's arguments and are replaced only by a
     * pick that passes both checks in pickDateRange.
     */
    public long startTime;
    public long endTime;// 用户选择的日期区间

    /**
     * Null until the first openAreaPicker load completes, then reused as a cache.
     */
    public List<CheckableArea> areas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_grade);

        // HostView's constructor works on its view fields at once, so the content layout is set
        // before it is built.
        view = new HostView(this, this);

        Date now = new Date();
        startTime = DateUtils.startOfMonthDate(now).getTime();
        endTime = DateUtils.endOfDay(now).getTime();

        updateDateText();

        gradeFragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Grade
            Bundle gradeBundle = new Bundle();
            // Index i, from 0 to 4, is the only argument that differs between the five fragments;
            // both loops use the same indices and the same start and end times.
            gradeBundle.putInt("KEY_INTEGER", i);
            gradeBundle.putLong("KEY_START_TIME", startTime);
            gradeBundle.putLong("KEY_END_TIME", endTime);

            GradeFragment gradeFragment = BaseFragment.createFragmentWithArgs(GradeFragment.class,
                    gradeBundle);
            gradeFragments.add(gradeFragment);
        }

        view.showGradeFragments(getSupportFragmentManager(), gradeFragments);

        dataFragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Rank
            Bundle dataBundle = new Bundle();
            dataBundle.putInt("KEY_INTEGER", i);
            dataBundle.putLong("KEY_START_TIME", startTime);
            dataBundle.putLong("KEY_END_TIME", endTime);
            RankFragment rankFragment = BaseFragment.createFragmentWithArgs(RankFragment.class,
                    dataBundle);
            dataFragments.add(rankFragment);
        }

        view.showDataFragments(getSupportFragmentManager(), dataFragments);
    }

    @Override
    public void pickDateRange() {
        // 选日期
        IntervalCalendarDialog calendarDialog = IntervalCalendarDialog.create(this);
        calendarDialog.setStartDate(startTime);
        calendarDialog.setEndDate(endTime);
        calendarDialog.setCallback((dialog, year1, month1, day1, dateMills1, year2, month2,
                                    day2, dateMills2) -> {
            // Rejects an end before the start and keeps the dialog open; picking the 10th and then
            // the 3rd shows list_order_message_2.
            if (dateMills2 < dateMills1) {
                view.showMessage(R.string.list_order_message_2);
            } else {
                long now = DateUtils.endOfDay(new Date()).getTime();
                // Also rejects an end later than the end of today, so a range ending today passes
                // but one ending tomorrow does not.
                if (dateMills2 > now) {
                    view.showMessage(R.string.list_order_message);
                } else {
                    dialog.dismiss();

                    // The fields change only after both checks pass, so a rejected pick leaves the
                    // previous range and its labels intact.
                    startTime = dateMills1;
                    // endTime is widened to the end of its day, and the LongPair below carries it,
                    // so the last day counts in full.
                    endTime = DateUtils.endOfDayDate(dateMills2).getTime();

                    updateDateText();

                    // The new range is posted before the RefreshEvent, so a subscriber handling
                    // events in posting order already holds the range when it reloads.
                    EventBus.getDefault().post(new LongPair(startTime, endTime));
                    EventBus.getDefault().post(new RefreshEvent());
                }
            }
        });
        calendarDialog.show();
    }

    public final void updateDateText() {
        // Both ends format as plain dates, so an end widened to the end of its day still shows
        // that day.
        String startDate = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        String endDate = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        view.setTimeRange(startDate, endDate);
    }

    @Override
    public void openAreaPicker() {
        // The first call loads the areas asynchronously and shows the popup from the callback;
        // later calls reuse the cached list without loading again.
        if (areas == null) {
            new AreaLoadTask(this, checkableBoards -> {
                areas = checkableBoards;
                view.showAreaPopup(areas);
            }).execute();
        } else {
            view.showAreaPopup(areas);
        }
    }

    @Override
    public void selectArea(CheckableArea board) {
        // As with the date range, the selection goes out before the RefreshEvent that asks
        // subscribers to reload.
        EventBus.getDefault().post(new AreaHolder(board));

        EventBus.getDefault().post(new RefreshEvent());
    }
}
