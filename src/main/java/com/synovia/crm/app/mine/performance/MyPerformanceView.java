/*
 * Shows one month's performance statistics and orders in a refreshable list, with a month picker
 * on the calendar label. The selected month is kept in timestamp as seconds. showMonth sets it
 * from the presenter, and picking a month or pulling to refresh passes it to loadPerformance.
 * Statistics and orders both go to the same adapter. The load-more callback has an empty body, so
 * reaching the end of the list requests nothing.
 */
package com.synovia.crm.app.mine.performance;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.dialog.MonthPickerDialog;
import com.synovia.crm.app.mine.entity.PerformanceOrder;
import com.synovia.crm.app.mine.entity.PerformanceStatics;
import app.util.DateUtils;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的业绩页面
 */
public class MyPerformanceView extends PerformanceContract.View2 {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_calendar_select)
    TextView mTvCalendar;

    private PerformanceAdapter adapter;

    /**
     * Selected month in seconds, not milliseconds. Every use multiplies by 1000L for Date or
     * Calendar. It stays zero until showMonth or a picker choice sets it.
     */
    private long timestamp;

    public MyPerformanceView(Activity activity, PerformanceContract.Presenter presenter) {
        super(activity, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.c_2() {
            @Override
            public void jx() {
            }
        });
        adapter = new PerformanceAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads whatever month timestamp currently holds.
                getPresenter().loadPerformance(timestamp);
            }
        });
    }

    @Override
    public void showMonth(long timestamp) {
        this.timestamp = timestamp;
        // The long multiplication by 1000L turns seconds into milliseconds without int overflow.
        // The label shows only the year and month.
        mTvCalendar.setText(DateUtils.format(new Date(this.timestamp * 1000L), "yyyy-MM"));
    }

    @Override
    public void showStatics(PerformanceStatics statics) {
        // Statistics and orders share one adapter, which renders both.
        adapter.setStatics(statics);
    }

    @Override
    public void showRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showOrders(List<PerformanceOrder> list) {
        adapter.setDataList(list);
    }

    @Override
    public void showLoadResult(boolean isNoData, boolean isLoadMoreEnable) {
        mRecyclerView.e(isNoData, isLoadMoreEnable);
    }

    @OnClick(R.id.tv_calendar_select)
    public void selectCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Opens the picker on the month now shown. Calendar months start at 0, so the dialog gets
        // MONTH + 1; for example, MONTH 0 is passed as 1.
        calendar.setTimeInMillis(timestamp * 1000L);

        MonthPickerDialog.newInstance(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            .setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int year, int month) {
                    // Starts from the current time, so the stored value keeps today's time of day,
                    // placed on day 1 of the chosen month.
                    Calendar calendar = Calendar.getInstance();
                    // 先设为月初，避免当天日期超出所选月份天数时跳到下个月。
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.YEAR, year);
                    // Turns the dialog's 1-based month back into Calendar's 0-based one. For
                    // example, a pick of 3 sets MONTH to 2.
                    calendar.set(Calendar.MONTH, month - 1);
                    // Divided by 1000L so that it is stored in seconds, matching showMonth.
                    timestamp = calendar.getTimeInMillis() / 1000L;

                    mTvCalendar.setText(DateUtils.format(new Date(timestamp * 1000L), "yyyy-MM"));

                    // The spinner is shown before the request for the chosen month is sent.
                    showRefreshing(true);
                    getPresenter().loadPerformance(timestamp);
                }
            })
            .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), MonthPickerDialog.class.getSimpleName());
    }
}
