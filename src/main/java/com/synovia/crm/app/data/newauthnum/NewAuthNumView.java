/*
 * Holds the widgets of the new-authorization screen and turns callbacks into chart and label
 * updates. The constructor configures the bar chart once and routes pull-to-refresh back through
 * getPresenter(); taps on the time and member labels are routed the same way. The activity in turn
 * drives setRefreshing, setTimeText, setSelectMemberText, setSelectMemberVisible and updateChart.
 * updateChart rebuilds the whole data set on each call, records the largest count in
 * maxNewAuthNum, and zooms only on the first non-empty update, which chartInitialized tracks.
 */
package com.synovia.crm.app.data.newauthnum;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.stock.chart.ChartMarkerView;
import app.stock.header.ListAxisFormatter;
import app.stock.header.StockAxisLabelFormatter;
import app.stock.overview.OverviewPresenter;
import app.stock.overview.OverviewView;
import com.app.widget.dialog.ItemCallback;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.synovia.crm.R;
import com.synovia.crm.app.data.newauthnum.entity.NewAuthNumBean;
import com.synovia.widget.DefaultRefreshLayout;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * View for {@link NewAuthNumActivity}
 */
public class NewAuthNumView extends OverviewPresenter {

    @BindView(R.id.mBarChart)
    public BarChart mBarChart;
    @BindView(R.id.mTv_time)
    public TextView mTvTime;
    @BindView(R.id.mTv_selectMember)
    public TextView mTvSelectMember;
    @BindView(R.id.mRefreshLayout)
    public DefaultRefreshLayout mRefreshLayout;
    /**
     * Set after the first non-empty chart update so that later reloads do not apply the initial
     * zoom again.
     */
    public boolean chartInitialized = false;
    /**
     * Largest new_auth_num of the last data set drawn; it decides the left axis label count.
     */
    public int maxNewAuthNum;


