/*
 * Binds the search screen's widgets and turns user actions into calls on the AllStoreView
 * presenter, then draws the results it receives. Pull-to-refresh and the keyboard search action
 * call loadFirstPage, and reaching the end of the list calls loadNextPage. A row tap closes the
 * keyboard and calls selectStore. A tab change calls setSearchType and swaps the input hint.
 * showList and updateLoadMore refresh the adapter and tell the list whether more pages remain.
 */
package com.synovia.crm.app.store.select.all;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.synovia.crm.R;
import com.synovia.crm.app.store.InventoryAdapter;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.select.all.AllStorePresenter;
import app.store.select.all.AllStoreView;

import java.util.List;

public class SearchView extends AllStorePresenter {

    /**
     * 下拉刷新
     */
    public SwipeRefreshLayout mRefreshLayout;
    /**
     * 上拉加载
     */
    public SwipeRecyclerView mRecyclerView;
    /**
     * item的数据
     */
    public InventoryAdapter adapter;
    /**
     * 搜索
     */
    public EditText mSearchView;
    public TabLayout mTabLayout;

    public SearchView(Activity context, AllStoreView view) {
        super(context, view);

        // The constructor uses the widget fields right after super returns, so they must already
        // be bound by then.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One load-more view serves both as the load-more indicator and as the list footer.
        MMLoadMoreView adapter = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(adapter);
        mRecyclerView.addFooterView(adapter);
        // Closes the keyboard first, then passes the tapped position to the presenter as the row
        // index.
        mRecyclerView.setOnItemClickListener((view1, i) -> {
            closeInputMethod();
            getPresenter().selectStore(i);
        });
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());
        /*
         * 适配器
         */
        this.adapter = new InventoryAdapter(getContext());
        mRecyclerView.setAdapter(this.adapter);
        /**
         * 选择搜索的类型
         */
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.store_title_name));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.store_title_phone_num));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Reports the tab position: 0 is the name tab and 1 the phone tab. The presenter
                // sends the keyword as display_name for 0 and as telphone otherwise.
                getPresenter().setSearchType(tab.getPosition());
                switch (position) {
                    case 0:
                        mSearchView.setHint(getString(R.string.store_hint_search));
                        break;
                    case 1:
                        mSearchView.setHint(getString(R.string.store_hint_phone_number));
                        break;
                    case 2:
                        mSearchView.setHint(getString(R.string.app_search));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        /**
         按关键字搜索，并更新列表
         */
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Handles only the keyboard's search action. Returning false for other actions leaves
            // them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mSearchView.getText().toString().trim();
                closeInputMethod();
                getPresenter().setKeyword(keyword);
                /**
                 *更新列表数据
                 */
                setRefreshing(true);
                getPresenter().loadFirstPage();
                return true;
            }
            return false;
        });
    }

    /**
     * 下拉刷新的进度条
     *
     * @param refreshing 是否显示
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * 更新列表数据
     *
     * @param stores 数据集
     * @param page     是否还有更多的数据，用于加载
     */
    public void showList(List<StoreInfo> stores, Page page) {
        // Replaces the adapter's data with the given list.
        adapter.setStores(stores);
        adapter.notifyDataSetChanged();

        // hasNoData and hasMore tell the list which footer state to show.
        boolean hasNoData = stores == null || stores.isEmpty();//是否没有数据
        // Example: page 1 of 3 gives hasMore true, and page 3 of 3 gives false. page must not be
        // null.
        boolean hasMore = page.getCurrentPage() < page.getPageCount();//是否有更多的数据
        mRecyclerView.loadMoreFinish(hasNoData, hasMore);
    }

    /**
     * 更新加载
     *
     * @param page 是否有更多的数据，用于加载
     */
    public void updateLoadMore(Page page) {
        adapter.notifyDataSetChanged();
        // Always reports that data is present. More pages are allowed while the current page is
        // below the page count.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
