/*
 * Drives the screen's refresh layout and expandable list. The constructor wires pull-to-refresh
 * back to loadAuthList and sets up the RecyclerView with a divider, a load-more footer and a
 * ListAdapter. updateData then hands new data to the adapter and expands each group that exists.
 */
package com.synovia.crm.app.store.auth;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.crm.app.store.entity.AuthArray;
import com.synovia.crm.entity.IdName;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.auth2.AuthStatusView;
import app.store.auth2.AuthStatusPresenter;

import org.apache.commons.collections4.CollectionUtils;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class ListView extends AuthStatusPresenter {
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, AuthStatusView view) {
        // Both view fields must be filled by the time this returns, because the lines below use
        // them at once.
        super(activity, view);

        // Pull to refresh calls loadAuthList on the view, which sends the list request again.
        mRefreshLayout.setOnRefreshListener(() -> getView().loadAuthList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, margin));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The group count here must match ListAdapter.parentItemCount(). Only groups 0 and 1 that
     * really exist are passed to adapter.expandParent.
     */
    public void updateData(AuthArray authArray) {
        if (authArray == null) {
            // Null data is handled like two empty lists: the first flag is true, and the adapter
            // keeps the data it had before.
            mRecyclerView.loadMoreFinish(true, false);
        } else {
            List<IdName> yesList = authArray.getYes();
            List<IdName> noList = authArray.getNo();
            // Example: if yes has 3 items and no is empty, count is 1. The adapter gets the data,
            // group 0 shows the yes list, and only group 0 is expanded.
            int count = 2;
            if (CollectionUtils.isEmpty(yesList)) {
                count--;
            }
            if (CollectionUtils.isEmpty(noList)) {
                count--;
            }
            if (count > 0) {
                // Skipped when both lists are empty, so the adapter keeps showing whatever it had
                // before.
                adapter.setAuthArray(authArray);
                adapter.notifyDataSetChanged();
            }
            mRecyclerView.loadMoreFinish(count == 0, false);
            if (count > 0) {
                // Only group indexes below count are expanded, which matches the group count the
                // adapter reports for the same data.
                adapter.expandParent(0);
            }
            if (count > 1) {
                adapter.expandParent(1);
            }
        }
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
