/*
 * Draws the cooperation list: a pull-to-refresh layout around a SwipeRecyclerView with a text
 * header, item dividers and a load-more footer, all wired in the constructor. Refresh, load-more
 * and checkbox toggles go to the presenter as showEmpty, hideLoading and setStatus. After each
 * load the presenter reports back. The view then sets the adapter's data and tells the recycler
 * whether more pages remain.
 */
package com.synovia.crm.app.store.cooperation;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import app.store.cooperation.CooperationPresenter;
import app.store.cooperation.CooperationView;

import com.synovia.crm.app.store.entity.Cooperation;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

/**
 * <P>Description: 门店合作列表。 ListView </P>
 */
public class ListView extends CooperationPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public Adapter adapter;

    public ListView(Activity activity, CooperationView cooperationView) {
        super(activity, cooperationView);
        // Refresh.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());
        // Recycler.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerHeight = getResources().getDimensionPixelSize(2131165337);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(2131099773), 0, dividerHeight));
        // Footer.
        MMLoadMoreView loadMoreFooterView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().hideLoading());
        // Adapter.
        adapter = new Adapter(getContext());
        // The adapter already subtracts the header, so position here is a data index.
        adapter.setToggleListener((compoundButton, position, checked) -> getPresenter().setStatus(position, checked));
        mRecyclerView.setAdapter(adapter);
        // Header.
        TextView headerView = new TextView(getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        headerView.setText(2131756120);
        headerView.setBackgroundColor(getColor(2131099852));
        int padding = getResources().getDimensionPixelSize(2131165338);
        headerView.setPadding(padding, padding, padding, padding);
        // This header is why Adapter.ViewHolder subtracts 1 from its adapter position.
        mRecyclerView.addHeaderView(headerView);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void removeCooperation(int position) {
        // Only re-binds the row, which then shows the item's stored checked state.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showCooperations(List<Cooperation> cooperations, Page page) {
        adapter.setCooperations(cooperations);
        boolean isEmpty = cooperations == null || cooperations.isEmpty();
        // More pages remain while currentPage is below pageCount, so page 1 of 3 gives true and
        // page 3 of 3 gives false; page must not be null.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void loadPage(Page page) {
        adapter.notifyDataSetChanged();
        // Empty is passed as false here, since this follows an appended page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
