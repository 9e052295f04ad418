/*
 * Screen with two performance tabs, a summary fragment and a shop fragment, that both follow one
 * selected month. onCreate starts from DateUtils.startOfMonth of the current time, shows it as a
 * yyyy-MM title and builds both tab items with that time. showMonthPicker lets the user choose
 * another month. A valid choice updates year, month and selectedMonthMillis, retitles the screen
 * and passes the new time to each tab item through setTime.
 */
package com.synovia.crm.app.mine.performance;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;

import app.mine.performance.PerformanceBasePresenter;
import app.mine.performance.PerformanceContainerPresenter;
import app.mine.performance.PerformanceDataView;
import app.mine.performance.PerformanceFragment;
import app.mine.performance.PerformanceShopFragment;
import app.base.BaseActivity;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyPerformanceActivity extends BaseActivity implements PerformanceDataView {

    public int type; //默认选中的页签

    public PerformanceContainerPresenter presenter;

    public int year; //选中日期的年份
    public int month; //选中日期的月份
    public long selectedMonthMillis; //选中日期

    /**
     * Tab items in the order given to showTabs: index 0 is the summary fragment and index 1 the
     * shop fragment.
     */
    public List<PerformanceBasePresenter> performanceItems; //业绩数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入框架
        ARouter.getInstance().inject(this);
        // 初始化布局
        setContentView(R.layout.activity_performance);
        // 初始化视图
        presenter = new PerformanceView(this, this);

        Calendar calendarStart = DateUtils.startOfMonth(System.currentTimeMillis());
        // year and month set the picker's checked month, while selectedMonthMillis is what the
        // title and fragments use.
        year = calendarStart.get(Calendar.YEAR);
        month = calendarStart.get(Calendar.MONTH);
        selectedMonthMillis = calendarStart.getTimeInMillis();

        presenter.showTitle(DateUtils.formatDate(selectedMonthMillis, "yyyy-MM"));
        performanceItems = new ArrayList<>();
        performanceItems.add(PerformanceFragment.newInstance(selectedMonthMillis));
        performanceItems.add(PerformanceShopFragment.newInstance(selectedMonthMillis));
        presenter.showTabs(getSupportFragmentManager(), performanceItems);
        presenter.selectTab(type);
    }

    @Override
    public void showMonthPicker() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        dialog.setCheckedMonth(year, month);
        // The lambda's year and month parameters shadow the fields, hence the explicit
        // MyPerformanceActivity.this assignments below.
        dialog.setCallback((dialog1, year, month, monthMillions) -> {
            // A non-positive value is rejected with a toast and the dialog stays open.
            if (monthMillions <= 0) {
                presenter.showToast(R.string.performance_title_time_error);
            } else {
                long endMonthMillions = DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime();
                // Months after the end of the current month are rejected, so the current month is
                // the latest that can be chosen.
                if (monthMillions > endMonthMillions) {
                    presenter.showToast(R.string.can_not_select_future_time);
                } else {
                    MyPerformanceActivity.this.year = year;
                    MyPerformanceActivity.this.month = month;
                    MyPerformanceActivity.this.selectedMonthMillis = monthMillions;

                    String title = DateUtils.formatDate(selectedMonthMillis, "yyyy-MM");
                    presenter.showTitle(title);
                    dialog1.dismiss();
                    // Each tab item is given the new month so both tabs follow the same selection.
                    for (PerformanceBasePresenter basePresenter : performanceItems) {
                        basePresenter.setTime(selectedMonthMillis);
                    }
                }
            }
        });
        dialog.show();
    }
}
