/*
 * Fills a stock statistics list header with two line charts (amount and order count per day) and,
 * when chooseType is 1, a bar chart per item group and a per-area list. The constructor binds
 * views, finds each chart's title, caption and no-data layout inside its own container, styles
 * both line charts and attaches listeners. bindStatistics stores the amount and order lists in
 * fields and then calls bindAmountChart and bindOrderChart, which read those fields. Markers and
 * selection listeners look rows up in the same fields by the highlighted x, so each point's x must
 * equal its list position. Amounts are kept in hundredths and shown divided by 100 with two
 * decimals.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.synovia.base.App;
import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.AreaStatistics;
import com.synovia.crm.app.data.entity.ItemStatistics;
import com.synovia.crm.app.data.entity.StatisticsPiece;
import com.synovia.crm.app.data.newauthnum.AreaAuthGoodsAdapter;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.stock.chart.ChartMarkerView;
import app.stock.header.ListAxisFormatter;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class StockStatisticsHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from itemView in the constructor before any styling runs, because every string and
     * color lookup below goes through it.
     */
    public final Resources resources;
    public TextView mTvStockAmount;
    public TextView mTvStockOrder;
    /**
     * The order and amount containers hold children with the same ids, such as tv_left_name and
     * lineChart. The constructor searches inside each container so the two sets of views stay
     * apart.
     */
    public LinearLayout mLLpurchaseOrderNum;
    public LinearLayout mLLpurchaseAmount;
    public TextView mTvPurchaseStoreNum;

    /**
     * May be null. Both click handlers check it before calling.
     */
    public OnViewIndexListener listener;
    public final LineChart orderChart;
    public final TextView amountTitle;
    public final TextView orderTitle;
    public final LineChart amountChart;


    public final TextView amountDate;
    public final TextView amountValue;
    public final TextView orderDate;
    public final TextView orderValue;
    public final RelativeLayout orderLayout;
    public final RelativeLayout amountLayout;
    /**
     * Set by bindStatistics and read later by bindAmountChart, its marker and the amount selection
     * listener. The two order fields work the same way.
     */
    public List<StatisticsPiece> stockAmountList;
    public List<StatisticsPiece> stockOrderList;
    /**
     * Set only in the chooseType 1 branch of bindStatistics.
     */
    public List<ItemStatistics> stockItemList;
    /**
     * This view and the three fields after it are looked up only in the chooseType 1 branch. They
     * stay null otherwise, and setChartListeners skips the bar chart while itemChart is null.
     */
    public BarChart itemChart;
    public TextView itemGroupView;
    public TextView itemAmountView;
    public CardView areaCard;
    public SwipeRecyclerView areaRecyclerView;
    /**
     * Largest order count of the latest bindOrderChart call. A value of 0 or 1 there switches
     * the left-axis setting.
     */
    public int maxStockOrder = 0;
    /**
     * Largest raw item amount, before the division by 100, of the latest bindItemChart call.
     * Divided by 100, it picks one of four left-axis settings there.
     */
    public Long maxStockAmount = 0L;
    /**
     * Set after the first bindItemChart. Later binds on this holder then keep the current zoom
     * instead of zooming again.
     */
    public boolean animated = false;

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public StockStatisticsHeaderViewHolder(View itemView) {
        super(itemView);
        // Must run first: it fills mLLpurchaseAmount and mLLpurchaseOrderNum, which every lookup
        // below uses.
        ButterKnife.bind(this, itemView);
        resources = itemView.getResources();

        amountTitle = mLLpurchaseAmount.findViewById(R.id.tv_left_name);
        orderTitle = mLLpurchaseOrderNum.findViewById(R.id.tv_left_name);
        amountChart = mLLpurchaseAmount.findViewById(R.id.lineChart);
        orderChart = mLLpurchaseOrderNum.findViewById(R.id.lineChart);

        amountDate = mLLpurchaseAmount.findViewById(R.id.tv_chart_date);
        amountValue = mLLpurchaseAmount.findViewById(R.id.tv_chart_detail);
        orderDate = mLLpurchaseOrderNum.findViewById(R.id.tv_chart_date);
        orderValue = mLLpurchaseOrderNum.findViewById(R.id.tv_chart_detail);
        orderLayout = mLLpurchaseOrderNum.findViewById(R.id.rl_No_data_view);
        amountLayout = mLLpurchaseAmount.findViewById(R.id.rl_No_data_view);

        // Styling needs resources, which is assigned above.
        styleLineChart(amountChart);
        styleLineChart(orderChart);
        setChartListeners();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // Clicking the order no-data layout reports index 2, and the amount one reports 1.
        orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewIndex(v, 2);
            }
        });
        amountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewIndex(v, 1);
            }
        });
    }

    /**
     * Builds the amount chart from stockAmountList. Each point has x equal to its position and y
     * equal to the stored amount divided by 100, rounded to two decimals. For example, 12345
     * becomes 123.45.
     */
    public final void bindAmountChart(List<StatisticsPiece> pieces) {
        // When CollectionUtils.isEmpty is true for the list, the old data and axis settings are cleared and the
        // chart shows its no-data text.
        if (CollectionUtils.isEmpty(stockAmountList)) {
            amountChart.setData(null);
            amountChart.getAxisLeft().setDrawLabels(false);

            amountChart.getXAxis().setDrawLabels(false);
            amountChart.invalidate();
            return;
        } else {
            // Labels are turned back on because an earlier empty bind may have switched them off
            // on this chart.
            amountChart.getAxisLeft().setDrawLabels(true);
            amountChart.getXAxis().setDrawLabels(true);
        }

        List<Entry> amountEntries = new ArrayList<>();
        List<String> dateEntries = new ArrayList<>();

        if (!CollectionUtils.isEmpty(stockAmountList)) {
            for (int i = 0; i < stockAmountList.size(); i++) {
                StatisticsPiece piece = stockAmountList.get(i);
                Float stockAmount = new Float(MoneyUtils.roundDouble((double) piece.getStockAmount() / 100, 2));
                amountEntries.add(new Entry(i, stockAmount));//Entry的x值是序号
                dateEntries.add(piece.getMonth() + "-" + piece.getDay());
            }
            // Until a point is selected, the caption shows the first day's date and amount.
            StatisticsPiece piece = stockAmountList.get(0);
            amountDate.setText(piece.getMonth() + "-" + piece.getDay() + ",");
            amountValue.setText(resources.getString(R.string.warehouse_order_info) + MoneyUtils.formatDecimal((double) piece.getStockAmount() / 100, 2));
        }

        // Maps each integer x back to its "month-day" label, which works because x equals the list
        // position.
        ListAxisFormatter formatter = new ListAxisFormatter(dateEntries);
        amountChart.getXAxis().setValueFormatter(formatter);

        // The marker reads the amount again from stockAmountList at the highlighted x and formats
        // it, instead of showing the rounded entry value.
        ChartMarkerView chartMarkerView = new ChartMarkerView(App.getContext(), R.layout.item_chart_marker) {
            @Override
            public void updateMarker(View mView, TextView mTextView, Entry e, Highlight h) {
                Float x = h.getX();
                int index = x.intValue();
                mTextView.setText(MoneyUtils.formatDecimal((double) (stockAmountList.get(index).getStockAmount()) / 100, 2));
            }
        };

        amountChart.setMarker(chartMarkerView);
        chartMarkerView.setChartView(amountChart);

        // An empty label is enough because styleLineChart disables the legend.
        LineDataSet set1 = new LineDataSet(amountEntries, "");

        set1.setColor(resources.getColor(R.color.colorPrimary));
        set1.setCircleColor(resources.getColor(R.color.colorPrimary));
        set1.setValueTextColor(resources.getColor(R.color.primary_text));
        set1.setDrawCircles(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(resources.getColor(R.color.colorPrimary));
        set1.setDrawCircleHole(true);
        // Draws a smoothed line without value text, so values appear only in the marker and the
        // caption.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setFillAlpha(0);

        LineData data = new LineData(set1);
        // Zoom gestures are off, so the whole series stays in view.
        amountChart.setPinchZoom(false);
        amountChart.setDoubleTapToZoomEnabled(false);
        amountChart.setData(data);
        amountChart.invalidate();
    }

    public final void bindAreaList(List<AreaStatistics> areaStatistics) {
        // Each call creates a new layout manager and adapter. areaRecyclerView must already be
        // looked up, which happens only in the chooseType 1 branch.
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false));
        AreaAuthGoodsAdapter adapter = new AreaAuthGoodsAdapter(App.getContext());
        areaRecyclerView.setAdapter(adapter);
        adapter.setAreaStatistics(areaStatistics);
    }

    public void bindStatistics(StockStatistics statistics, int chooseType) {
        // A null statistics object returns early and leaves all views with their previous content.
        if (statistics == null)
            return;
        // The lists are stored before the chart binds below, because those binds, the markers and
        // the listeners all read these fields.
        stockAmountList = statistics.getStockAmountList();
        stockOrderList = statistics.getStockOrderList();
        // The month amount is in hundredths. For example, 250000 is shown as 2500 with two
        // decimals.
        mTvStockAmount.setText(MoneyUtils.formatDecimal((double) statistics.getMonthStockAmount() / 100, 2));
        mTvStockOrder.setText(String.valueOf(statistics.getMonthStockOrder()));
        /******************************折线图**************************************/

        //总公司
        if (chooseType == 1) {

            orderTitle.setText(resources.getString(R.string.total_number_of_Stock_order));
            amountTitle.setText(resources.getString(R.string.total_inventory_amount));

            // These views are looked up only on this branch. That must happen before
            // styleBarChart, setChartListeners and bindItemChart, which use them.
            itemChart = itemView.findViewById(R.id.barChart);
            itemGroupView = itemView.findViewById(R.id.tv_item_group);
            itemAmountView = itemView.findViewById(R.id.tv_item_value);
            stockItemList = statistics.getStockItemList();
            areaCard = itemView.findViewById(R.id.cardView);
            areaRecyclerView = itemView.findViewById(R.id.recyclerView);


            /******************************商品分布**************************************/
            styleBarChart(itemChart);
            // Runs again so that itemChart, now non-null, gets its listener. The two line-chart
            // listeners are simply replaced.
            setChartListeners();

            bindItemChart(stockItemList);

            /************************地区商品分布**********************************************/
            bindAreaList(statistics.getStockAreaList());
            //总公司有地区
            areaCard.setVisibility(CollectionUtils.isEmpty(statistics.getStockAreaList()) ? View.GONE : View.VISIBLE);

            /************************购货门店数量**********************************************/
            mTvPurchaseStoreNum.setText(statistics.getMonthStockShop() + "");
        } else {
            //分公司没有地区信息
            mTvPurchaseStoreNum.setText(statistics.getMonthStockShop() + "");
            // Without chooseType 1, only the store count and the chart titles change. The bar
            // chart and area list keep whatever they held before.
            orderTitle.setText(resources.getString(R.string.number_of_Stock_order));
            amountTitle.setText(resources.getString(R.string.inventory_amount));
        }

        // The charts are rebuilt last, after the titles and totals.
        bindAmountChart(stockAmountList);
        bindOrderChart(stockOrderList);
    }

    /**
     * Rebuilds the order chart from stockOrderList. If CollectionUtils.isEmpty is true for the list, it shows the
     * no_chart_data text and returns. Otherwise each point gets x equal to its position and y
     * equal to the raw order count.
     */
    public final void bindOrderChart(List<StatisticsPiece> pieces) {
        if (CollectionUtils.isEmpty(stockOrderList)) {
            orderChart.setNoDataText(resources.getString(R.string.no_chart_data));
            orderChart.setData(null);
            orderChart.invalidate();
            return;
        }
        List<Entry> entries = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        List<String> yValues = new ArrayList<>();
        // Reset so that a larger count from an earlier bind does not affect the label-count choice
        // below.
        maxStockOrder = 0;

        for (int i = 0; i < stockOrderList.size(); i++) {
            StatisticsPiece stockInChartList = stockOrderList.get(i);
            // y is the raw order count with no scaling. For example, 7 orders plot at 7.
            Float Amount = new Float(stockInChartList.getStockOrder());
            entries.add(new Entry(i, Amount));
            maxStockOrder = Math.max(maxStockOrder, stockInChartList.getStockOrder());
            yValues.add(stockInChartList.getStockOrder() + "");
            dates.add(stockInChartList.getMonth() + "-" + stockInChartList.getDay());

        }

        if (!CollectionUtils.isEmpty(stockOrderList)) {
            // The caption starts on the first day's date and count.
            StatisticsPiece chartList = stockOrderList.get(0);
            orderDate.setText(chartList.getMonth() + "-" + chartList.getDay() + ",");
            orderValue.setText(resources.getString(R.string.number_of_Stock) + chartList.getStockOrder());
        }
        YAxis leftAxis = orderChart.getAxisLeft();
        // Kept at 0 so the axis does not start above zero when every count is equal.
        leftAxis.setAxisMinimum(0f);

        // A largest count of 0 or 1 gets two labels. Otherwise the styleLineChart setting is
        // restored.
        if (maxStockOrder == 0 || maxStockOrder == 1) {
            orderChart.getAxisLeft().setLabelCount(2, true);
        } else {
            orderChart.getAxisLeft().setLabelCount(3, true);
        }

        ListAxisFormatter formatter = new ListAxisFormatter(dates);
        orderChart.getXAxis().setValueFormatter(formatter);
        // The override ignores the list and truncates each axis value to an integer. For example,
        // 2.5 is shown as 2.
        ListAxisFormatter leftFormatter = new ListAxisFormatter(yValues) {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Float v = new Float(value);
                return v.intValue() + "";
            }
        };

        orderChart.getAxisLeft().setValueFormatter(leftFormatter);

        ChartMarkerView chartMarkerView = new
                ChartMarkerView(App.getContext(), R.layout.item_chart_marker) {
                    @Override
                    public void updateMarker(View mView, TextView mTextView, Entry e, Highlight h) {
                        Float x = h.getX();
                        int index = x.intValue();
                        // The marker shows the stored count at the highlighted position.
                        mTextView.setText(stockOrderList.get(index).getStockOrder() + "");
                    }
                };

        orderChart.setMarker(chartMarkerView);
        chartMarkerView.setChartView(orderChart);

        LineDataSet set1 = new LineDataSet(entries, "");

        set1.setColor(resources.getColor(R.color.colorPrimary));
        set1.setCircleColor(resources.getColor(R.color.colorPrimary));
        set1.setValueTextColor(resources.getColor(R.color.primary_text));
        set1.setDrawCircles(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(resources.getColor(R.color.colorPrimary));
        set1.setDrawCircleHole(true);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setFillAlpha(0);

        LineData data = new LineData(set1);
        // Zoom is off here as on the amount chart.
        orderChart.setPinchZoom(false);
        orderChart.setDoubleTapToZoomEnabled(false);
        orderChart.setData(data);
        orderChart.invalidate();
    }

    /**
     * Builds the bar chart with one bar per item group at x equal to its position, with height
     * equal to the stored amount divided by 100. An empty or null list shows the no_chart_data
     * text. It needs itemChart, itemGroupView and itemAmountView, which bindStatistics sets only
     * when chooseType is 1.
     */
    public final void bindItemChart(List<ItemStatistics> items) {
        if (CollectionUtils.isEmpty(items)) {
            itemChart.setNoDataText(resources.getString(R.string.no_chart_data));
            itemChart.setData(null);
            itemChart.invalidate();
            return;
        }

        itemChart.setPinchZoom(false);
        ArrayList<BarEntry> mEntries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<String> yAxisLabels = new ArrayList<>();
        // Reset on each bind so that only the current items set the axis choice.
        maxStockAmount = 0L;
        for (int i = 0; i < items.size(); i++) {
            ItemStatistics item = items.get(i);
            // The maximum keeps the raw stored amount, and bar heights are divided by 100. For
            // example, raw 450 gives a 4.5 bar and counts as 4.5 in the checks below.
            maxStockAmount = Math.max(maxStockAmount, item.getStockAmount());
            float yValue = (float) MoneyUtils.roundDouble((double) item.getStockAmount() / 100, 2);
            mEntries.add(new BarEntry(i, yValue));
            yAxisLabels.add(new Long(item.getStockAmount()).intValue() + "");
            labels.add(item.getItemGroupName());
        }

        YAxis leftAxis = itemChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);

        // The left-axis setting depends on the displayed maximum: 0, up to 1, up to 4, or larger.
        double maxShown = maxStockAmount / 100d;
        // For example, raw 300 gives 3.0 and falls in the up-to-4 case with three forced labels.
        // Raw 1000 gives 10.0 and takes six. Raw 0 gives a single label, which is not forced.
        if (maxShown == 0) {
            itemChart.getAxisLeft().setLabelCount(1);
        } else if (maxShown <= 1) {
            itemChart.getAxisLeft().setLabelCount(2, true);
        } else if (maxShown <= 4) {
            itemChart.getAxisLeft().setLabelCount(3, true);
        } else {
            itemChart.getAxisLeft().setLabelCount(6, true);
        }


        // Axis labels are the axis value truncated to an integer, as on the order chart.
        ListAxisFormatter leftFormatter = new ListAxisFormatter(yAxisLabels) {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Float v = new Float(value);
                return v.intValue() + "";
            }
        };

        itemChart.getAxisLeft().setValueFormatter(leftFormatter);


        if (!CollectionUtils.isEmpty(items)) {
            // The caption starts on the first group with its amount divided by 100.
            itemGroupView.setText(items.get(0).getItemGroupName() + ",");
            itemAmountView.setText(resources.getString(R.string.goods_detail) + MoneyUtils.formatDecimal((double) items.get(0).getStockAmount() / 100, 2));
        }

        ListAxisFormatter xAxisFormatter = new ListAxisFormatter(labels);
        itemChart.getXAxis().setValueFormatter(xAxisFormatter);

        // The marker reads the amount from the items argument at the highlighted x.
        ChartMarkerView mv = new ChartMarkerView(App.getContext(), R.layout.item_chart_marker) {
            @Override
            public void updateMarker(View mView, TextView mTextView, Entry e, Highlight h) {
                Float x = h.getX();
                int index = x.intValue();
                mTextView.setText(MoneyUtils.formatDecimal((double) items.get(index).getStockAmount() / 100, 2));
            }
        };
        mv.setChartView(itemChart);
        itemChart.setMarker(mv);

        BarDataSet set1;
        set1 = new BarDataSet(mEntries, "");
        // The two colors are reused in turn across the bars by index.
        List<Integer> colorValues = new ArrayList<>();
        colorValues.add(resources.getColor(R.color.chandler));
        colorValues.add(resources.getColor(R.color.orange_half));
        set1.setColors(colorValues);
        set1.setDrawValues(false);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // Each bar takes 0.3 of the one-unit spacing between x positions.
        data.setBarWidth(0.3f);
        data.setDrawValues(false);

        itemChart.setData(data);
        // Scrolls back to the first bar before drawing.
        itemChart.moveViewToX(0f);
        itemChart.invalidate();

        if (!animated) {
            // The horizontal zoom is about items divided by five, and at least 1, so roughly five
            // bars fit on screen. For example, 12 items give 2.4 and 3 items give 1, which means
            // no zoom.
            float ratio = Math.max(items.size() / 5f, 1f);
            itemChart.zoom(ratio, 1f, 0f, 0f);
        }
        animated = true;
    }

    /**
     * 样式
     *
     * @param lineChart LineChart
     */
    public final void styleLineChart(LineChart lineChart) {

        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        // The no-data text set here stays in use for the amount chart. bindOrderChart replaces it
        // with no_chart_data when its list is empty.
        lineChart.setNoDataText(resources.getString(R.string.main_chart_no_data));
        lineChart.setNoDataTextColor(resources.getColor(R.color.orange_half));
        lineChart.setDrawBorders(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(resources.getColor(R.color.engine));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAxisLineWidth(0.7f);
        xAxis.setTextColor(resources.getColor(R.color.engine));
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGridColor(resources.getColor(R.color.engine));

        YAxis axisRight = lineChart.getAxisRight();
        // The right axis line frames the chart, but it has no labels or grid.
        axisRight.setEnabled(true);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisLineWidth(0.7f);
        axisRight.setDrawLabels(false);
        axisRight.setAxisLineColor(resources.getColor(R.color.engine));
        axisRight.setGridColor(resources.getColor(R.color.engine));

        lineChart.getAxisLeft().setEnabled(true);


        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(0.7f);
        leftAxis.setGridLineWidth(0.7f);
        leftAxis.setAxisLineColor(resources.getColor(R.color.engine));
        leftAxis.setGridColor(resources.getColor(R.color.engine));
        leftAxis.setTextSize(10f);
        leftAxis.setAxisMinimum(0f); // 无论数据缩放到什么程度总是保持y轴从0开始
        // Three forced labels are the default. bindOrderChart changes the order chart to two when
        // the largest count is 0 or 1.
        leftAxis.setLabelCount(3, true);
        leftAxis.setTextColor(resources.getColor(R.color.engine));
        // A step of 1 gives at most one x label per position, matching the list indexes used as x.
        xAxis.setGranularity(1f);
    }

    /**
     * Called from the constructor, and again by bindStatistics once itemChart is set. Selecting a
     * point updates the caption under its chart.
     */
    public final void setChartListeners() {

        amountChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The highlighted x is truncated to an index and checked against the list, so a
                // stale highlight after a rebind does not reach past the end.
                int index = new Float(h.getX()).intValue();
                if (!CollectionUtils.isEmpty(stockAmountList) && index >= 0 && index < stockAmountList.size()) {
                    StatisticsPiece piece = stockAmountList.get(index);
                    amountDate.setText(piece.getMonth() + "-" + piece.getDay() + ",");
                    amountValue.setText(resources.getString(R.string.warehouse_order_info) + MoneyUtils.formatDecimal((double) piece.getStockAmount() / 100, 2));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        orderChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int index = new Float(h.getX()).intValue();
                if (!CollectionUtils.isEmpty(stockOrderList) && index >= 0 && index < stockOrderList.size()) {
                    StatisticsPiece piece = stockOrderList.get(index);
                    orderDate.setText(piece.getMonth() + "-" + piece.getDay() + ",");
                    orderValue.setText(resources.getString(R.string.number_of_Stock) + piece.getStockOrder());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        if (itemChart != null) {
            itemChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Unlike the line-chart listeners, this one checks only for an empty list
                    // before indexing. Its caption shows the group name and the amount divided by
                    // 100, without the prefix strings.
                    if (!CollectionUtils.isEmpty(stockItemList)) {
                        int index = new Float(h.getX()).intValue();
                        ItemStatistics itemStatistics = stockItemList.get(index);
                        itemGroupView.setText(itemStatistics.getItemGroupName());
                        itemAmountView.setText(MoneyUtils.formatDecimal((double) itemStatistics.getStockAmount() / 100, 2));
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
    }

    /**
     * Called only from the chooseType 1 branch of bindStatistics, before bindItemChart.
     */
    public final void styleBarChart(BarChart barChart) {
        Legend l = barChart.getLegend();
        l.setEnabled(false);
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setNoDataText(resources.getString(R.string.main_chart_no_data));
        barChart.setNoDataTextColor(resources.getColor(R.color.orange_half));
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setFitBars(true);
        // Vertical scaling is off, so the zoom applied in bindItemChart and pinch gestures act
        // only horizontally.
        barChart.setScaleYEnabled(false);
        //设置x轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGridColor(resources.getColor(R.color.engine));
        xAxis.setAxisLineColor(resources.getColor(R.color.engine));
        xAxis.setTextColor(resources.getColor(R.color.engine));
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineWidth(0.7f);
        xAxis.setAxisLineColor(resources.getColor(R.color.engine));


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGridColor(resources.getColor(R.color.engine));
        leftAxis.setAxisLineColor(resources.getColor(R.color.engine));
        leftAxis.setTextColor(resources.getColor(R.color.engine));
        leftAxis.setTextSize(10f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisLineColor(resources.getColor(R.color.divider_color));
        rightAxis.setAxisLineWidth(0.7f);
    }
}
