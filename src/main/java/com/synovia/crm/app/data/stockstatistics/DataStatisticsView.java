/*
 * Shows a month of follow-up figures: the monthly effective count, a line chart with one point per
 * day, and a caption with the date and count of the point in focus. showFollowUp stores the
 * StoreFollowUp in followUp, fills the caption from the first day, and hands the day list to
 * drawChart. drawChart builds chart entries indexed from 0 and scales the left axis by maxCount.
 * Tapping a point reads followUp again and uses the point's x as the list index, so the chart and
 * followUp must come from the same list. Clicks and pull-to-refresh go to the presenter from
 * getPresenter().
 */
package com.synovia.crm.app.data.stockstatistics;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.StoreFollowUp;
import com.synovia.widget.DefaultRefreshLayout;

import app.stock.header.HeaderPresenter;
import app.stock.header.HeaderView;
import app.stock.header.ListAxisFormatter;
import app.stock.header.StockAxisLabelFormatter;

import org.apache.commons.collections4.CollectionUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc  数据统计
 */

public class DataStatisticsView extends HeaderPresenter {

    public TextView mTvDate;

    /**
     * The view fields are filled by DataStatisticsView_ViewBinding. The constructor uses the chart
     * and the refresh layout right after super, so binding must have run by then.
     */
    public TextView mTvSelectMember;
    public TextView mTvTime;
    public DefaultRefreshLayout mRefreshLayout;

    public LineChart mLineChartEffective;

    public TextView mTvEffectiveNum;
    public TextView mTvLineChartEffectiveNum;

    /**
     * The last data passed to showFollowUp. It is null before the first call, and in that case
     * tapping a point changes nothing.
     */
    public StoreFollowUp followUp;

    /**
     * The highest daily effective follow count of the list drawChart last drew, used to scale the
     * left axis.
     */
    public int maxCount;

    public DataStatisticsView(Activity activity, HeaderView view) {
        super(activity, view);

        // Both calls only configure the chart; nothing is drawn until showFollowUp supplies data.
        setupChart();
        initChart();

        // Pull-to-refresh reloads only the follow-up data.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFollowUp());
    }

    public void setMemberName(String name) {
        mTvSelectMember.setText(name);
    }

    /**
     * true shows the member picker; false uses GONE, so the view also gives up its layout space.
     */
    public void setMemberVisible(boolean isParent) {
        mTvSelectMember.setVisibility(isParent ? View.VISIBLE :  View.GONE);
    }

    /**
     * The debounced listeners in the binding call this. The member view opens the team picker, the
     * time view opens the month picker and the shop button opens the follow records; any other id
     * does nothing.
     */
    public void onSelectClicked(View v) {
        switch (v.getId()) {
            case R.id.data_select_member:
                getPresenter().showTeamPicker();
                break;
            case R.id.tv_time:
                getPresenter().showMonthPicker();
                break;
            case R.id.ibtn_shop:
                getPresenter().openFollowRecords();
                break;
        }
    }

    /**
     * 选中数据点时显示当天的跟进数
     */
    public final void initChart() {
        mLineChartEffective.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Stops a tap from doing anything before data arrives or when the day list is
                // empty.
                if (followUp == null || CollectionUtils.isEmpty(followUp.getDayFollowList())) {
                    return;
                }

                List<StoreFollowUp.DayFollow> dayFollowList = followUp.getDayFollowList();
                // The highlight's x is the entry index drawChart gave this day, so truncating it
                // to int gives the list position; for example, x 4.0 selects the fifth day.
                Float xInt =h.getX();
                int x = new Float(xInt).intValue();

                // Keeps get from throwing IndexOutOfBoundsException when x is negative or past the
                // last day.
                if (x >= dayFollowList.size() || x < 0) {
                    return;
                }

                StoreFollowUp.DayFollow dayFollow = dayFollowList.get(x);

                mTvDate.setText(dayFollow.getMonth() + "-" + dayFollow.getDay());
                // The format string gets an empty first argument and the day's effective count as
                // the second.
                mTvLineChartEffectiveNum.setText(formatString(R.string.format_store_follow_up_info,
                        "", dayFollow.getEffectiveFollowShop())
                );
            }

