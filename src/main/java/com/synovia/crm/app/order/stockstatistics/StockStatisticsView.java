/*
 * Shows stock statistics for a chosen member and date range in a refreshable list, passing user
 * actions to the presenter and taking results back through the show methods. The range is held as
 * two timestamps in seconds. setTimeRange sets it first, then the two date pickers change it,
 * keeping start no later than end and reloading both the summary and the per-store statistics.
 * Pull to refresh and the load-more footer call the presenter with the same range, and the adapter
 * receives the summary and the store list separately.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;
import com.synovia.crm.base.listener.OnItemClickListener;
import app.util.DateUtils;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import app.storage.PreferenceStore;
import com.synovia.data.entity.UserToken;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 进销存统计.
 */
public class StockStatisticsView extends StockStatisticsContract.StatisticsView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.tv_select_member)
    TextView mTvSelectMember;
    @BindView(R.id.tv_select_starttime)
    TextView mTvSelectStartTime;
    @BindView(R.id.tv_select_endtime)
    TextView mTvSelectEndTime;

    private StockStatisticsAdapter mAdapter;
    /**
     * Range start in seconds, not milliseconds; every use multiplies by 1000 before building a
     * Date or Calendar.
     */
    private long mStartTime;
    private long mEndTime;

    public StockStatisticsView(Activity activity, StockStatisticsContract.StatisticsPresenter presenter) {
        super(activity, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // One footer is both added to the list and registered as the load-more view, so the list
        // shows its state while the presenter's loadMore runs.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        mAdapter = new StockStatisticsAdapter(getContext());
        // 设置点击事件.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onItemClick();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // A pull refresh reloads both the summary and the store list for the range currently held.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadStatistics(mStartTime, mEndTime);
                getPresenter().loadStoreStatistics(mStartTime, mEndTime);
            }
        });
        updateMemberLabel();
    }

    private void updateMemberLabel() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A null token, or any isParent other than 1, gets the personal label; only 1 gets the
        // team label.
        if (userToken != null && userToken.getIsParent() == 1) {
            mTvSelectMember.setText(R.string.app_select_member_team);
        } else {
            mTvSelectMember.setText(R.string.app_select_member_mine);
        }
    }

    @Override
    public void showStatistics(StockStatistics statistics) {
        mAdapter.setStatistics(statistics);
    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showSelectedMember(Team team) {
        mTvSelectMember.setText(team.getName());
    }

    @Override
    public void showStoreStatistics(List<StoreStockStatistics> statistics) {
        mAdapter.setStoreStatistics(statistics);
    }

    @Override
    public void finishLoadMore(boolean isSuccess, boolean onLoadMore) {
        mRecyclerView.loadMoreFinish(false, onLoadMore);
    }

    @Override
    public void refreshAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTimeRange(long startTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        // Seconds are turned into milliseconds for Date, then shown as yyyy.MM.dd; reloadData
        // formats the labels the same way.
        mTvSelectStartTime.setText(DateUtils.format(new Date(mStartTime * 1000), "yyyy.MM.dd"));
        mTvSelectEndTime.setText(DateUtils.format(new Date(mEndTime * 1000), "yyyy.MM.dd"));
    }

    @OnClick({R.id.tv_select_member, R.id.tv_select_starttime, R.id.tv_select_endtime})
    public void onSelectClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_member:
                // Opens the member picker for a result with request code 10; getContext() has to
                // be an Activity for this cast to work.
                ARouter.getInstance().build("/app/mine/select/member")
                        .navigation((Activity) getContext(), 10);
                break;
            case R.id.tv_select_starttime:
                showStartDatePicker();
                break;
            case R.id.tv_select_endtime:
                showEndDatePicker();
                break;
        }
    }

    /**
     * 显示日期选择器.
     */
    private void showEndDatePicker() {
        Calendar now = Calendar.getInstance();
        // The picker opens on the current end day; if no range has been set yet, mEndTime is 0 and
        // the picker opens on the day of timestamp zero.
        now.setTimeInMillis(mEndTime * 1000);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = buildCalendar(year, monthOfYear, dayOfMonth);
                // Dividing by 1000 turns milliseconds into seconds and drops the millisecond part
                // that buildCalendar leaves from the current time.
                long fixedTime = calendar.getTimeInMillis() / 1000;
                // End is clamped to at least the start: with start 86400 and a picked end of 0,
                // end becomes 86400, so the range never inverts.
                mEndTime = fixedTime > mStartTime ? fixedTime : mStartTime;
                reloadData();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showStartDatePicker() {
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(mStartTime * 1000);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = buildCalendar(year, monthOfYear, dayOfMonth);
                long fixedTime = calendar.getTimeInMillis() / 1000;
                // Start is clamped to at most the end, mirroring the end picker, so mStartTime
                // never exceeds mEndTime after a pick.
                mStartTime = fixedTime < mEndTime ? fixedTime : mEndTime;
                reloadData();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void reloadData() {
        // Labels are refreshed here because the clamped value may differ from the day the user
        // picked.
        mTvSelectStartTime.setText(DateUtils.format(new Date(mStartTime * 1000), "yyyy.MM.dd"));
        mTvSelectEndTime.setText(DateUtils.format(new Date(mEndTime * 1000), "yyyy.MM.dd"));
        // The spinner is turned on by hand because this load does not come from a pull gesture,
        // which would show it by itself.
        showRefreshing(true);
        getPresenter().loadStatistics(mStartTime, mEndTime);
        getPresenter().loadStoreStatistics(mStartTime, mEndTime);
    }

    @NonNull
    private Calendar buildCalendar(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }
}
