/*
 * Renders the agent stock statistics screen: a summary with three order-state badges, and two
 * monthly line charts, one for stock amounts and one for order counts. The set* overrides take the
 * data loaded through the presenter. The view keeps the last amount and order statistics so a tap
 * on a chart point can look up that day's entry. Two selected months are held as second-based
 * timestamps. setSelectTime seeds them together, and the two month pickers change them separately.
 * Pull-to-refresh reloads the summary and both charts for those months, and taps on order or
 * detail entries navigate through ARouter routes.
 */
package com.synovia.crm.app.agent.stock;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.agent.entitiy.StockAmount;
import com.synovia.crm.app.agent.entitiy.StockAmountStatistics;
import com.synovia.crm.app.agent.entitiy.StockOrder;
import com.synovia.crm.app.agent.entitiy.StockOrderStatistics;
import com.synovia.crm.app.agent.entitiy.StockStatistics;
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

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 统计页面
 */
public class AgentStockView extends StockContract.StockContractView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_stock_amount)
    TextView mTvStockAmount;
    @BindView(R.id.tv_stock_order)
    TextView mTvStockOrder;

    @BindView(R.id.ic_unpay_order)
    View mViewUnpayOrder;
    /**
     * Badge drawn over mViewUnpayOrder. Like the two badges below, it is created once in the
     * constructor and only updated afterwards by setStockStatistics.
     */
    private Badge unpayBadge;
    @BindView(R.id.iv_pay_order)
    View mViewUnsendOrder;
    private Badge unsendBadge;
    @BindView(R.id.iv_delivery_order)
    View mViewUndeliveryOrder;
    private Badge undeliveryBadge;

    @BindView(R.id.tv_stock_amount_time)
    TextView mTvAmountSelectTime;
    @BindView(R.id.tv_stock_order_time)
    TextView mTvOrderSelectTime;
    @BindView(R.id.tv_statistics_amount_title)
    TextView mTvStatisticsAmountTitle;
    @BindView(R.id.line_chart_view_stock_amount)
    LineChartView mLineChartViewStockAmount;
    @BindView(R.id.tv_average_stock_amount)
    TextView mTvAverageStockAmount;
    @BindView(R.id.tv_total_stock_amount)
    TextView mTvTotalStockAmount;
    @BindView(R.id.tv_statistics_order_title)
    TextView mTvStatisticsOrderTitle;
    @BindView(R.id.line_chart_view_stock_order)
    LineChartView mLineChartViewStockOrder;
    @BindView(R.id.tv_average_stock_order)
    TextView mTvAverageStockOrder;
    @BindView(R.id.tv_total_stock_order)
    TextView mTvTotalStockOrder;

    /**
     * Last statistics received. The chart tap listeners index these lists by the tapped point, so
     * they must be the same lists the charts were built from. Both stay null until the first set
     * call, and a tap in that state does nothing.
     */
    private StockAmountStatistics amountStatistics;
    private StockOrderStatistics orderStatistics;

    /**
     * Selected months as Unix timestamps in seconds, not milliseconds: every use multiplies by
     * 1000 before handing the value to Calendar or Date. Both stay 0 until setSelectTime or a
     * picker sets them.
     */
    private long amountTime;
    private long orderTime;

    public AgentStockView(View view, StockContract.StockContractPresenter presenter) {
        // The bound view fields are used right after super returns, so the superclass call must
        // already have bound them.
        super(view, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads all three sections. Each chart reloads for its own selected month, not
                // the current month, so the two charts can show different months.
                getPresenter().loadStockStatistics();

                Calendar calendar = Calendar.getInstance();

                // Seconds become milliseconds, and Calendar.MONTH is zero-based, so adding 1 gives
                // the 1-12 month the loaders expect: a month index of 0 is passed as 1.
                calendar.setTimeInMillis(amountTime * 1000);
                getPresenter().loadStockAmount(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

                // The same Calendar is reused. setTimeInMillis replaces its whole time, so nothing
                // carries over from the amount month.
                calendar.setTimeInMillis(orderTime * 1000);
                getPresenter().loadStockOrder(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            }
        });
        // Each badge is anchored to its icon view and starts with empty text until
        // setStockStatistics gives it a count.
        unpayBadge = createBadge(mViewUnpayOrder);
        unsendBadge = createBadge(mViewUnsendOrder);
        undeliveryBadge = createBadge(mViewUndeliveryOrder);
        initAmountChart();
        initOrderChart();
    }

    /**
     * Enables horizontal zoom and scrolling on the order chart, and adds a tap listener that
     * rewrites the order title with the tapped day's date and order count.
     */
    private void initOrderChart() {
        mLineChartViewStockOrder.setInteractive(true);
        mLineChartViewStockOrder.setZoomType(ZoomType.HORIZONTAL);
        mLineChartViewStockOrder.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartViewStockOrder.setValueSelectionEnabled(true);
        mLineChartViewStockOrder.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // pointIndex maps straight to a list position because setStockOrderStatistics
                // gives the point for element i the x value i. Deselection is ignored, so the
                // title keeps the last tapped day.
                if (orderStatistics != null && orderStatistics.getStockOrderList() != null) {
                    StockOrder stockOrder = orderStatistics.getStockOrderList().get(pointIndex);
                    String date = getString(R.string.app_user_month_format, stockOrder.getMonth(), stockOrder.getDay());

                    mTvStatisticsOrderTitle.setText(getString(R.string.app_stats_stock_statistics_ordertitle_format,
                            date, stockOrder.getStockOrder()));
                }
            }

            @Override
            public void onValueDeselected() {
            }

        });
    }

    /**
     * Same set-up as initOrderChart, but a tap shows the selected day's stock amount in the amount
     * title.
     */
    private void initAmountChart() {
        mLineChartViewStockAmount.setInteractive(true);
        mLineChartViewStockAmount.setZoomType(ZoomType.HORIZONTAL);
        mLineChartViewStockAmount.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mLineChartViewStockAmount.setValueSelectionEnabled(true);
        mLineChartViewStockAmount.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                if (amountStatistics != null && amountStatistics.getStockAmountList() != null) {
                    StockAmount stockAmount = amountStatistics.getStockAmountList().get(pointIndex);
                    String date = getString(R.string.app_user_month_format, stockAmount.getMonth(), stockAmount.getDay());

                    // Amounts arrive in hundredths and are divided by 100.0 for display: 12345 is
                    // passed to the format string as 123.45.
                    mTvStatisticsAmountTitle.setText(getString(R.string.app_stats_stock_statistics_amounttitle_format,
                            date, stockAmount.getStockAmount() / 100.0));
                }
            }

            @Override
            public void onValueDeselected() {
            }

        });

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setStockStatistics(StockStatistics stockStatistics) {
        // The total amount is converted from hundredths the same way, and the order count is shown
        // as is. Each badge then takes its count as text when the count is above zero. A count of
        // zero or less takes the other branch instead of writing "0".
        mTvStockAmount.setText(getString(R.string.app_decimal_format, stockStatistics.getStockAmount() / 100.0));
        mTvStockOrder.setText(String.valueOf(stockStatistics.getStockOrder()));

        if (stockStatistics.getUnpayOrder() > 0) {
            unpayBadge.setBadgeText(String.valueOf(stockStatistics.getUnpayOrder()));
        } else {
            unpayBadge.aG(false);
        }

        if (stockStatistics.getPayOrder() > 0) {
            unsendBadge.setBadgeText(String.valueOf(stockStatistics.getPayOrder()));
        } else {
            unsendBadge.aG(false);
        }

        if (stockStatistics.getDeliveryOrder() > 0) {
            undeliveryBadge.setBadgeText(String.valueOf(stockStatistics.getDeliveryOrder()));
        } else {
            undeliveryBadge.aG(false);
        }
    }

    /**
     * Stores the statistics for tap lookups and fills the daily average and monthly sum, both
     * converted from hundredths. It then builds the amount chart with one point per list element.
     * An empty list yields a chart with no points and leaves the title as it was.
     */
    @Override
    public void setStockAmountStatistics(StockAmountStatistics amountStatistics) {
        this.amountStatistics = amountStatistics;

        mTvAverageStockAmount.setText(getString(R.string.app_decimal_format, amountStatistics.getAverageDay() / 100.0));
        mTvTotalStockAmount.setText(getString(R.string.app_decimal_format, amountStatistics.getSumMonth() / 100.0));

        float x = 0;
        String date;
        String standardDate;

        List<StockAmount> stockAmountList = this.amountStatistics.getStockAmountList();
        if (this.amountStatistics != null && this.amountStatistics.getStockAmountList() != null) {
            List<PointValue> values = new ArrayList<>();
            List<AxisValue> axisXLabel = new ArrayList<>();

            for (int i = 0; i < stockAmountList.size(); i++) {
                StockAmount amount = stockAmountList.get(i);

                // 图表数据
                float y = amount.getStockAmount();
                // The point label is built from year, month and day, and the axis label from month
                // and day only, so ticks stay short while the point carries the full date.
                date = getString(R.string.app_user_date_format, amount.getMonth(), amount.getDay());
                standardDate = getString(R.string.app_user_date_detailed_format,
                        amount.getYear(), amount.getMonth(), amount.getDay());
                values.add(new PointValue(x, y).setLabel(standardDate));
                axisXLabel.add(new AxisValue(x).setLabel(date));
                // x advances by exactly 1 per element, so the point for element i sits at x = i.
                // The tap listener relies on this to map a point back to its list entry.
                x += 1;

                // The first element sets the title, so the title shows the same text a tap on
                // point 0 would produce before the user taps anything.
                if (i == 0) {
                    // 初始化标题
                    String title = getString(R.string.app_user_month_format, amount.getMonth(), amount.getDay());
                    mTvStatisticsAmountTitle.setText(getString(R.string.app_stats_stock_statistics_amounttitle_format, title,
                            amount.getStockAmount() / 100.0));
                }
            }

            Line line = new Line(values);
            line.hr(ContextCompat.getColor(getContext(), R.color.fontColorMarked)).au(false);
            line.ht(DisplayUtils.dpToPx(0.8f));
            line.hs(DisplayUtils.dpToPx(0.4f));
            line.at(true);

            List<Line> lines = new ArrayList<>();
            lines.add(line);

            // A single line forms the data set. The x axis uses the per-day labels built above, at
            // the same x values as the points, so each tick sits under its day's point.
            LineChartData data = new LineChartData();
            data.setLines(lines);

            Axis axisX = new Axis();
            axisX.setValues(axisXLabel)
                    .hq(8)
                    .ho(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                    .hp(ContextCompat.getColor(getContext(), R.color.transparent));
            data.a(axisX);
            data.as(true);
            data.hn(ContextCompat.getColor(getContext(), R.color.colorAccent));
            data.hm(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

            mLineChartViewStockAmount.setLineChartData(data);
            // The chart is set visible only on this path, that is, once a non-null list has been
            // charted.
            mLineChartViewStockAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors setStockAmountStatistics for order counts, which are shown with String.valueOf and
     * not divided by 100. It stores the statistics for the order chart's tap listener.
     */
    @Override
    public void setStockOrderStatistics(StockOrderStatistics orderStatistics) {
        this.orderStatistics = orderStatistics;

        mTvAverageStockOrder.setText(String.valueOf(orderStatistics.getAverageDay()));
        mTvTotalStockOrder.setText(String.valueOf(orderStatistics.getSumMonth()));

        float x = 0;
        String date;
        String standardDate;

        List<StockOrder> stockOrderList = this.orderStatistics.getStockOrderList();

        if (this.orderStatistics != null && this.orderStatistics.getStockOrderList() != null) {
            List<PointValue> values = new ArrayList<>();
            List<AxisValue> axisXLabel = new ArrayList<>();

            for (int i = 0; i < stockOrderList.size(); i++) {
                StockOrder stockOrder = stockOrderList.get(i);

                // 图表数据
                float y = stockOrder.getStockOrder();
                date = getString(R.string.app_user_date_format, stockOrder.getMonth(), stockOrder.getDay());
                standardDate = getString(R.string.app_user_date_detailed_format,
                        stockOrder.getYear(), stockOrder.getMonth(), stockOrder.getDay());
                values.add(new PointValue(x, y).setLabel(standardDate));
                axisXLabel.add(new AxisValue(x).setLabel(date));
                // Here too x equals i, which the order chart's tap listener relies on to find the
                // tapped day.
                x += 1;

                if (i == 0) {
                    // The first day sets the order title before any tap.
                    String title = getString(R.string.app_user_month_format, stockOrder.getMonth(), stockOrder.getDay());
                    mTvStatisticsOrderTitle.setText(getString(R.string.app_stats_stock_statistics_ordertitle_format,
                            title, stockOrder.getStockOrder()));
                }
            }

            Line line = new Line(values);
            line.hr(ContextCompat.getColor(getContext(), R.color.fontColorMarked)).au(false);
            line.ht(DisplayUtils.dpToPx(0.8f));
            line.hs(DisplayUtils.dpToPx(0.4f));
            line.at(true);

            List<Line> lines = new ArrayList<>();
            lines.add(line);

            LineChartData data = new LineChartData();
            data.setLines(lines);

            Axis axisX = new Axis();
            axisX.setValues(axisXLabel)
                    .hq(8)
                    .ho(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                    .hp(ContextCompat.getColor(getContext(), R.color.transparent));
            data.a(axisX);
            data.as(true);
            data.hn(ContextCompat.getColor(getContext(), R.color.colorAccent));
            data.hm(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

            mLineChartViewStockOrder.setLineChartData(data);
            mLineChartViewStockOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seeds both charts' months with one timestamp in seconds and shows it as yyyy-MM on both
     * selectors. After this, each picker changes its own month independently.
     */
    @Override
    public void setSelectTime(long timestamp) {
        this.amountTime = timestamp;
        this.orderTime = timestamp;

        mTvAmountSelectTime.setText(DateUtils.format(new Date(amountTime * 1000), "yyyy-MM"));
        mTvOrderSelectTime.setText(DateUtils.format(new Date(orderTime * 1000), "yyyy-MM"));
    }

    private Badge createBadge(View targetView) {
        // The target's id is read before bindTarget and written back after it. The target
        // therefore keeps the id it had, whatever the binding call does to it, and id-based
        // lookups of that view still match.
        int oldId = targetView.getId();
        Badge badge = new QBadgeView(getContext())
                .bindTarget(targetView)
                .setBadgeText("")
                .ii(Gravity.END | Gravity.TOP)
                .setGravityOffset(0, 0, true)
                .ig(getColor(R.color.colorAccent));
        targetView.setId(oldId);
        badge.aG(false);
        return badge;
    }

    @OnClick({R.id.tv_stock_amount_time, R.id.tv_stock_order_time})
    public void selectCalendar(View view) {
        // Handles clicks on both month selectors, which the binding class wires to this method.
        // The view id decides which chart's month is changed.
        switch (view.getId()) {
            case R.id.tv_stock_amount_time:
                pickAmountMonth();
                break;

            case R.id.tv_stock_order_time:
                pickOrderMonth();
                break;
        }
    }

    @OnClick({R.id.view_unpay, R.id.view_unsend, R.id.view_unreceive, R.id.view_check_all_order})
    public void checkOrder(View view) {
        // Every entry opens the same order list route. The unpay, unsend and unreceive entries
        // pass KEY_ORDER_TYPE as 1, 2 and 3, and the check-all entry passes no extra.
        switch (view.getId()) {
            case R.id.view_unpay:
                ARouter.getInstance()
                        .build("/app/order/list")
                        .withInt("KEY_ORDER_TYPE", 1)
                        .navigation();
                break;
            case R.id.view_unsend:
                ARouter.getInstance()
                        .build("/app/order/list")
                        .withInt("KEY_ORDER_TYPE", 2)
                        .navigation();
                break;
            case R.id.view_unreceive:
                ARouter.getInstance()
                        .build("/app/order/list")
                        .withInt("KEY_ORDER_TYPE", 3)
                        .navigation();
                break;
            case R.id.view_check_all_order:
                ARouter.getInstance()
                        .build("/app/order/list")
                        .navigation();
                break;
        }
    }

    @OnClick({R.id.view_stock_detail, R.id.view_stockorder_detail})
    public void checkDetail(View view) {
        // Both detail entries open the same statistics route with no extras, so which one was
        // tapped does not change the destination.
        switch (view.getId()) {
            case R.id.view_stock_detail:
                ARouter.getInstance()
                        .build("/app/order/stock/statistics")
                        .navigation();
                break;
            case R.id.view_stockorder_detail:
                ARouter.getInstance()
                        .build("/app/order/stock/statistics")
                        .navigation();
                break;
        }
    }

    /**
     * Opens a month picker seeded with the amount chart's current month. On a choice, it stores
     * the start of that month in seconds, updates the selector text and reloads only the amount
     * data.
     */
    private void pickAmountMonth() {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(amountTime * 1000);

        MonthPickerDialog dialog = MonthPickerDialog
                .newInstance(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1)
                .setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int year, int month) {
                        // The dialog gives months as 1-12 and Calendar wants 0-11, so choosing 3
                        // sets index 2. Day, hour, minute and second are reset so the timestamp is
                        // local midnight on the first. The milliseconds from getInstance are
                        // dropped when dividing by 1000.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);

                        long time = calendar.getTimeInMillis();
                        amountTime = time / 1000;

                        // 更新UI
                        mTvAmountSelectTime.setText(DateUtils.format(new Date(time), "yyyy-MM"));
                        // 刷新数据
                        setRefreshing(true);
                        // The refresh spinner is switched on just before this load, and the
                        // dialog's 1-based month is passed to it directly.
                        getPresenter().loadStockAmount(year, month);
                    }
                });

        // getContext() must be an AppCompatActivity for its fragment manager, or this cast throws
        // ClassCastException.
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                MonthPickerDialog.class.getSimpleName());
    }

    /**
     * Same flow as pickAmountMonth for the order chart: it reads and writes orderTime, updates the
     * order selector and reloads only the order data.
     */
    private void pickOrderMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(orderTime * 1000);

        MonthPickerDialog dialog = MonthPickerDialog
                .newInstance(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1)
                .setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int year, int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);

                        long time = calendar.getTimeInMillis();
                        orderTime = time / 1000;

                        // 更新UI
                        mTvOrderSelectTime.setText(DateUtils.format(new Date(time), "yyyy-MM"));
                        // 刷新数据
                        setRefreshing(true);
                        getPresenter().loadStockOrder(year, month);
                    }
                });

        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                MonthPickerDialog.class.getSimpleName());
    }

}
