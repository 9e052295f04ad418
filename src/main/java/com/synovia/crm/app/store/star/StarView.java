package com.synovia.crm.app.store.star;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.star.entity.Star;
import com.synovia.crm.app.store.star.entity.Task;

import app.util.DateUtils;

import store.star.StarPresenter;

/**
 * Star page: period, coins, this year's done and total task counts, the task list and the brand
 * cell.
 */
public class StarView extends StarPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public TextView mTvTime;
    public TextView mTvAmount;
    public TextView mTvCount;
    public RecyclerView mRvTask;
    public View mTvBrand;

    public NameAdapter<Task> adapter;

    public StarView(Activity activity, store.star.StarView view) {
        super(activity, view);
        // Pull to refresh loads the record again through loadStar; the brand cell opens the
        // brands through openBrands.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStar());
        mTvBrand.setOnClickListener(v -> getPresenter().openBrands());
        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NameAdapter<>(getContext(), R.layout.app_item_star_task, Task::getTaskName);
        mRvTask.setAdapter(adapter);
    }

    @Override
    public void showStar(Star star) {
        // The period's times are in seconds.
        mTvTime.setText(getString(R.string.app_star_period, DateUtils.formatDate(star.getStartTime() * 1000L, "yyyy-MM-dd"),
                DateUtils.formatDate(star.getEndTime() * 1000L, "yyyy-MM-dd")));
        mTvAmount.setText(getString(R.string.app_star_coin, star.getStarCloudCoin()));
        mTvCount.setText(getString(R.string.app_star_year_task, star.getYearSucTaskNo(), star.getYearTaskNo()));
        adapter.setItems(star.getTaskList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }
}
