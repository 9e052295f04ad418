/*
 * Drives a paged list of task records with month and team filters. Pull-to-refresh, row taps,
 * load-more and each row's return action are passed to the presenter. The month and team drop-down
 * popups store their pick in the presenter and then reload. The presenter answers through
 * showTeamList, showRecordPage, showNextRecordPage and setRefreshing. Both popups are built on
 * first use and kept in fields, and each one's arrow icon flips up when shown and back down on
 * dismiss.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.task.TeamSubPresenter;
import app.task.TeamSubView;
import app.util.DateUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.crm.app.task.entity.TeamSub;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.http.entity.Page;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.MMLoadMoreView;
import com.synovia.widget.calendar.RadioMonthView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ReuseView extends TeamSubPresenter {

    public TextView mTvMember;
    public TextView mTvTime;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public CustomPopWindow memberPopWindow;
    public CustomPopWindow timePopWindow;

    public ReuseAdapter adapter;

    /**
     * The superclass constructor must leave mRefreshLayout and mRecyclerView assigned, because
     * both are used as soon as it returns.
     */
    public ReuseView(Activity activity, TeamSubView teamView) {
        super(activity, teamView);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadRecords());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int lineHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, lineHeight));
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().openRecord(adapterPosition));

        // The same view is added as a footer and registered as the load-more view, so the paging
        // state is drawn where the user scrolls to. Reaching it calls loadMoreRecords.
        MMLoadMoreView footerView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreRecords());
        adapter = new ReuseAdapter(getContext());
        // The row's return action sends its position to returnRecord, while a tap on the whole row
        // goes to openRecord.
        adapter.setListener((view, position) -> getPresenter().returnRecord(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * The time label opens the month popup at once. The member label first asks the presenter for
     * teams, and these arrive later in showTeamList.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.mTvTime:
                showTimePopWindow();
                break;

            case R.id.mTvMember:
                getPresenter().loadTeams();
                break;
        }
    }

    /**
     * The popup and its month listener are created once, and later calls only show it again under
     * the time label. Only a checked month with a positive time closes the popup, shows the label
     * as year-month, stores the choice in the presenter and reloads with the spinner on.
     */
    public final void showTimePopWindow() {
        if (timePopWindow == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_month_checker, null);
            RadioMonthView monthView = contentView.findViewById(R.id.monthView);
            monthView.setBackgroundColor(getColor(R.color.white));
            contentView.findViewById(R.id.mIvClose).setOnClickListener(v -> timePopWindow.dismissPopup());
            timePopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_down_black, 0))
                    .setFocusable(true)
                    .setContentView(contentView)
                    .build();
            // The current month is checked before the listener is attached, so this first check
            // does not reach the listener or start a reload.
            monthView.checkThisMonth();
            monthView.addCheckedListener((RadioMonthView.OnMonthCheckedListener) (year, month, time) -> {
                if (time > 0L) {
                    timePopWindow.dismissPopup();
                    mTvTime.setText(DateUtils.formatDate(time, "yyyy-MM"));
                    getPresenter().setYearMonth(year, month + 1);// Set the month selected by the calendar, starting from 0.
                    setRefreshing(true);
                    getPresenter().loadRecords();
                }
            });
        }
        timePopWindow.showAsDropDown(mTvTime);
        mTvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

    /**
     * The team list is applied only when the popup is first built. Later calls show that same
     * popup again and do not use the teams passed in. A pick takes the first checked item, shows
     * its name, gives it to the presenter and reloads the records.
     */
    @Override
    public void showTeamList(List<TeamSub> teams) {
        if (memberPopWindow == null) {
            CategoryView<TeamSub> categoryView = new CategoryView<>(getContext());
            memberPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvMember.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_down_black, 0))
                    .setFocusable(true)
                    .setContentView(categoryView)
                    .build();
            categoryView.setItems(teams);
            categoryView.setMode(false, true);
            categoryView.setDimClickListener(v -> memberPopWindow.dismissPopup());
            categoryView.setCheckedListener(checkedItems -> {
                memberPopWindow.dismissPopup();
                TeamSub team = checkedItems.get(0);
                mTvMember.setText(team.getName());
                getPresenter().setSelectedTeam(team);
                setRefreshing(true);
                getPresenter().loadRecords();
            });
        }
        memberPopWindow.showAsDropDown(mTvMember);
        mTvMember.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

    @Override
    public void showRecordPage(List<TaskRecord> records, Page pageResponse) {
        adapter.setTaskRecords(records);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(records);
        mRecyclerView.loadMoreFinish(isEmpty, pageResponse.hasMore());
    }

    @Override
    public void showNextRecordPage(Page pageResponse) {
        adapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, pageResponse.hasMore());
    }
}
