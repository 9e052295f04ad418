/*
 * Drives a store list screen with a pull-to-refresh paged list and two drop-down filters, one for
 * store and one for area. The constructor wires refresh, item clicks and load-more to the object
 * from getPresenter(), which calls back into showStores, updateLoadMoreState and the filter
 * methods. Each filter popup is built the first time it is shown and then reused. Picking an entry
 * updates the label text, hands the choice to the presenter, turns on the refresh spinner and
 * reloads the first page. The arrow on each label points up while its popup is open and is reset
 * to point down on dismiss.
 */
package com.synovia.crm.app.store.select.all;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.store.select.all.StoreListPresenter;
import app.store.select.all.StoreListView;
import store.category.CategoryItem;

import com.synovia.crm.R;
import com.synovia.crm.app.store.InventoryAdapter;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.http.entity.Page;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 带门店筛选和区域筛选的门店列表 View
 */
public class SelectUnView extends StoreListPresenter {

    /**
     * Both are used inside the constructor, so they must already be bound when the super
     * constructor returns; otherwise the first call throws a NullPointerException.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /**
     * 筛选条件布局
     */
    public View mFilterRoot;
    /**
     * 打开筛选视图按钮
     */
    public ImageButton mViewFilter;
    /**
     * 筛选门店
     */
    public TextView mTvStoreFilter;
    /**
     * 筛选门店的下拉列表
     */
    public CategoryView<CategoryItem> mStoreFilterView;
    /**
     * Built by showStoreFilter on its first call and kept afterwards; null means the store filter
     * has not been opened yet.
     */
    public CustomPopWindow mStoreFilterPopup;
    /**
     * 筛选区域
     */
    public TextView mTvStoreArea;
    /**
     * Built by showAreaFilter on its first call and kept afterwards; null means the area filter
     * has not been opened yet.
     */
    public CustomPopWindow mStoreAreaPopup;
    /**
     * 列表适配器
     */
    public InventoryAdapter mAdapter;

    public SelectUnView(Activity activity, StoreListView view) {
        super(activity, view);
        // Pull-to-refresh restarts from the first page. The swipe gesture shows the layout's own
        // spinner, so no setRefreshing call is needed here.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One view is registered both as the load-more indicator and as a footer, so it sits under
        // the last row.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setOnItemClickListener((adapterView, position) -> {
            getPresenter().onItemClick(position);
        });
        // Each load-more request ends in a loadMoreFinish call, made by showStores or
        // updateLoadMoreState.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        mAdapter = new InventoryAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 显示门店筛选的视图
     *
     * @param items 门店筛选选项列表
     */
    @Override
    public void showStoreFilter(List<CategoryItem> items) {
        // The popup and its CategoryView are created only on the first call. Later calls reuse
        // them, so an items list passed on a later call is not applied.
        if (mStoreFilterPopup == null) {
            mStoreFilterView = new CategoryView<>(getContext());
            mStoreFilterPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvStoreFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_down_black, 0))
                    .setFocusable(true)
                    .setContentView(mStoreFilterView)
                    .build();
            mStoreFilterView.setItems(items);
            mStoreFilterView.setMode(false, true);
            // Tapping the dimmed area closes the popup without changing the filter.
            mStoreFilterView.setDimClickListener(view -> mStoreFilterPopup.dismissPopup());
            // Expects at least one checked entry and uses only the first. The presenter receives
            // the new filter position before loadFirstPage runs. The spinner is switched on by
            // hand because a programmatic reload does not come from the swipe gesture.
            mStoreFilterView.setCheckedListener(list -> {
                mStoreFilterPopup.dismissPopup();
                CategoryItem selected = list.get(0);
                mTvStoreFilter.setText(selected.getName());
                getPresenter().setStoreFilter(selected.getPosition());
                setRefreshing(true);
                getPresenter().loadFirstPage();
            });
        }

        // The popup drops below the whole filter bar rather than the tapped label. The arrow is
        // flipped up only after the popup is shown, and the dismiss listener flips it back.
        mStoreFilterPopup.showAsDropDown(mFilterRoot);
        mTvStoreFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

    @Override
    public void setFilterButtonVisible(boolean isVisible) {
        mViewFilter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Receives the click listeners set in SelectUnView_ViewBinding; ids other than the three cases
     * are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.b_filter:
                getPresenter().onFilterClick();
                break;
            case R.id.tv_store_filter:
                getPresenter().onStoreFilterClick();
                break;
            case R.id.tv_store_area:
                getPresenter().onStoreAreaClick();
                break;
        }
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list_order_inflate, menu);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            getPresenter().onMenuFilterClick();
        }
    }

    @Override
    public void showStores(List<StoreInfo> items, Page page) {
        mAdapter.setStores(items);
        mAdapter.notifyDataSetChanged();

        // The first argument marks an empty result and the second says whether more pages remain.
        // For example, page 2 of 3 gives true, while page 3 of 3 gives false and tells the list
        // that no further page is available.
        boolean isNoMore = items == null || items.isEmpty();
        int currentPage = page.getCurrentPage();
        int pageCount = page.getPageCount();
        mRecyclerView.loadMoreFinish(isNoMore, currentPage < pageCount);
    }

    @Override
    public void setFilterIcon(boolean isFilter) {
        mViewFilter.setImageResource(isFilter ? R.drawable.ic_store_text_2 : R.drawable.ic_store_text);
    }

    @Override
    public void updateLoadMoreState(Page page) {
        // Refreshes the rows without handing the adapter a new list. The empty flag is always
        // false here, so only the page counters decide whether load-more stays on.
        mAdapter.notifyDataSetChanged();
        int currentPage = page.getCurrentPage();
        int pageCount = page.getPageCount();
        mRecyclerView.loadMoreFinish(false, currentPage < pageCount);
    }

    @Override
    public void showAreaFilter(List<StoreArea> areaList) {
        if (mStoreAreaPopup == null) {
            CategoryView<StoreArea> storeAreaView = new CategoryView<>(getContext());
            mStoreAreaPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> {
                        mTvStoreArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_down_black, 0);
                    })
                    .setFocusable(true)
                    .setContentView(storeAreaView)
                    .build();
            storeAreaView.setItems(areaList);
            storeAreaView.setMode(false, false);
            storeAreaView.setDimClickListener(view -> mStoreAreaPopup.dismissPopup());
            // Same sequence as the store filter: only the first checked entry is used, and the
            // presenter is updated before the reload.
            storeAreaView.setCheckedListener(list -> {
                mStoreAreaPopup.dismissPopup();
                StoreArea area = list.get(0);
                mTvStoreArea.setText(area.getName());
                String allProvince = area.getProvince();
                String city = area.getCity();
                // TextUtils.equals treats two nulls as equal. When province and city match, for
                // example both "X", setArea receives the city as null; otherwise both values are
                // passed.
                if (TextUtils.equals(allProvince, city)) {
                    getPresenter().setArea(allProvince, null);
                } else {
                    getPresenter().setArea(allProvince, city);
                }
                setRefreshing(true);
                getPresenter().loadFirstPage();
            });
        }

        mStoreAreaPopup.showAsDropDown(mFilterRoot);
        mTvStoreArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

}
