/*
 * Hosts the store stock screen. It builds a StockView as its presenter, gets the store id by
 * router injection, then fetches store totals and two monthly reports from the server with that
 * id. The StockView calls back into the load methods on pull-to-refresh and after a month is
 * picked, and into openOrderList when an order entry is tapped. Each successful response is handed
 * to the StockView to render.
 */
package com.synovia.crm.app.store.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.ApiConstants;
import com.synovia.crm.R;
import com.synovia.crm.app.agent.entitiy.StockAmountStatistics;
import com.synovia.crm.app.agent.entitiy.StockOrderStatistics;
import com.synovia.crm.app.agent.entitiy.StockStatistics;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback2;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.Calendar;

public class StockActivity extends BaseActivity implements StockContract.View2 {

    private StockContract.Presenter presenter;
    private int amountYear;
    private int amountMonth;
    private int orderYear;
    private int orderMonth;

    /**
     * Store id sent as the shop_id parameter with every request and forwarded to the order list;
     * it is null until the router injection in onCreate runs.
     */
    String storeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_storestock);
        // The presenter is created first because initData and every response callback use it;
        // passing this twice gives it both the host activity and the View2 callbacks.
        presenter = new StockView(this, this);
        // Injection must come before initData, otherwise the first three requests would go out
        // with a null store id.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        initData();
    }

    private void initData() {
        // The spinner is shown once for three parallel requests, and each response callback hides
        // it regardless of isSucceed, so it stops as soon as the first of them finishes.
        presenter.showRefreshing(true);
        loadStockStatistics();

        // Builds local midnight of day 1 of the current month: a moment on day 17 at 15:20 becomes
        // day 1 at 00:00:00. Dividing by 1000 drops the leftover milliseconds and gives whole
        // epoch seconds, the unit StockView stores.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long selectTime = calendar.getTimeInMillis() / 1000L;

        presenter.setSelectTime(selectTime);
        // Calendar.MONTH counts from 0, so 1 is added to send months as 1 to 12; both reports
        // start on the same month.
        loadStockAmount(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        loadStockOrder(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public void loadStockStatistics() {
        // On success the totals and order badges are redrawn; on failure showStatistics is not
        // called and the earlier values remain.
        Kalle.get(ApiConstants.STOCK_STATISTICS).param("shop_id", storeId).tag(this)
                .a(new HttpCallback2<StockStatistics>(this) {
                    @Override
                    public void a(SimpleResponse<StockStatistics, String> response) {
                        if (response.isSucceed()) {
                            StockStatistics statistics = response.succeed();
                            presenter.showStatistics(statistics);
                        }
                        presenter.showRefreshing(false);
                    }
                });
    }

    @Override
    public void loadStockAmount(int year, int month) {
        this.amountYear = year;
        this.amountMonth = month;
        // year and month are sent exactly as given, month in 1 to 12 as produced by initData, the
        // refresh listener and the month pickers; this method does not show the spinner itself.
        Kalle.get(ApiConstants.STOCK_AMOUNT_STATISTICS).tag(this).param("year", year).param("month", month).param("shop_id", storeId)
                .a(new HttpCallback2<StockAmountStatistics>(this) {
                    @Override
                    public void a(SimpleResponse<StockAmountStatistics, String> response) {
                        if (response.isSucceed()) {
                            StockAmountStatistics statistics = response.succeed();
                            presenter.showAmountStatistics(statistics);
                        }
                        presenter.showRefreshing(false);
                    }
                });
    }

    @Override
    public void loadStockOrder(int year, int month) {
        this.orderYear = year;
        this.orderMonth = month;
        // Same request shape as the amount report, but its result feeds the order-count chart.
        Kalle.get(ApiConstants.STOCK_ORDER_STATISTICS).tag(this).param("year", year).param("month", month).param("shop_id", storeId)
                .a(new HttpCallback2<StockOrderStatistics>(this) {
                    @Override
                    public void a(SimpleResponse<StockOrderStatistics, String> response) {
                        if (response.isSucceed()) {
                            StockOrderStatistics statistics = response.succeed();
                            presenter.showOrderStatistics(statistics);
                        }
                        presenter.showRefreshing(false);
                    }
                });
    }

    @Override
    public void openOrderList(int orderType) {
        // Opens the order list route with the type code chosen in StockView.checkOrder (0 to 3)
        // and the current store id.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/list")
                .b("KEY_ORDER_TYPE", orderType)
                .j("KEY_STORE_ID", storeId)
                .an();
    }
}
