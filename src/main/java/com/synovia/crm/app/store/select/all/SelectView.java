/*
 * Drives a second paged store list with pull-to-refresh, load-more and item clicks, all forwarded
 * to the presenter. The constructor wires these the same way as SelectUnView, but there are no
 * filters. The presenter pushes results back through showStores and showPage, and setTypeIndex
 * shows the area title for only one store type.
 */
package com.synovia.crm.app.store.select.all;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.store.select.all.SearchStorePresenter;
import app.store.select.all.SearchStoreView;

import com.synovia.crm.app.store.InventoryAdapter;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 门店列表的页面元素总和
 */
public class SelectView extends SearchStorePresenter {

    /**
     * 刷新控件
     */
    public SwipeRefreshLayout mRefreshLayout;
    /**
     * 列表展示控件
     */
    public SwipeRecyclerView mRecyclerView;
    /**
     * 列表适配器
     */
    public InventoryAdapter mAdapter;

    /**
     * 所属区域标题
     */
    public View mAreaTitle;

    public SelectView(View rootView, SearchStoreView view) {
        super(rootView, view);
        // The fields must be bound by the time the super constructor returns, since they are used
        // right away.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setOnItemClickListener((adapterView, position) -> {
            getPresenter().onItemClick(position);
        });
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        mAdapter = new InventoryAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * 门店类型为 2 时显示所属区域标题，否则隐藏
     */
    @Override
    public void setTypeIndex(int storeType) {
        // Only type 2 shows the area title. Any other value, including 0 or a negative number,
        // hides it with GONE so it takes no space.
        if (storeType != 2) {
            mAreaTitle.setVisibility(View.GONE);
        } else {
            mAreaTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStores(List<StoreInfo> items, Page page) {
        mAdapter.setStores(items);
        mAdapter.notifyDataSetChanged();

        // The empty flag comes from the list and hasMore comes from the page counters; for
        // example, page 1 of 1 gives false and disables further loading.
        boolean isNoMore = items == null || items.isEmpty();
        int currentPage = page.getCurrentPage();
        int pageCount = page.getPageCount();
        mRecyclerView.loadMoreFinish(isNoMore, currentPage < pageCount);
    }

    @Override
    public void showPage(Page page) {
        // Refreshes the shown rows and the load-more state without passing a new list; the empty
        // flag is fixed at false.
        mAdapter.notifyDataSetChanged();
        int currentPage = page.getCurrentPage();
        int pageCount = page.getPageCount();
        mRecyclerView.loadMoreFinish(false, currentPage < pageCount);
    }
}
