/*
 * View for the month grid: a three-column list with spacing, pull to refresh, and item clicks
 * forwarded to the presenter's openTimer. The adapter is created only after the first layout,
 * because the cell height comes from the refresh layout's measured height. showTimers swaps
 * between the grid and the empty layout.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.task.TimerPresenter;
import app.task.TaskStatusView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.Timer;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 按月显示任务状态
 */
public class TimerView extends TimerPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public View mLayoutNull;

    public TimerAdapter adapter;

    public TimerView(Activity activity, TaskStatusView presenter) {
        super(activity, presenter);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadTimers());
        // Three columns; with the four rows used for the cell height below, twelve cells fill the
        // area.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int spacing = getResources().getDimensionPixelSize(R.dimen.padding_10);
        // A transparent decoration adds the same spacing horizontally and vertically.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), spacing, spacing));
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().openTimer(position));
        // 列表高度确定后再按四行计算每项高度
        mRecyclerView.post(() -> {
            // Integer division, e.g. a height of 803 gives (803 - 3) / 4 = 200 pixels per cell.
            int height = (mRefreshLayout.getHeight() - 3) / 4;
            adapter = new TimerAdapter(getContext(), height);
            mRecyclerView.setAdapter(adapter);
        });
    }

    @Override
    public void setLoading(boolean enabled) {
        mRefreshLayout.setRefreshing(enabled);
    }

    @Override
    public void showTimers(List<Timer> timers) {
        // adapter is assigned in the posted runnable, so this relies on that runnable having run
        // first.
        adapter.setItems(timers);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(timers);
        // Reports the load state as finished, with no further pages.
        mRecyclerView.loadMoreFinish(isEmpty, false);
        mLayoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
