/*
 * Connects the store list screen's views to the presenter returned by getPresenter. The
 * constructor wires pull-to-refresh, load-more and item clicks to presenter calls, and installs a
 * HoldAdapter. onViewClick routes button taps to presenter actions. The presenter calls back into
 * the overridden methods to show areas, filter types, team info, refresh state and pages of
 * stores. The area and type popups are built on first use and then reused; a choice in either one
 * updates the presenter's filter and reloads the list from the start.
 */
package com.synovia.crm.app.store;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.http.entity.Page;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.category.CategoryItem;
import app.scroll.SlideScrollListener;
import app.store.auth.StoreListPresenter;
import app.store.auth.StoreListView;

import java.util.List;

public class StoreView extends StoreListPresenter {

    public HoldAdapter adapter;
    public CustomPopWindow areaPopup;
    public View mActionView;
    public View mFilterRoot;
    public TextView mTvStoreArea;
    public TextView mTvStoreFilter;
    public TextView mTvFilterTeam;
    public ImageButton mViewFilter;
    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public CustomPopWindow storeFilterPopup;
    public CategoryView<CategoryItem> storeFilterView;

    public StoreView(View view, StoreListView storeListView) {
        super(view, storeListView);

        // The constructor body dereferences these views right after super returns, so they must
        // already be assigned by then.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStores());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One MMLoadMoreView serves both as the load-more indicator and as a footer, so it appears
        // after the last row.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreStores());
        // Clicks forward only the row position to openStoreDetail.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openStoreDetail(position));

        adapter = new HoldAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnScrollListener(new SlideScrollListener(mActionView));
    }

    public void onViewClick(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.product_tv_filter_store: {
                getPresenter().openTeamSelect();
                break;
            }
            case R.id.btn_store_filter: {
                getPresenter().openFilter();
                break;
            }
            case R.id.fab_store_new: {
                getPresenter().openToolsDialog();
                break;
            }
            case R.id.product_tv_filter_area: {
                getPresenter().loadAreas();
                break;
            }
            case R.id.product_tv_filter_verify: {
                getPresenter().showTypes();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showAreas(List<StoreArea> areas) {
        // The popup and its items are built only on the first call. Later calls reopen the same
        // popup with the items from that first call.
        if (areaPopup == null) {
            CategoryView<StoreArea> areaView = new CategoryView<>(getContext());
            areaPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvStoreArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_down_black, 0))
                    .setFocusable(true)
                    .setContentView(areaView)
                    .build();
            areaView.setItems(areas);
            areaView.setMode(false, false);
            areaView.setDimClickListener(view -> areaPopup.dismissPopup());
            areaView.setCheckedListener(selected -> {
                areaPopup.dismissPopup();
                // Only the first selected entry is used.
                StoreArea storeArea = selected.get(0);
                mTvStoreArea.setText(storeArea.getName());
                String province = storeArea.getProvince();
                String city = storeArea.getCity();
                // TextUtils.equals treats two nulls as equal, so an area with neither a province
                // nor a city also takes the province-only branch, passing null.
                if (TextUtils.equals(province, city)) {
                    // 省市相同时只按省筛选
                    getPresenter().setRegion(province, null);
                } else {
                    getPresenter().setRegion(province, city);
                }
                // The spinner is turned on before reloading, so a filter change shows the same
                // refresh indicator as a pull.
                setRefreshing(true);
                getPresenter().loadStores();
            });
        }
        // The arrow switches to the up drawable while the popup is open; the dismiss listener
        // turns it back down.
        areaPopup.showAsDropDown(mFilterRoot);
        mTvStoreArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

    @Override
    public void showTypes(List<CategoryItem> types) {
        if (storeFilterPopup == null) {
            storeFilterView = new CategoryView<>(getContext());
            storeFilterPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvStoreFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_down_black, 0))
                    .setFocusable(true)
                    .setContentView(storeFilterView)
                    .build();
            storeFilterView.setItems(types);
            storeFilterView.setMode(false, true);
            storeFilterView.setDimClickListener(view -> storeFilterPopup.dismissPopup());
            storeFilterView.setCheckedListener(selected -> {
                storeFilterPopup.dismissPopup();
                CategoryItem item = selected.get(0);
                mTvStoreFilter.setText(item.getName());
                // The chosen item's position is passed to onObjectTypeChanged before the list
                // reloads.
                getPresenter().onObjectTypeChanged(item.getPosition());
                setRefreshing(true);
                getPresenter().loadStores();
            });
        }
        storeFilterPopup.showAsDropDown(mFilterRoot);
        mTvStoreFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

    @Override
    public void setStaffSwitchEnabled(boolean enable) {
        mTvFilterTeam.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTeamName(String name) {
        mTvFilterTeam.setText(name);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        mViewFilter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFilterSelected(boolean selected) {
        // Switches the filter button's icon to show whether a filter is currently selected.
        mViewFilter.setImageResource(selected ? R.drawable.ic_store_text_2 : R.drawable.ic_store_text);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStores(List<StoreInfo> stores, Page page) {
        adapter.setStores(stores);
        adapter.notifyDataSetChanged();

        boolean isEmpty = stores == null || stores.isEmpty();
        // The page count decides whether more can load. Page 2 of 5 gives true and keeps load-more
        // active; page 5 of 5 gives false. page must not be null.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void showPage(Page page) {
        // Only a notify is done here. The adapter keeps the list reference it was given in
        // showStores, so new rows appear only if that same list was extended.
        adapter.notifyDataSetChanged();

        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