    /**
     * Pull-to-refresh goes through the presenter's loadAuthCounts, the same reload used after
     * month and member changes.
     */
    public NewAuthNumView(Activity activity, OverviewView view) {
        super(activity, view);
        initChart();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadAuthCounts();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Selecting any item from this menu opens the description list dialog in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_newauthnum_new_auth_num_inflate, menu);
    }

    public void setSelectMemberText(String name) {
        mTvSelectMember.setText(name);
    }

    public void setSelectMemberVisible(boolean visible) {
        mTvSelectMember.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The time label opens the month picker through showMonthPicker, and the member label opens
     * the team picker through showTeamPicker.
     */
    @OnClick({R.id.mTv_time, R.id.mTv_selectMember})
    public void onSelectClicked(View view) {
        switch (view.getId()) {
            case R.id.mTv_time:
                getPresenter().showMonthPicker();
                break;
            case R.id.mTv_selectMember:
                getPresenter().showTeamPicker();
                break;
        }
    }


    /**
     * init chart
     */
    public final void initChart() {
        mBarChart.getLegend().setEnabled(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText(getString(R.string.newauthnum_new_auth_num_string));
        mBarChart.setNoDataTextColor(getColor(R.color.fontColorMarked));
        // With vertical scaling off, pinch and double-tap zoom only stretch the bars horizontally,
        // matching the horizontal zoom applied in updateChart.
        mBarChart.setScaleYEnabled(false);
        // The right axis is kept only as a drawn border line, with no labels or grid.
        mBarChart.getAxisRight().setEnabled(true);
        mBarChart.getAxisRight().setDrawLabels(false);
        mBarChart.getAxisRight().setDrawGridLines(false);
        mBarChart.getAxisRight().setDrawAxisLine(true);
        mBarChart.getAxisRight().setAxisLineColor(getColor(R.color.fontColorGray));
        mBarChart.getAxisRight().setAxisLineWidth(0.7f);
        // Left
        YAxis axisLeft = mBarChart.getAxisLeft();
        // Bottom
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getColor(R.color.fontColorGray));
        xAxis.setTextSize(10f);
        // Granularity 1 keeps x labels on whole bar indexes, so ListAxisFormatter is not asked for
        // fractional positions between brands when zoomed.
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(getColor(R.color.fontColorGray));
        xAxis.setAxisLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setAxisLineWidth(0.7f);
        axisLeft.setAxisLineColor(getColor(R.color.fontColorGray));
        axisLeft.setDrawLabels(true);
        axisLeft.setGridColor(getColor(R.color.fontColorGray));
        axisLeft.setGridLineWidth(0.7f);
        axisLeft.setTextSize(10f);
        axisLeft.setTextColor(getColor(R.color.fontColorGray));
        // The left axis starts at zero, and the formatter below truncates each label to an int, so
        // 2.5 shows as 2.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setValueFormatter(new StockAxisLabelFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf(new Float(value).intValue());
            }
        });
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        // The callback ignores the tapped index, so tapping an entry triggers nothing here.
        showListDialog(R.string.description, R.string.newauthnum_new_auth_num_text, new ItemCallback() {
            @Override
            public void onItemClick(int index) {
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void setTimeText(String yearMonth) {
        mTvTime.setText(yearMonth);
    }

    public void updateChart(List<NewAuthNumBean> data) {

        // A null or empty list clears the data and hides both axes' labels, so the chart shows its
        // no-data text. chartInitialized is left unchanged, so the first later non-empty list
        // still gets the initial zoom.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(data)) {
            mBarChart.setData(null);
            mBarChart.getAxisLeft().setDrawLabels(false);
            mBarChart.getXAxis().setDrawLabels(false);
            mBarChart.invalidate();
            return;
        }
        mBarChart.getAxisLeft().setDrawLabels(true);
        mBarChart.getXAxis().setDrawLabels(true);

        mBarChart.setPinchZoom(false);

        List<BarEntry> entries = new ArrayList<>();
        List<String> xList = new ArrayList<>();
        maxNewAuthNum = 0;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                NewAuthNumBean stockStatistic = data.get(i);
                // Maximum over the current data; it is reset at the start of each call.
                maxNewAuthNum = Math.max(maxNewAuthNum, stockStatistic.getNew_auth_num());
                // Each brand gets the bar at its list index i, and xList keeps the same order so
                // the axis formatter maps index i back to that brand's name.
                entries.add(new BarEntry(i, stockStatistic.getNew_auth_num()));
                xList.add(stockStatistic.getAuth_brand_name());
            }
        }
        // Small maxima get fewer labels. With a maximum of 1 and six forced labels on an axis of
        // roughly 0 to 1, the truncating formatter would print repeated values such as 0, 0, 0, 0,
        // 0, 1, whereas two forced labels give just 0 and 1. Maxima of 2 to 4 get three labels and
        // anything larger gets six.
        if (maxNewAuthNum == 0) {
            mBarChart.getAxisLeft().setLabelCount(1);
        } else if (maxNewAuthNum == 1) {
            mBarChart.getAxisLeft().setLabelCount(2, true);
        } else if (maxNewAuthNum <= 4) {
            mBarChart.getAxisLeft().setLabelCount(3, true);
        } else {
            mBarChart.getAxisLeft().setLabelCount(6, true);
        }

        mBarChart.getXAxis().setValueFormatter(new ListAxisFormatter(xList));

        // The marker shows the highlighted bar's value truncated to an int.
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.app_content_maker_view) {

            @Override
            public void updateMarker(View markerView, TextView tvContent, Entry e, Highlight highlight) {
                tvContent.setText(new Float(e.getY()).intValue() + "");
            }
        };

        // Set the marker to the chart
        mv.setChartView(mBarChart);
        mBarChart.setMarker(mv);

        // Data
        com.github.mikephil.charting.data.BarDataSet set;
        set = new com.github.mikephil.charting.data.BarDataSet(entries, "");
        List<Integer> colors = new ArrayList<>();
        colors.add(getColor(R.color.fontColorMarked));
        colors.add(getColor(R.color.purple));
        // The data set cycles through the two colors by entry index, so neighbouring bars
        // alternate.
        set.setColors(colors);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(set);
        barData.setBarWidth(.3f);
        mBarChart.setData(barData);
        mBarChart.invalidate();

        if (!chartInitialized) {
            // The zoom leaves about five bars across the view: 12 entries give a factor of 2.4,
            // while 5 or fewer stay at 1. The zoom is anchored at the chart's top-left corner.
            float scrollX = Math.max((data == null ? 0 : data.size()) / 5f, 1);
            mBarChart.zoom(scrollX, 1f, 0f, 0f);
        }
        chartInitialized = true;
    }
}
