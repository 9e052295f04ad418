/*
 * Builds the talent picker screen: a pull-to-refresh list with dividers, a load-more footer, item
 * clicks and an add menu item. Each of these forwards to the TalentContract from getPresenter().
 * The activity pushes results back through showTalents, setPage and setRefreshing. The list uses
 * the adapter from the store employee package, whose setTalents receives the talent rows.
 */
package com.synovia.crm.app.person.company.talent;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.person.list.TalentContract;
import app.person.list.TalentPresenter;

import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SelectView extends TalentPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    public com.synovia.crm.app.store.employee.SelectAdapter adapter;

    public SelectView(Activity activity, TalentContract presenter) {
        super(activity, presenter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        int size = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.dividerLineColor), 0, size));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        // The clicked position goes straight to the activity, which indexes its own talents list
        // with it. The adapter must therefore show that same list in the same order.
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().openTalentDetail(position));

        adapter = new com.synovia.crm.app.store.employee.SelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getInflater().inflate(R.menu.only_add, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Any other menu item is ignored here.
        if (item.getItemId() == R.id.mActionNewTalent)
            getPresenter().addTalent();
    }

    @Override
    public void showTalents(List<TalentInfo> talents, Page page) {
        adapter.setTalents(talents);
        adapter.notifyDataSetChanged();

        boolean dataNull = talents == null || talents.isEmpty();
        // Example: page 1 of 3 gives hasMore true, while page 3 of 3 gives false.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(dataNull, hasMore);
    }

    @Override
    public void setPage(Page page) {
        adapter.notifyDataSetChanged();

        // false is passed for no-data because the earlier rows stay visible even when the appended
        // page was empty.
        mRecyclerView.loadMoreFinish(false,
                page.getCurrentPage() < page.getPageCount());
    }
}
