/*
 * Shows stock statistics: two text totals, a line chart of stock amount per piece, a line chart of
 * order count per piece, and a column chart of stock amount per item group. When the presenter
 * calls showStatistics, the result is stored in one field and all three charts and their titles
 * are rebuilt from it. The touch listeners read that same field, so a tapped point's index maps
 * straight back to the list entry it was built from. Pull to refresh asks the presenter to reload,
 * and setLoading drives the refresh indicator.
 */
package com.synovia.crm.app.order.list.stock;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import app.stock.statistics2.StockStatisticsContract;
import app.stock.statistics2.StockStatisticsPresenter;
import app.util.ScreenUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.ItemStatistics;
import com.synovia.crm.app.data.entity.StatisticsPiece;
import com.synovia.crm.app.data.entity.StockStatistics;
import com.synovia.widget.DefaultRefreshLayout;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.AbstractChartView;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StockView extends StockStatisticsPresenter {

    // 可刷新布局
    public DefaultRefreshLayout mRefreshLayout;

    // 月度总进货金额
    public TextView mTvStockAmount;
    // 月度订货下单笔数
    public TextView mTvStockOrder;
    // 切换时间
    public TextView mTvSelectTime;
    // 总进货金额参数
    public TextView mTvStatisticsAmountTitle;
    // 总进货金额折线图
    public LineChartView mLineChartViewStockAmount;
    // 订货月度单量参数
    public TextView mTvStatisticsOrderTitle;
    // 订货月度单量折线图
    public LineChartView mLineChartViewStockOrder;
    // 商品库存分布参数
    public TextView mTvStatisticsGoodsTitle;
    // 商品库存分布柱状图
    public ColumnChartView mColumnChartViewGoods;

    /**
     * Null until the first showStatistics call; each touch listener checks it before use.
     */
    public StockStatistics stockStatistics;

    /**
     * The constructor uses the layout and chart fields as soon as super returns, so they must
     * already be set by then or these calls throw NullPointerException.
     */
    public StockView(View view, StockStatisticsContract presenter) {
        super(view, presenter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStatistics());

        setupChart(mLineChartViewStockAmount);
        setupChart(mLineChartViewStockOrder);
        setupChart(mColumnChartViewGoods);

        // 总进货金额逐点监听
        bindAmountChartListener();
        // 订货月度单量逐点监听
        bindOrderChartListener();
        // 商品库存分布逐点监听
        bindGoodsChartListener();
    }

    /**
     * Only the tv_call id opens the date picker; clicks from any other view id do nothing.
     */
    public void selectCalendar(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                getPresenter().showDatePicker();
                break;
        }
    }

    @Override
    public void setDateText(String dateText) {
        mTvSelectTime.setText(dateText);
    }

    @Override
    public void showStatistics(StockStatistics stockStatistics) {
        this.stockStatistics = stockStatistics;
        // Amounts are divided by 100.0 before formatting, so a month amount of 12345 is shown as
        // 123.45.
        mTvStockAmount.setText(getString(R.string.stock_string, stockStatistics.getMonthStockAmount() / 100.0));
        mTvStockOrder.setText(String.valueOf(stockStatistics.getMonthStockOrder()));
        // Each draw method returns early when its list is null, which leaves that chart and title
        // as they were.
        drawAmountChart();
        drawOrderChart();
        drawGoodsChart();
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    /**
     * Builds one point per piece, with the list index as x and amount / 100 as y, and puts the
     * first piece's date and amount into the title as the default selection.
     */
    public final void drawAmountChart() {
        List<StatisticsPiece> statisticsPieceList = stockStatistics.getStockAmountList();
        if (statisticsPieceList == null) return;
        List<PointValue> pointValueList = new ArrayList<>();
        // 水平轴标签
        List<lecho.lib.hellocharts.model.AxisValue> xAxisValueList = new ArrayList<>();
        // Placeholder title; it is kept only when the list is empty, because the loop overwrites
        // it at index 0.
        mTvStatisticsAmountTitle.setText(getString(R.string.stock_string_2));
        for (int index = 0; index < statisticsPieceList.size(); index++) {
            StatisticsPiece statisticsPiece = statisticsPieceList.get(index);
            // Using the index as x spaces the points evenly in list order and lets the touch
            // listener use pointIndex as the list index.
            PointValue pointValue = new PointValue(index, (float) (statisticsPiece.getStockAmount() / 100.0));
            pointValue.setLabel(getString(R.string.stock_string_6, statisticsPiece.getYear(), statisticsPiece.getMonth(), statisticsPiece.getDay()));
            pointValueList.add(pointValue);
            lecho.lib.hellocharts.model.AxisValue axisValue = new lecho.lib.hellocharts.model.AxisValue(index);
            axisValue.setLabel(getString(R.string.stock_string_7, statisticsPiece.getMonth(), statisticsPiece.getDay()));
            xAxisValueList.add(axisValue);
            // The first piece fills the title so that something is shown before the user taps a
            // point.
            if (index == 0) {
                String date = getString(R.string.stock_date, statisticsPiece.getMonth(), statisticsPiece.getDay());
                mTvStatisticsAmountTitle.setText(getString(R.string.stock_string_4, date, statisticsPiece.getStockAmount() / 100.0));
            }
        }
        Line line = new Line(pointValueList);
        line.setColor(ContextCompat.getColor(getContext(), R.color.fontColorMarked));
        // Together with the next settings, this hides value labels except on the point the user
        // has selected.
        line.setHasLabels(false);

        line.setStrokeWidth(ScreenUtils.dpToPx(0.8f));
        line.setPointRadius(ScreenUtils.dpToPx(0.4f));
        line.setHasLabelsOnlyForSelected(true);
        // 线
        List<Line> lineList = new ArrayList<>();
        lineList.add(line);

        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lineList);

        // 设置坐标轴<X轴的标签>
        lecho.lib.hellocharts.model.Axis axisXBottom = new lecho.lib.hellocharts.model.Axis();
        // The axis line is transparent, so only the month/day labels show along the bottom.
        axisXBottom.setValues(xAxisValueList)
                .setTextSize(8)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .setLineColor(ContextCompat.getColor(getContext(), R.color.transparent));
        lineChartData.setAxisXBottom(axisXBottom);

        lineChartData.setValueLabelBackgroundEnabled(true);
        lineChartData.setValueLabelBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        lineChartData.setValueLabelsTextColor(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

        mLineChartViewStockAmount.setLineChartData(lineChartData);
        mLineChartViewStockAmount.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one single-subcolumn column per item group with height stock amount / 100, a
     * three-label y axis scaled to the tallest column, and padding so that at least five columns
     * are laid out.
     */
    public final void drawGoodsChart() {
        List<lecho.lib.hellocharts.model.AxisValue> xAxisValueList = new ArrayList<>();//x轴坐标显示
        List<lecho.lib.hellocharts.model.AxisValue> yAxisValuesList = new ArrayList<>();//y轴坐标显示
        List<Column> columnList = new ArrayList<>();

        List<ItemStatistics> itemStatisticsList = stockStatistics.getStockItemList();
        // A null item list leaves the chart untouched, but an empty list still draws five empty
        // columns.
        if (itemStatisticsList == null) return;
        mTvStatisticsGoodsTitle.setText(getString(R.string.stock_string_2));
        float yMax = 0;
        for (int index = 0; index < itemStatisticsList.size(); index++) {
            ItemStatistics column = itemStatisticsList.get(index);
            float yValue = (float) (column.getStockAmount() / 100.0);
            List<SubcolumnValue> values = new ArrayList<>();
            values.add(new SubcolumnValue(yValue, ContextCompat.getColor(getContext(), R.color.colorAccent)));
            lecho.lib.hellocharts.model.AxisValue xAxisValue = new lecho.lib.hellocharts.model.AxisValue(index);
            xAxisValue.setLabel(column.getItemGroupName());
            xAxisValueList.add(xAxisValue);
            //设置默认选中第一个bar
            if (index == 0) {
                // The first group fills the title so that something is shown before the user taps
                // a column.
                mTvStatisticsGoodsTitle.setText(getString(R.string.stock_string_3, column.getItemGroupName(), column.getStockAmount() / 100.0));
            }
            // yMax starts at 0, so if every value is 0 or below, all three y labels sit at 0.
            yMax = yMax > yValue ? yMax : yValue;
            Column columnW = new Column(values);
            columnW.setHasLabels(true);
            columnW.setHasLabelsOnlyForSelected(true);
            columnList.add(columnW);
        }
        // The constructor argument is replaced by setValue, so the labels sit at 0, yMax/2 and
        // yMax; for a tallest column of 80 they are at 0, 40 and 80.
        lecho.lib.hellocharts.model.AxisValue y0 = new lecho.lib.hellocharts.model.AxisValue(0f);
        y0.setValue(0f);
        yAxisValuesList.add(y0);
        lecho.lib.hellocharts.model.AxisValue y1 = new lecho.lib.hellocharts.model.AxisValue(1f);
        y1.setValue(yMax / 2f);
        yAxisValuesList.add(y1);
        lecho.lib.hellocharts.model.AxisValue y2 = new lecho.lib.hellocharts.model.AxisValue(2f);
        y2.setValue(yMax);
        yAxisValuesList.add(y2);
        //不足5个柱子时补空柱子
        if (itemStatisticsList.size() < 5) {
            // The bound is worked out once from the item list, which the loop never changes, so
            // the count is fixed at the start.
            for (int i = 0; i < 5 - itemStatisticsList.size(); i++) {
                Column columnW = new Column();
                columnList.add(columnW);
            }
        }
        ColumnChartData lineChartData = new ColumnChartData(columnList);
        // 设置坐标轴<X轴的标签>
        lecho.lib.hellocharts.model.Axis axisXBottom = new lecho.lib.hellocharts.model.Axis();
        axisXBottom.setValues(xAxisValueList)
                .setTextSize(8)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorMarked));
        lineChartData.setAxisXBottom(axisXBottom);

        // 设置y轴的标签
        lecho.lib.hellocharts.model.Axis axisYLeft = new lecho.lib.hellocharts.model.Axis();
        axisYLeft.setValues(yAxisValuesList)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorMarked));
        lineChartData.setAxisYLeft(axisYLeft);

        lineChartData.setValueLabelBackgroundEnabled(true);
        lineChartData.setValueLabelBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        lineChartData.setValueLabelsTextColor(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

        mColumnChartViewGoods.setColumnChartData(lineChartData);

        mColumnChartViewGoods.setVisibility(View.VISIBLE);

        // The horizontal zoom is the item count divided by 5, so 10 item groups give zoom 2 and
        // about five columns fit on screen at once.
        float mTotalRatio = itemStatisticsList.size() / 5f;
        mColumnChartViewGoods.setZoomLevel(mTotalRatio, 1f, mTotalRatio);
    }

    /**
     * Works like drawAmountChart, except that y is the raw order count of each piece with no
     * division by 100.
     */
    public final void drawOrderChart() {
        List<StatisticsPiece> statisticsPieceList = stockStatistics.getStockOrderList();
        if (statisticsPieceList == null) return;
        List<PointValue> pointValueList = new ArrayList<>();
        // 水平轴标签
        List<lecho.lib.hellocharts.model.AxisValue> xAxisValueList = new ArrayList<>();
        mTvStatisticsOrderTitle.setText(getString(R.string.stock_string_2));
        for (int index = 0; index < statisticsPieceList.size(); index++) {
            StatisticsPiece statisticsPiece = statisticsPieceList.get(index);
            // The list index is again used as x, so pointIndex in the order listener matches the
            // list position.
            PointValue pointValue = new PointValue(index, statisticsPiece.getStockOrder());
            pointValue.setLabel(getString(R.string.stock_string_6, statisticsPiece.getYear(), statisticsPiece.getMonth(), statisticsPiece.getDay()));
            pointValueList.add(pointValue);
            lecho.lib.hellocharts.model.AxisValue axisValue = new lecho.lib.hellocharts.model.AxisValue(index);
            axisValue.setLabel(getString(R.string.stock_string_7, statisticsPiece.getMonth(), statisticsPiece.getDay()));
            xAxisValueList.add(axisValue);
            //设置默认选中第一个
            if (index == 0) {
                String date = getString(R.string.stock_date, statisticsPiece.getMonth(), statisticsPiece.getDay());
                // The first piece's date and order count fill the title as the default selection.
                mTvStatisticsOrderTitle.setText(getString(R.string.stock_string_5, date, statisticsPiece.getStockOrder()));
            }
        }
        Line line = new Line(pointValueList);
        line.setColor(ContextCompat.getColor(getContext(), R.color.fontColorMarked));
        line.setHasLabels(false);
        line.setStrokeWidth(ScreenUtils.dpToPx(0.8f));
        line.setPointRadius(ScreenUtils.dpToPx(0.4f));
        line.setHasLabelsOnlyForSelected(true);
        // 线
        List<Line> lineList = new ArrayList<>();
        lineList.add(line);

        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lineList);

        // 设置坐标轴<X轴的标签>
        lecho.lib.hellocharts.model.Axis axisXBottom = new lecho.lib.hellocharts.model.Axis();
        axisXBottom.setValues(xAxisValueList)
                .setTextSize(8)
                .setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .setLineColor(ContextCompat.getColor(getContext(), R.color.transparent));
        lineChartData.setAxisXBottom(axisXBottom);

        lineChartData.setValueLabelBackgroundEnabled(true);
        lineChartData.setValueLabelBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        lineChartData.setValueLabelsTextColor(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

        mLineChartViewStockOrder.setLineChartData(lineChartData);
        mLineChartViewStockOrder.setVisibility(View.VISIBLE);
    }

    /**
     * On a tap, fills the amount title from the stored list entry at pointIndex, which matches
     * because the points were built one per entry in list order.
     */
    public final void bindAmountChartListener() {
        mLineChartViewStockAmount.setOnValueTouchListener(new lecho.lib.hellocharts.listener.LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // Guards against taps before any statistics have been loaded.
                if (stockStatistics == null || stockStatistics.getStockAmountList() == null) {
                    return;
                }
                StatisticsPiece statisticsPiece = stockStatistics.getStockAmountList().get(pointIndex);
                String date = getString(R.string.stock_date, statisticsPiece.getMonth(), statisticsPiece.getDay());
                mTvStatisticsAmountTitle.setText(getString(R.string.stock_string_4, date, statisticsPiece.getStockAmount() / 100.0));
            }

            // Deselection does nothing, so the title keeps the last selected value.
            @Override
            public void onValueDeselected() {

            }
        });
    }

    /**
     * On a tap, fills the goods title from the stored item entry at columnIndex, which matches
     * because the columns were added one per item in list order.
     */
    public final void bindGoodsChartListener() {
        mColumnChartViewGoods.setOnValueTouchListener(new lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue columnValue) {
                if (stockStatistics == null) {
                    return;
                }
                List<ItemStatistics> itemStatisticsList = stockStatistics.getStockItemList();
                if (itemStatisticsList != null) {
                    ItemStatistics itemStatistics = itemStatisticsList.get(columnIndex);
                    mTvStatisticsGoodsTitle.setText(getString(R.string.stock_string_3, itemStatistics.getItemGroupName(), itemStatistics.getStockAmount() / 100.0));
                }
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    /**
     * On a tap, fills the order title with the date and order count of the entry at pointIndex in
     * the stored order list.
     */
    public final void bindOrderChartListener() {
        mLineChartViewStockOrder.setOnValueTouchListener(new lecho.lib.hellocharts.listener.LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                if (stockStatistics == null || stockStatistics.getStockOrderList() == null) {
                    return;
                }
                StatisticsPiece statisticsPiece = stockStatistics.getStockOrderList().get(pointIndex);
                String date = getString(R.string.stock_date, statisticsPiece.getMonth(), statisticsPiece.getDay());
                mTvStatisticsOrderTitle.setText(getString(R.string.stock_string_5, date, statisticsPiece.getStockOrder()));
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    /**
     * Applies the same interaction settings to all three charts: horizontal zoom, horizontal
     * scrolling inside a scrolling parent, and value selection, which the touch listeners and the
     * selected-only labels depend on.
     */
    public final void setupChart(AbstractChartView chartView) {
        //设置交互
        chartView.setInteractive(true);
        //缩放类型，水平
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setContainerScrollEnabled(true, lecho.lib.hellocharts.gesture.ContainerScrollType.HORIZONTAL);
        chartView.setValueSelectionEnabled(true);
    }
}
