/*
 * Shows an agent's CRM statistics for one selected month: seven counters, plus a line chart of
 * effective follow-up shops for each entry, with a title line for the current point. The month is
 * stored as Unix seconds in selectedTime. Pull-to-refresh and the month picker both pass it to
 * presenter.loadStatistics. The presenter answers through setStatistics, setRefreshing and
 * setSelectedTime. The last statistics are kept so that a touch on the chart can map a point back
 * to its entry.
 */
package com.synovia.crm.app.agent.crm;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.agent.crm.contract.AgentCrmPresenter;
import com.synovia.crm.app.agent.crm.contract.BaseAgentCrmView;
import com.synovia.crm.app.agent.entitiy.CrmStatistics;
import com.synovia.crm.app.agent.entitiy.ShopStatistics;
import com.synovia.crm.app.mine.dialog.MonthPickerDialog;
import app.util.DateUtils;
import com.synovia.crm.base.util.DisplayUtils;
import com.synovia.crm.base.widget.DefaultRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class AgentCrmView extends BaseAgentCrmView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.line_chart_view)
    LineChartView mLineChartView;
    @BindView(R.id.tv_shop_count)
    TextView mTvShopCount;
    @BindView(R.id.tv_now_effective_follow_shop)
    TextView mTvNowEffectiveFollowShop;
    @BindView(R.id.tv_surplus_storage)
    TextView mTvSurplusStorage;
    @BindView(R.id.tv_talents_count)
    TextView mTvTalentsCount;
    @BindView(R.id.tv_record_talents)
    TextView mTvRecordTalents;
    @BindView(R.id.tv_average_effective_follow_shop_count)
    TextView mTvAverageEffectiveFollowShopCount;
    @BindView(R.id.tv_month_effective_follow_shop_count)
    TextView mTvMonthEffectiveFollowShopCount;
    @BindView(R.id.tv_statistics_title)
    TextView mTvStatisticsTitle;

    /**
     * Unix seconds, not milliseconds, and multiplied by 1000 before any Date or Calendar use. It
     * stays zero until setSelectedTime or the picker sets it.
     */
    private long selectedTime;

    /**
     * The last value passed to setStatistics, which the chart touch handler reads.
     */
    private CrmStatistics statistics;

    public AgentCrmView(View rootView, AgentCrmPresenter presenter) {
        super(rootView, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the month already selected and leaves selectedTime as it is.
                getPresenter().loadStatistics(selectedTime);
            }
        });

        mLineChartView.setInteractive(true);
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        mLineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartView.setValueSelectionEnabled(true);
        mLineChartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // This is read at touch time, and a null list makes the touch do nothing.
                List<ShopStatistics> effectiveShop = statistics.getEffectiveShop();
                if (effectiveShop == null) {
                    return;
                }

                // pointIndex equals the list index because updateChart uses each entry's position
                // as its x value. For example, touching the third point gives
                // effectiveShop.get(2).
                ShopStatistics shopStatistics = effectiveShop.get(pointIndex);
                String format = getString(R.string.app_user_month_format, shopStatistics.getMonth(), shopStatistics.getDay());
                mTvStatisticsTitle.setText(getString(R.string.app_stats_crm_statistics_title_format, format, shopStatistics.getEffectiveFollowShop()));
            }

            @Override
            public void onValueDeselected() {
                // Do nothing
            }
        });
    }

    @Override
    public void setStatistics(CrmStatistics statistics) {
        this.statistics = statistics;
        mTvShopCount.setText(String.valueOf(statistics.getShopCount()));
        mTvNowEffectiveFollowShop.setText(String.valueOf(statistics.getNowEffectiveFollowShop()));
        mTvSurplusStorage.setText(String.valueOf(statistics.getSurplusStorage()));
        mTvTalentsCount.setText(String.valueOf(statistics.getTalentsCount()));
        mTvRecordTalents.setText(String.valueOf(statistics.getRecordTalents()));
        mTvAverageEffectiveFollowShopCount.setText(String.valueOf(statistics.getAverageEffectiveFollowShopCount()));
        mTvMonthEffectiveFollowShopCount.setText(String.valueOf(statistics.getMonthEffectiveFollowShopCount()));
        // With a null list the title shows a placeholder, and an empty LineChartData replaces the
        // previous chart, so the old month's line is not left on screen.
        if (statistics.getEffectiveShop() != null) {
            updateChart();
        } else {
            mTvStatisticsTitle.setText(R.string.app_stats_crm_statistics_null);
            mLineChartView.setLineChartData(new LineChartData());
        }
    }

    private void updateChart() {
        List<ShopStatistics> effectiveShop = statistics.getEffectiveShop();

        List<PointValue> lineValues = new ArrayList<>();
        List<AxisValue> axisXValues = new ArrayList<>();
        // Each entry gives one point and one x-axis label, at its position: entries for days 1, 2
        // and 3 become x = 0, 1, 2. The point label carries year, month and day; the axis label
        // carries only month and day.
        for (int i = 0; i < effectiveShop.size(); i++) {
            ShopStatistics shopStatistics = effectiveShop.get(i);
            int effectiveFollowShop = shopStatistics.getEffectiveFollowShop();
            lineValues.add(new PointValue(i, effectiveFollowShop).setLabel(getString(R.string.app_user_date_detailed_format,
                    shopStatistics.getYear(), shopStatistics.getMonth(), shopStatistics.getDay())));
            axisXValues.add(new AxisValue(i).setLabel(getString(R.string.app_user_date_format,
                    shopStatistics.getMonth(), shopStatistics.getDay())));

            // The title starts from the first entry, in the same format as the touch handler. An
            // empty list leaves the title unchanged.
            if (i == 0) {
                String format = getString(R.string.app_user_month_format, shopStatistics.getMonth(), shopStatistics.getDay());
                mTvStatisticsTitle.setText(getString(R.string.app_stats_crm_statistics_title_format, format, shopStatistics.getEffectiveFollowShop()));
            }
        }

        Line line = new Line(lineValues);
        // The widths are given in dp and turned into pixels by DisplayUtils.dp2px.
        line.hr(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .au(false)
                .ht(DisplayUtils.dp2px(0.8F))
                .hs(DisplayUtils.dp2px(0.4F))
                .at(true);
        // The chart holds a list of lines, but only this one is added.
        List<Line> lines = new ArrayList<>();
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        Axis axisX = new Axis();
        // The axis takes the labels built in the loop, in the same order as the points.
        axisX.setValues(axisXValues).hq(8)
                .ho(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .hp(ContextCompat.getColor(getContext(), R.color.transparent));
        data.a(axisX);

        data.as(true);
        data.hn(ContextCompat.getColor(getContext(), R.color.colorAccent));
        data.hm(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

        // This replaces any earlier data, and the chart is made visible only on this path, when
        // data is present.
        mLineChartView.setLineChartData(data);
        mLineChartView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setSelectedTime(long time) {
        selectedTime = time;
        // time is in seconds, so it is multiplied by 1000. The label shows only year and month, so
        // any time within a month looks the same.
        mTvSelectTime.setText(DateUtils.format(new Date(time * 1000), "yyyy-MM"));
    }

    @OnClick(R.id.tv_select_time)
    public void selectCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime * 1000);

        // Calendar.MONTH counts from 0, so adding 1 gives the dialog months 1 to 12. The show call
        // casts the context, so this view's context must be an AppCompatActivity.
        MonthPickerDialog.newInstance(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                .setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int year, int month) {
                        // This rebuilds midnight on the 1st of the chosen month in the default
                        // time zone. month - 1 turns the picker's month back into the 0-based
                        // form, so 3 becomes Calendar.MONTH 2.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        long timeInMillis = calendar.getTimeInMillis();
                        // Integer division drops the milliseconds that Calendar.getInstance() left
                        // in place, since only the larger fields were reset.
                        selectedTime = timeInMillis / 1000;
                        mTvSelectTime.setText(DateUtils.format(new Date(timeInMillis), "yyyy-MM"));

                        // The spinner stays on until setRefreshing(false) is called.
                        setRefreshing(true);
                        getPresenter().loadStatistics(selectedTime);
                    }
                })
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), MonthPickerDialog.class.getSimpleName());
    }

    @OnClick(R.id.tv_shop_detail)
    public void gotoShopDetail() {
        // This opens the route with no extras, so the selected month is not passed on.
        ARouter.getInstance()
                .build("/app/mine/follow/records")
                .navigation();
    }
}
