/*
 * Drives the follow-records list screen. It sets up a swipe-menu RecyclerView with a load-more
 * footer and pull-to-refresh, builds the row adapter and routes the delete, comment, content, shop
 * and talent actions on rows to the presenter by adapter position. It holds the date filter as two
 * timestamps in seconds: the presenter seeds them through setTimeRange, the two date pickers
 * change them while keeping start no later than end, and each picker change reloads records for
 * the new range. The presenter updates the list back through showRecords, the notify methods and
 * the refresh and load-more state setters.
 */
package com.synovia.crm.app.mine.records.list;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.FollowRecords;
import com.synovia.crm.app.mine.records.FollowRecordsContract;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.base.mvp.MvpDialogs;
import app.util.DateUtils;
import com.synovia.crm.base.util.DisplayUtils;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FollowRecordsListView extends FollowRecordsContract.FollowRecordsBaseView {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_select_member)
    TextView mTvSelectMember;

    @BindView(R.id.tv_select_starttime)
    TextView mTvSelectStartTime;

    @BindView(R.id.tv_select_endtime)
    TextView mTvSelectEndTime;

    /**
     * Start of the filter range in seconds since the epoch, multiplied by 1000 wherever a Date or
     * Calendar needs milliseconds; it is 0 until setTimeRange runs, so a picker opened before then
     * starts at the epoch in local time.
     */
    private long mStartTime;

    /**
     * End of the filter range, in the same seconds unit as mStartTime; the end picker keeps it at
     * or after mStartTime.
     */
    private long endTime;

    private FollowRecordsAdapter adapter;

    /**
     * Relies on the base constructor having bound the annotated fields, since they are used right
     * away below.
     */
    public FollowRecordsListView(View view, FollowRecordsContract.FollowRecordsPresenter presenter) {
        super(view, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreFooter = new LoadMoreFooterView(getContext());
        // The footer is added as a footer row and also registered as the load-more view, so the
        // list can drive its loading display.
        mRecyclerView.addFooterView(loadMoreFooter);
        mRecyclerView.setLoadMoreView(loadMoreFooter);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end of the list asks the presenter for the next page; it reports
                // back through setLoadMoreState.
                getPresenter().loadMore();
            }
        });

        // Gray 10dp gaps between rows, converted to pixels by DisplayUtils.dp.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R
                .color.pagerBackgroundGray), DisplayUtils.dp(10f), DisplayUtils.dp(10f), -1));


        adapter = new FollowRecordsAdapter(getContext());
        adapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Deleting asks for confirmation first; the position captured at click time is
                // what the presenter receives, and the cancel side gets no listener.
                showConfirmDialog(R.string.app_followrecords_delete_title, R.string
                        .app_followrecords_delete_message, new MvpDialogs.ConfirmListener() {
                    @Override
                    public void onConfirm(int which) {
                        getPresenter().deleteRecord(position);
                    }
                }, null);
            }
        });

        adapter.setCommentListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onCommentClicked(position);
            }
        });

        adapter.setContentListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onContentClicked(position);
            }
        });

        adapter.setShopInfoListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onShopInfoClicked(position);
            }
        });

        adapter.setTalentListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onTalentClicked(position);
            }
        });

        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the current range rather than resetting it.
                getPresenter().loadRecords(mStartTime, endTime);
            }
        });
    }

    @Override
    public void showRecords(List<FollowRecords> records) {
        adapter.setRecords(records);
    }

    @Override
    public void notifyRecordsChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMemberName(String name) {
        mTvSelectMember.setText(name);
    }

    @Override
    public void setLoadMoreState(boolean enable, boolean loadMoreEnable) {
        // Forwarded unchanged to loadMoreFinish, which ends the current load-more round on the
        // list.
        mRecyclerView.loadMoreFinish(enable, loadMoreEnable);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void notifyRecordRemoved(int position) {
        // Animates a single removal instead of rebinding the whole list; rows after it shift up
        // one position.
        adapter.notifyItemRemoved(position);
    }

    @OnClick({R.id.tv_select_member, R.id.tv_select_starttime, R.id.tv_select_endtime,})
    public void onSelectClicked(View view) {
        switch (view.getId()) {
            // Opens the member picker for a result with request code 10; the cast requires this
            // view's context to be an Activity.
            case R.id.tv_select_member:
                // 选择成员
                ARouter.getInstance().build("/app/mine/select/member").navigation((Activity) getContext(), 10);
                break;
            case R.id.tv_select_starttime:
                showStartDatePicker();
                break;
            case R.id.tv_select_endtime:
                showEndDatePicker();
                break;
        }
    }

    private void showEndDatePicker() {
        final Calendar time = Calendar.getInstance();
        // The picker opens on the current end date; Calendar takes milliseconds, hence the
        // conversion from seconds.
        time.setTimeInMillis(endTime * 1000);

        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = buildCalendar(year, month, dayOfMonth);
                long inputTime = calendar.getTimeInMillis() / 1000;

                // An end date on or before the start collapses the range to the start instant:
                // with start 1,700,000,000 and a picked end of 1,699,900,000, endTime becomes
                // 1,700,000,000.
                if (inputTime <= mStartTime) {
                    endTime = mStartTime;
                } else {
                    endTime = inputTime;
                }
                refreshTimeRange();
            }
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    private void showStartDatePicker() {
        final Calendar time = Calendar.getInstance();
        time.setTimeInMillis(mStartTime * 1000);

        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = buildCalendar(year, month, dayOfMonth);
                long inputTime = calendar.getTimeInMillis() / 1000;

                // Mirror of the end picker: a start on or after the end is pinned to the end, so
                // the range never inverts.
                if (inputTime >= endTime) {
                    mStartTime = endTime;
                } else {
                    mStartTime = inputTime;
                }
                refreshTimeRange();
            }
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    @Override
    public void setTimeRange(long startTime, long endTime) {
        // Stores the range and updates the labels without reloading, unlike refreshTimeRange.
        this.mStartTime = startTime;
        this.endTime = endTime;

        // The concatenated pattern reads "yyyy.MM.dd", the same format as the end label.
        mTvSelectStartTime.setText(DateUtils.format(new Date(mStartTime * 1000),
                "yyyy" + "" +
                        ".MM.dd"));
        mTvSelectEndTime.setText(DateUtils.format(new Date(this.endTime * 1000),
                "yyyy.MM.dd"));
    }

    private void refreshTimeRange() {
        mTvSelectStartTime.setText(DateUtils.format(new Date(mStartTime * 1000), "yyyy" +
                ".MM.dd"));
        mTvSelectEndTime.setText(DateUtils.format(new Date(endTime * 1000), "yyyy.MM.dd"));
        // Turns the refresh spinner on before requesting; it stays on until something calls
        // setRefreshing(false).
        setRefreshing(true);
        getPresenter().loadRecords(mStartTime, endTime);
    }

    /**
     * 根据年月日构建日历
     */
    @NonNull
    private Calendar buildCalendar(int year, int month, int day) {
        // Starts from the current instant and overwrites date, hour, minute and second; leftover
        // milliseconds are dropped by the callers' division by 1000, so results land on local
        // midnight in seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return calendar;
    }
}