            @Override
            public void onNothingSelected() {
                // Tapping outside the points clears the highlight, but the caption keeps the last
                // selected day.
                mLineChartEffective.highlightValue((Highlight) null);
            }
        });
    }

    /**
     * Static accessor for a view's followUp, which is null until showFollowUp has run.
     */
    public static StoreFollowUp getFollowUp(DataStatisticsView view) {
        return view.followUp;
    }

    /**
     * 设置线形图
     */
    public final void setupChart() {
        // Legend and description are hidden. With no data, the chart shows the data_no_data text
        // in the content color.
        mLineChartEffective.getLegend().setEnabled(false);
        mLineChartEffective.getDescription().setEnabled(false);
        mLineChartEffective.setNoDataText(getString(R.string.data_no_data));
        mLineChartEffective.setNoDataTextColor(getColor(R.color.currency_text_content));
    }

    /**
     * 显示跟进拜访门店
     * @param followUp
     */
    public void showFollowUp(StoreFollowUp followUp) {
        // followUp must not be null, because getMonthFollowCount is called on it right away.
        this.followUp = followUp;

        mTvEffectiveNum.setText(String.valueOf(followUp.getMonthFollowCount()));

        List<StoreFollowUp.DayFollow> dayFollowList = followUp.getDayFollowList();

        // A non-empty list shows its first day in the caption and is drawn. A null or empty list
        // blanks both captions and clears the chart without calling drawChart.
        if (!CollectionUtils.isEmpty(dayFollowList)) {
            StoreFollowUp.DayFollow dayFollow = dayFollowList.get(0);
            mTvDate.setText(dayFollow.getMonth() + "-" + dayFollow.getDay());
            mTvLineChartEffectiveNum.setText(formatString(R.string.format_store_follow_up_info,
                    "", dayFollow.getEffectiveFollowShop())
            );

            drawChart(dayFollowList);
        } else {
            mTvDate.setText("");
            mTvLineChartEffectiveNum.setText("");
            mLineChartEffective.clear();
        }
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    public void setTime(String time) {
        mTvTime.setText(time);
    }

    /**
     * 画折线图
     */
    public final void drawChart(List<StoreFollowUp.DayFollow> dayFollowList) {

        // showFollowUp never passes an empty list. For a direct call with one, axis labels are
        // turned off and the method goes on with empty entry lists.
        if (CollectionUtils.isEmpty(dayFollowList)) {
            mLineChartEffective.setData(null);
            mLineChartEffective.getAxisLeft().setDrawLabels(false);
            mLineChartEffective.getXAxis().setDrawLabels(false);
        }

        List<Entry> yVals1 = new ArrayList<>();
        List<String> xValue = new ArrayList<>();
        // Reset before the loop so the axis scale reflects only this list.
        maxCount = 0;
        if (!CollectionUtils.isEmpty(dayFollowList)) {
            for (int i = 0; i < dayFollowList.size(); i++) {
                StoreFollowUp.DayFollow dayFollow = dayFollowList.get(i);
                maxCount = Math.max(maxCount, dayFollow.getEffectiveFollowShop());
                // Entry x is the list index i, which the selection listener uses to find the day
                // again; the x label at index i is the same day's month-day.
                yVals1.add(new Entry(i, dayFollow.getEffectiveFollowShop()));
                xValue.add(dayFollow.getMonth() + "-" + dayFollow.getDay());
            }
        }

        // set xAxis
        configureAxes(mLineChartEffective,  xValue);

        // Sets the top of the left axis from the peak day. A peak of 0 or 1 gives a 0 to 1 axis
        // with 2 labels, and 2 gives 0 to 2 with 3 labels. Anything higher uses the peak with 4
        // forced, evenly spaced labels: a peak of 7 gives 0, 2.33, 4.67 and 7, which the #0
        // formatter prints as 0, 2, 5, 7.
        switch (maxCount) {
            case 0:
            case 1:
                mLineChartEffective.getAxisLeft().setLabelCount(2, true);
                mLineChartEffective.getAxisLeft().setAxisMaximum(1.0f);
                break;
            case 2:
                mLineChartEffective.getAxisLeft().setAxisMaximum(2.0f);
                mLineChartEffective.getAxisLeft().setLabelCount(3, true);
                break;
            default:
                mLineChartEffective.getAxisLeft().setAxisMaximum((float) maxCount);
                mLineChartEffective.getAxisLeft().setLabelCount(4, true);
                break;
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "");
        // The line, the circles and the tap highlight share the primary color; setFillAlpha(0)
        // leaves the area under the curve transparent.
        set1.setColor(getColor(R.color.colorPrimary));
        set1.setCircleColor(getColor(R.color.colorPrimary));
        set1.setValueTextColor(getColor(R.color.currency_white));
        set1.setDrawCircles(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(getColor(R.color.colorPrimary));
        set1.setDrawCircleHole(true);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // Point values are not drawn, so a day's count appears only in the caption when its point
        // is tapped.
        set1.setDrawValues(false);
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setFillAlpha(0);

        // create a data object with the dataset
        LineData data = new LineData(set1);

        // set data
        mLineChartEffective.setPinchZoom(false);
        mLineChartEffective.setDoubleTapToZoomEnabled(false);
        mLineChartEffective.setData(data);

        // Redraws the chart with the new data and axis settings.
        mLineChartEffective.invalidate();
    }

    /**
     * Styles a bottom x axis whose labels come by index from hours through ListAxisFormatter, and
     * a left y axis that starts at 0 and prints whole numbers; the right axis is hidden. drawChart
     * calls this before setting the left axis maximum, and nothing here sets a maximum, so that
     * value stays.
     */
    public final void configureAxes(LineChart mColumnDataChart,  List<String> hours) {
        // x轴
        XAxis xAxis = mColumnDataChart.getXAxis();
        ListAxisFormatter formatter = new ListAxisFormatter(hours);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // 设置位置
        xAxis.setDrawGridLines(true);
        xAxis.setValueFormatter(formatter);  // 设置x轴坐标值
        xAxis.setAxisLineColor(getColor(R.color.entry_normal));
        xAxis.setGridColor(getColor(R.color.entry_normal));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAxisLineWidth(0.7f);
        xAxis.setTextColor(getColor(R.color.entry_normal));
        xAxis.setTextSize(10f);
        // Keeps the first and last month-day labels inside the chart's edges.
        xAxis.setAvoidFirstLastClipping(true);


        // y轴
        mColumnDataChart.getAxisRight().setEnabled(false);
        mColumnDataChart.getAxisLeft().setEnabled(true);
        YAxis yAxisLeft = mColumnDataChart.getAxisLeft();
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setAxisLineWidth(0.7f);
        yAxisLeft.setGridLineWidth(0.7f);
        yAxisLeft.setTextSize(10f);
        // Fixes the bottom of the axis at 0; drawChart sets the top.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setAxisLineColor(getColor(R.color.entry_normal));
        yAxisLeft.setGridColor(getColor(R.color.entry_normal));
        yAxisLeft.setTextColor(getColor(R.color.entry_normal));
        yAxisLeft.setValueFormatter(new StockAxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // #0 prints no decimals, using DecimalFormat's default half-even rounding, so 2.5
                // prints as 2 and 3.5 as 4. A new formatter is built for each label.
                DecimalFormat mFormat = new DecimalFormat("#0");
                return mFormat.format(value);
            }
        });
    }

}
