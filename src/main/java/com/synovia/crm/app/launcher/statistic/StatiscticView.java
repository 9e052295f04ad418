/*
 * Runs the statistic screen: a vertical list of statistic cards with pull-to-refresh, a fab and an
 * add menu item. Refresh pulls and item clicks go to the presenter as loadData and onItemClick.
 * The presenter pushes results back through renderData and the spinner state through showLoading.
 * The constructor uses mRv and mRefreshLayout directly, so they must already be bound when the
 * super constructor returns.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;
import com.synovia.widget.DefaultRefreshLayout;

import app.launcher.statistic.StatisticContract;
import app.launcher.statistic.StatisticPresenter;
import app.scroll.SlideScrollListener;
import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 统计 - UI管理.
 */
public class StatiscticView extends StatisticPresenter {

    public final StatisticSubAdapter adapter;

    public View mActionView;
    public DefaultRefreshLayout mRefreshLayout;
    public RecyclerView mRv;

    public StatiscticView(View rootView, StatisticContract presenter) {
        super(rootView, presenter);
        setTitle(R.string.home_statistic);
        displayHomeAsUp(false);

        // init list.
        adapter = new StatisticSubAdapter(getContext());
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRv.setAdapter(adapter);

        // init refresh.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadData();
            }
        });

        // The scroll listener is handed the fab view, mActionView.
        mRv.setOnScrollListener(new SlideScrollListener(mActionView));

        // set item click listener.
        adapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                getPresenter().onItemClick(view, position);
            }
        });
    }

    @Override
    public void renderData(List<DataSubBean> data) {
        adapter.setItems(data);
    }

    @Override
    public void showLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    public void onClickListener(View view) {
        // The id check means only btn_fab opens the tools dialog.
        if (view.getId() == R.id.btn_fab) {
            getPresenter().showToolsDialog();
        }
    }

    @Override
    public void onCreateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            getPresenter().openDataSubManage();
        }
    }
}
