/*
 * Wires the backlog screen's widgets to the activity: it sets up the list with a load-more footer,
 * dividers and pull-to-refresh, and turns status tab and member taps into calls on the activity's
 * BacklogView methods. The activity drives it back through the presenter methods, which only
 * update widgets and the adapter. Its view fields must already be populated when the constructor
 * body runs, since it uses them directly.
 */
package com.synovia.crm.app.backlog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.backlog.entity.Backlog;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.backlog.presenter.BacklogPresenter;
import app.backlog.presenter.BacklogView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class BackLogView extends BacklogPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public TextView mTvUnfinish;

    public TextView mTvfinished;

    public TextView mTvSelectMember;

    public BackLogAdapter adapter;

    public BackLogView(Activity activity, BacklogView backlogView) {
        super(activity, backlogView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One view serves as both footer and load-more view; the load-more listener asks the
        // activity for the next page.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());
        int padding = getResources().getDimensionPixelSize(R.dimen.dialog_vertical_margin);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.colorDivider), 0, padding));

        adapter = new BackLogAdapter(getContext());
        // Row check changes go to the activity with the adapter position the holder reported.
        adapter.setListener((checkableView, position, checked) -> getView().setItemChecked(position, checked));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getView().refresh());

        // The unfinished tab starts selected, matching the activity's default status of 0.
        mTvUnfinish.setSelected(true);
    }

    /**
     * Each tab selects itself, deselects the other, shows the spinner, stores its status (the
     * finished tab 1, the unfinished tab 0) and reloads page 1; status is set before refresh
     * because refresh reads it.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_finished:
                mTvUnfinish.setSelected(false);
                mTvfinished.setSelected(true);
                setRefreshing(true);
                getView().setStatus(1);
                getView().refresh();
                break;
            case R.id.tv_unfinish:
                mTvUnfinish.setSelected(true);
                mTvfinished.setSelected(false);
                setRefreshing(true);
                getView().setStatus(0);
                getView().refresh();
                break;
            case R.id.tv_select_member:
                getView().selectTeam();
                break;
        }
    }

    @Override
    public void setLoadState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBacklogs(List<Backlog> backlogs) {
        adapter.setBacklogs(backlogs);
    }

    @Override
    public void setStaffName(String staffName) {
        mTvSelectMember.setText(staffName);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void updateItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void removeItem(int position) {
        adapter.notifyItemRemoved(position);
    }
}
