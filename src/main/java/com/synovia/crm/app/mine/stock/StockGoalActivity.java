/*
 * Loads and shows the stock goals for one parent node and a chosen month. The parent id and name
 * come from the intent, and the month starts as the current one. year, month and selectedTime hold
 * the selection that both requests read. loadData sends the parent's goal request and the member
 * list request side by side. Pull-to-refresh in StockGoalView and a confirmed month in chooseMonth
 * both run it again.
 */
package com.synovia.crm.app.mine.stock;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.mine.stockgoal.StockGoalPresenter;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.MemberStockGoal;
import com.synovia.crm.app.mine.entity.StockGoal;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;
import java.util.List;

public class StockGoalActivity extends BaseActivity implements app.mine.stockgoal.StockGoalView {

    public StockGoalPresenter mPresenter;

    public int year;
    public int month;
    public long selectedTime;

    public String mParentId;
    public String mParentName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_goal);

        mParentId = getIntent().getStringExtra("KEY_PARENT_ID");
        mParentName = getIntent().getStringExtra("KEY_PARENT_NAME");

        mPresenter = new StockGoalView(this, this);
        mPresenter.showTitle(mParentName);

        // The selection starts at the first moment of the current month, as returned by
        // DateUtils.startOfMonth. month comes from Calendar.MONTH, so it is zero-based.
        Calendar calendar = DateUtils.startOfMonth(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        selectedTime = calendar.getTimeInMillis();

        // The refresh spinner is turned on before the first load. loadGoal's callback turns it
        // off.
        mPresenter.setRefreshing(true);
        loadData();
    }

    /**
     * Fetches the summary goal for mParentId at selectedTime. For example, a selectedTime of
     * 1700000000123 ms is sent as 1700000000, because integer division drops the milliseconds.
     */
    public final void loadGoal() {
        // The server expects the time in seconds.
        Kalle.get(ApiUrls.STOCK_GOAL)
                .tag(this)
                .param("time", selectedTime / 1000)
                .param("sub_id", mParentId)
                .perform(new MessageCallback<StockGoal>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StockGoal, String> response) {
                        if (response.isSucceed()) {
                            StockGoal stockGoal = response.succeed();
                            mPresenter.showStockGoal(stockGoal);
                        }
                        // Refreshing stops whether the request succeeded or not, and only this
                        // request controls the spinner. The spinner can therefore stop while the
                        // member list is still loading.
                        mPresenter.setRefreshing(false);
                    }
                });
    }

    /**
     * Sends the same time and sub_id as loadGoal. If the request fails, the member rows from the
     * previous load stay on screen.
     */
    public final void loadMemberGoals() {
        Kalle.get(ApiUrls.STOCK_GOAL_MEMBER_LIST)
                .tag(this)
                .param("time", selectedTime / 1000)
                .param("sub_id", mParentId)
                .perform(new MessageCallback<ListWrapper<MemberStockGoal>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<MemberStockGoal>, String> response) {
                        if (response.isSucceed()) {
                            List<MemberStockGoal> stockGoals = response.succeed().getDataList();
                            mPresenter.showMemberStockGoals(stockGoals);
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        // The two requests are independent and may finish in either order.
        loadGoal();
        loadMemberGoals();
    }

    @Override
    public void chooseMonth() {
        // The dialog opens on the currently selected month, so reopening it shows the last
        // confirmed choice.
        RadioMonthDialog radioMonthDialog = RadioMonthDialog.create(this);
        radioMonthDialog.setCheckedMonth(year, month);
        radioMonthDialog.setCallback((radioDialog, selectYear, selectMonth, dayTime) -> {
            // A dayTime of 0 or less means no day was picked, and a value past the end of the
            // current month is a future month. Either way an error is shown and the dialog stays
            // open, because dismiss is never reached.
            if (dayTime <= 0) {
                mPresenter.showError(R.string.app_product_calendar_empty_time);
            } else if (dayTime > DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime()) {
                mPresenter.showError(R.string.app_date_greater_than_current);
            } else {
                //更新日历的年月变量
                year = selectYear;
                month = selectMonth;
                // selectedTime becomes the picked dayTime rather than the start of its month. The
                // next requests send this value.
                selectedTime = dayTime;

                String timeStr = DateUtils.formatDate(selectedTime, "yyyy-MM-dd");
                // The date label is set only here, so before the first choice it shows whatever
                // the layout holds.
                mPresenter.showDate(timeStr);

                radioDialog.dismiss();

                mPresenter.setRefreshing(true);
                loadData();
            }
        });
        radioMonthDialog.show();

    }
}
