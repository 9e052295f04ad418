/*
 * Renders the stock screen and turns user input into calls on the hosting View2. It binds the
 * screen's views, shows store totals with order-count badges, and draws two month-long line
 * charts, one of stock amounts and one of stock order counts. Each chart has its own selected
 * month, held as epoch seconds of day 1 at midnight: setSelectTime seeds both, each month picker
 * changes one, and pull-to-refresh reloads totals plus both charts for their own months. The
 * latest report for each chart is kept so that a tapped point can be mapped back to its entry and
 * shown in the chart title.
 */
package com.synovia.crm.app.store.stock;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.view.LineChartView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class StockView extends StockContract.Presenter {

    @BindView(R.id.tv_stock_amount)
    TextView mTvStockAmount;        //商品库存总额
    @BindView(R.id.tv_average_stock_amount)
    TextView mTvAverageStockAmount; //商品库存平均总额
    @BindView(R.id.tv_total_stock_amount)
    TextView mTvTotalStockAmount;   //商品库存总额
    @BindView(R.id.tv_stock_amount_time)
    TextView mTvAmountSelectTime;    //商品库存时间

    @BindView(R.id.tv_stock_order)
    TextView mTvStockOrder;         //商品库存总数
    @BindView(R.id.tv_average_stock_order)
    TextView mTvAverageStockOrder;  //商品库存平均总数
    @BindView(R.id.tv_total_stock_order)
    TextView mTvTotalStockOrder;    //商品库存总数
    @BindView(R.id.tv_stock_order_time)
    TextView mTvOrderSelectTime;     //商品库存时间

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_statistics_amount_title)
    TextView mTvStatisticsAmountTitle; //统计额标题

    @BindView(R.id.tv_statistics_order_title)
    TextView mTvStatisticsOrderTitle;  //统计数标题

    @BindView(R.id.lecv_stock_amount)
    LineChartView mLineChartViewStockAmount;    //份时帖

    @BindView(R.id.lecv_stock_order)
    LineChartView mLineChartViewStockOrder;    //份时帖

    @BindView(R.id.view_all)
    ImageView mViewAllOrder;

    @BindView(R.id.view_unpay)
    View mViewUnpayOrder;

    @BindView(R.id.view_unsend)
    View mViewUnsendOrder;

    @BindView(R.id.view_unreceive)
    View mViewUndeliveryOrder;

    /**
     * Badges sit on the four order entry views; only the unpaid, unsent and undelivered ones get
     * counts in showStatistics.
     */
    private Badge badgeAllOrder;
    private Badge badgeUnpayOrder;
    private Badge badgeUnsendOrder;
    private Badge badgeUndeliveryOrder;

    /**
     * Latest reports, kept so the chart touch listeners can look up the entry behind a tapped
     * point; they are null until the first response is shown.
     */
    private StockAmountStatistics amountStatistics;
    private StockOrderStatistics orderStatistics;

    /**
     * Epoch seconds of midnight on day 1 of each chart's selected month; they are multiplied by
     * 1000 wherever a Calendar or Date is built from them.
     */
    private long selectedAmountTime;
    private long selectedOrderTime;

    /**
     * The bound views must already be set when super returns, because the badges, the refresh
     * listener and both charts are set up on them right away.
     */
    public StockView(Activity activity, StockContract.View2 view) {
        super(activity, view);
        badgeAllOrder = createBadge(mViewAllOrder);
        badgeUnpayOrder = createBadge(mViewUnpayOrder);
        badgeUnsendOrder = createBadge(mViewUnsendOrder);
        badgeUndeliveryOrder = createBadge(mViewUndeliveryOrder);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新统计数据
                getPresenter().loadStockStatistics();
                //刷新 商品库存 报表
                Calendar calendar = Calendar.getInstance();
                // Each chart reloads its own chosen month, so after one picker has been used the
                // two reports may cover different months; the +1 turns Calendar's 0-based month
                // into 1 to 12.
                calendar.setTimeInMillis(selectedAmountTime * 1000L);
                getPresenter().loadStockAmount(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                //刷新 商品库存数量 报表
                calendar.setTimeInMillis(selectedOrderTime * 1000L);
                getPresenter().loadStockOrder(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            }
        });

        initAmountChart();
        initOrderChart();
    }

    private Badge createBadge(View view) {
        // The id is read before the badge chain runs and written back afterwards, so checkOrder's
        // switch on getId still sees the original id even if the chain changed it.
        int id = view.getId();
        Badge badgeView = new QBadgeView(getContext())
                .w(view)
                .ee("")
                .ii(Gravity.END | Gravity.TOP)
                .a(0.0F, 0.0F, true)
                .ig(getColor(R.color.colorAccent));
        view.setId(id);
        badgeView.aG(false);
        return badgeView;
    }

    private void initOrderChart() {
        mLineChartViewStockOrder.setInteractive(true);
        mLineChartViewStockOrder.setZoomType(ZoomType.HORIZONTAL);
        mLineChartViewStockOrder.a(true, ContainerScrollType.HORIZONTAL);
        mLineChartViewStockOrder.setValueSelectionEnabled(true);
        // Both charts use the same kind of listener: a tapped point rewrites the title above its
        // chart, and deselecting leaves the title as it is.
        mLineChartViewStockOrder.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int positionLine, int positionPoint, PointValue pointValue) {
                // Taps before the first report arrives, or on a report without a list, are
                // ignored.
                if (orderStatistics == null || orderStatistics.getStockOrderList() == null) return;

                // positionPoint works as a list index because showOrderStatistics gives each point
                // the x value i of its entry; the title then shows that entry's month, day and
                // order count.
                StockOrder order = orderStatistics.getStockOrderList().get(positionPoint);
                String format = getString(R.string.app_user_month_format, order.getMonth(), order.getDay());
                mTvStatisticsOrderTitle.setText(getString(R.string.app_stats_stock_statistics_ordertitle_format, format, order.getStockOrder()));

            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    private void initAmountChart() {
        mLineChartViewStockAmount.setInteractive(true);
        mLineChartViewStockAmount.setZoomType(ZoomType.HORIZONTAL);
        mLineChartViewStockAmount.a(true, ContainerScrollType.HORIZONTAL);
        mLineChartViewStockAmount.setValueSelectionEnabled(true);
        mLineChartViewStockAmount.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int positionLine, int positionPoint, PointValue pointValue) {
                // Same guard as the order chart: nothing happens until a report with a list has
                // been shown.
                if (amountStatistics == null || amountStatistics.getStockAmountList() == null) return;

                StockAmount order = amountStatistics.getStockAmountList().get(positionPoint);
                String format = getString(R.string.app_user_month_format, order.getMonth(), order.getDay());
                // The title divides the amount by 100, so a stored 12345 reads as 123.45, while
                // the plotted y value of that point stays 12345.
                mTvStatisticsAmountTitle.setText(getString(R.string.app_stats_stock_statistics_amounttitle_format, format, order.getStockAmount() / 100.0));
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // Called with true before loads start and with false by each response callback in the
        // activity.
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStatistics(StockStatistics statistics) {
        // Amounts arrive in hundredths and are divided by 100 for display; order counts are shown
        // as whole numbers.
        mTvStockAmount.setText(getString(R.string.app_decimal_format, statistics.getStockAmount() / 100.0));
        mTvStockOrder.setText(String.valueOf(statistics.getStockOrder()));

        // Only a count above zero is put on a badge as text; zero or a negative count takes the
        // else branch. Paid orders feed the unsent badge, and delivered orders feed the
        // undelivered badge.
        if (statistics.getUnpayOrder() > 0) {
            badgeUnpayOrder.ee(String.valueOf(statistics.getUnpayOrder()));
        } else {
            badgeUnpayOrder.aG(false);
        }

        if (statistics.getPayOrder() > 0) {
            badgeUnsendOrder.ee(String.valueOf(statistics.getPayOrder()));
        } else {
            badgeUnsendOrder.aG(false);
        }

        if (statistics.getDeliveryOrder() > 0) {
            badgeUndeliveryOrder.ee(String.valueOf(statistics.getDeliveryOrder()));
        } else {
            badgeUndeliveryOrder.aG(false);
        }
    }


    @Override
    public void showAmountStatistics(StockAmountStatistics statistics) {
        // Kept before drawing so that a later tap on the chart can find the entry behind the
        // point.
        this.amountStatistics = statistics;
        // Daily average and month sum are also divided by 100, so 250000 becomes 2500.0 before
        // formatting.
        mTvAverageStockAmount.setText(getString(R.string.app_decimal_format, statistics.getAverageDay() / 100.0));
        mTvTotalStockAmount.setText(getString(R.string.app_decimal_format, statistics.getSumMonth() / 100.0));

        List<StockAmount> stockList = amountStatistics.getStockAmountList();
        if (amountStatistics == null || amountStatistics.getStockAmountList() == null) return;

        // Point and axis label share the index i as their x value, so label i sits under point i
        // and the touch listener can index the list with the point position.
        List<PointValue> pointValueList = new ArrayList<>();
        List<AxisValue> axisValuesList = new ArrayList<>();
        for (int i = 0; i < stockList.size(); i++) {
            StockAmount order = stockList.get(i);

            // 更新折线点上时间
            float stockAmount = order.getStockAmount();
            // Each point carries a full year-month-day label, while the axis below gets the
            // shorter month-day label.
            String spotDate = getString(R.string.app_user_date_detailed_format, order.getYear(), order.getMonth(), order.getDay());
            PointValue value = new PointValue(i, stockAmount);
            value.de(spotDate);
            pointValueList.add(value);

            // 更新横点上时间
            String gap = getString(R.string.app_user_date_format, order.getMonth(), order.getDay());
            AxisValue axis = new AxisValue(i);
            axis.dd(gap);
            axisValuesList.add(axis);

            // The first entry sets the title, so after each load the title shows the first day of
            // the list until a point is tapped; an empty list leaves the earlier title and draws a
            // line with no points.
            if (i == 0) {
                String format = getString(R.string.app_user_month_format, order.getMonth(), order.getDay());
                mTvStatisticsAmountTitle.setText(getString(R.string.app_stats_stock_statistics_amounttitle_format, format, order.getStockAmount() / 100.0));
            }
        }

        // Line
        Line line = new Line(pointValueList);
        // A single line is styled with the marked font color and sizes of 0.8 and 0.4 dp converted
        // to pixels.
        line.hr(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .au(false)
                .ht(DisplayUtils.dpToPx(0.8f))
                .hs(DisplayUtils.dpToPx(0.4f))
                .at(true);
        List<Line> lineList = new ArrayList<>();
        lineList.add(line);

        // A new LineChartData replaces whatever the chart showed before, so no points from an
        // earlier month remain.
        LineChartData chartData = new LineChartData();
        chartData.ad(lineList);

        Axis axisX = new Axis();
        axisX.ab(axisValuesList)
                .hq(8)
                .ho(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .hp(ContextCompat.getColor(getContext(), R.color.transparent));
        chartData.a(axisX);

        chartData.as(true);
        chartData.hn(ContextCompat.getColor(getContext(), R.color.colorAccent));
        chartData.hm(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

        mLineChartViewStockAmount.setLineChartData(chartData);
        mLineChartViewStockAmount.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderStatistics(StockOrderStatistics statistics) {
        // Mirrors showAmountStatistics, but order counts are whole numbers, so nothing is divided
        // by 100 here or in the title.
        this.orderStatistics = statistics;
        mTvAverageStockOrder.setText(String.valueOf(statistics.getAverageDay()));
        mTvTotalStockOrder.setText(String.valueOf(statistics.getSumMonth()));

        List<StockOrder> stockList = orderStatistics.getStockOrderList();
        if (orderStatistics == null || orderStatistics.getStockOrderList() == null) return;

        List<PointValue> pointValueList = new ArrayList<>();
        List<AxisValue> axisValuesList = new ArrayList<>();
        for (int i = 0; i < stockList.size(); i++) {
            StockOrder order = stockList.get(i);

            // 更新折线点上时间
            float stockOrder = order.getStockOrder();
            String spotDate = getString(R.string.app_user_date_detailed_format, order.getYear(), order.getMonth(), order.getDay());
            // The count is stored as a float because chart point values are floats; x is again the
            // list index.
            PointValue value = new PointValue(i, stockOrder);
            value.de(spotDate);
            pointValueList.add(value);

            // 更新横点上时间
            String gap = getString(R.string.app_user_date_format, order.getMonth(), order.getDay());
            AxisValue axis = new AxisValue(i);
            axis.dd(gap);
            axisValuesList.add(axis);

            // As with amounts, the first entry fills the title until a point is tapped.
            if (i == 0) {
                String format = getString(R.string.app_user_month_format, order.getMonth(), order.getDay());
                mTvStatisticsOrderTitle.setText(getString(R.string.app_stats_stock_statistics_ordertitle_format, format, order.getStockOrder()));
            }
        }

        // Line
        Line line = new Line(pointValueList);
        line.hr(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .au(false)
                .ht(DisplayUtils.dpToPx(0.8f))
                .hs(DisplayUtils.dpToPx(0.4f))
                .at(true);
        List<Line> lineList = new ArrayList<>();
        lineList.add(line);

        LineChartData chartData = new LineChartData();
        chartData.ad(lineList);

        Axis axisX = new Axis();
        axisX.ab(axisValuesList)
                .hq(8)
                .ho(ContextCompat.getColor(getContext(), R.color.fontColorMarked))
                .hp(ContextCompat.getColor(getContext(), R.color.transparent));
        chartData.a(axisX);

        chartData.as(true);
        chartData.hn(ContextCompat.getColor(getContext(), R.color.colorAccent));
        chartData.hm(ContextCompat.getColor(getContext(), R.color.fontColorWhite));

        mLineChartViewStockOrder.setLineChartData(chartData);
        mLineChartViewStockOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectTime(long time) {
        // Both charts start on the same month, and the labels show it as yyyy-MM, so the seconds
        // for day 1 of month 3 read as the year followed by -03.
        this.selectedAmountTime = time;
        this.selectedOrderTime = time;
        mTvAmountSelectTime.setText(DateUtils.format(new Date(selectedAmountTime * 1000L), "yyyy-MM"));
        mTvOrderSelectTime.setText(DateUtils.format(new Date(selectedOrderTime * 1000L), "yyyy-MM"));
    }

    @OnClick({
            R.id.view_all,
            R.id.view_unpay,
            R.id.view_unsend,
            R.id.view_unreceive
    })
    public void checkOrder(View view) {
        // Each entry view maps to an order type code passed on to openOrderList: 0 for all, 1
        // unpaid, 2 unsent and 3 unreceived, following the view ids.
        switch (view.getId()) {
            case R.id.view_all:
                getPresenter().openOrderList(0);
                break;
            case R.id.view_unpay:
                getPresenter().openOrderList(1);
                break;
            case R.id.view_unsend:
                getPresenter().openOrderList(2);
                break;
            case R.id.view_unreceive:
                getPresenter().openOrderList(3);
                break;
        }
    }

    @OnClick({
            R.id.tv_stock_amount_time,
            R.id.tv_stock_order_time
    })
    public void selectCalendar(View view) {
        // Each month label opens a picker that affects only its own chart.
        switch (view.getId()) {
            case R.id.tv_stock_amount_time:
                showAmountMonthPicker();
                break;
            case R.id.tv_stock_order_time:
                showOrderMonthPicker();
                break;
        }
    }

    private void showAmountMonthPicker() {
        // The picker opens on the month already chosen for this chart, converted from the stored
        // seconds and shifted to 1 to 12.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedAmountTime * 1000L);

        // The dialog is shown through the host's support fragment manager, so getContext must be
        // an AppCompatActivity or the cast throws.
        MonthPickerDialog.newInstance(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
        ).setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month) {
                // Rebuilds midnight on day 1 of the picked month, so month 3 sets Calendar.MONTH
                // to 2; milliseconds are not reset here and are dropped by the division by 1000
                // below.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long time = calendar.getTimeInMillis();

                // Only this chart's month changes and only this report is reloaded; the order
                // chart keeps its own month.
                selectedAmountTime = time / 1000L;
                mTvAmountSelectTime.setText(DateUtils.format(new Date(time), "yyyy-MM"));

                // The spinner is shown here because loadStockAmount does not show it; the response
                // callback hides it again.
                showRefreshing(true);
                getPresenter().loadStockAmount(year, month);

            }
        }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                MonthPickerDialog.class.getSimpleName());
    }

    private void showOrderMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // Same flow as the amount picker, applied to the order chart's month and report.
        calendar.setTimeInMillis(selectedOrderTime * 1000L);

        MonthPickerDialog.newInstance(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
        ).setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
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

                // Stored in seconds like every other selected time, while the label is formatted
                // from the millisecond value.
                selectedOrderTime = time / 1000L;
                mTvOrderSelectTime.setText(DateUtils.format(new Date(time), "yyyy-MM"));

                showRefreshing(true);
                getPresenter().loadStockOrder(year, month);
            }
        }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                MonthPickerDialog.class.getSimpleName());
    }
}
