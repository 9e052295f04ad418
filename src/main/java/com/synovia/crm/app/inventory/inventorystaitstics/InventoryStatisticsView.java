/*
 * Drives the inventory statistics screen's widgets and forwards every user action to the
 * StoreEditView returned by getView(). The constructor sets up the list, pull-to-refresh and
 * load-more, and routes row taps to openStore with the row index. The area and series popups are
 * built on first use; a choice in either is written back through setCity or setSeriesId, then the
 * spinner is turned on and reload is called. The caller pushes results back in through
 * showInventories, loadMoreFinish and setRefreshing, and updates the filter labels through the
 * text setters.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.presenter.StoreEditPresenter;
import app.store.presenter.StoreEditView;
import app.listener.OnViewIndexListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.StoreSeries;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * Inventory statistics view layer.
 */
public class InventoryStatisticsView extends StoreEditPresenter {

    @BindView(R.id.rv_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.layout_refresh)
    public DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_store_area)
    public TextView mTvStoreArea;
    @BindView(R.id.tv_series_type)
    public TextView mTvSeriesType;
    @BindView(R.id.rl_filter_root)
    public View mFilterRoot;
    @BindView(R.id.tv_team_filter)
    public TextView mTvTeameFilter;
    @BindView(R.id.iv_filter_icon)
    public ImageView mIvFilter;

    /**
     * Both are built lazily on first show and then reused, and stay null until then.
     */
    public CustomPopWindow storeAreaPopWindow, seriesPopWindow;

    /**
     * Created once in the constructor; it is the only path by which fetched data reaches the list.
     */
    public final InventoryStatisticsAdapter adapter;

    /**
     * Requires the bound view fields to be set by the time super returns, because the first line
     * below would otherwise throw a NullPointerException.
     */
    public InventoryStatisticsView(Activity activity, StoreEditView view) {
        super(activity, view);

        // RecyclerView 初始化
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same load-more view is both installed as the footer and passed to setLoadMoreView.
        mRecyclerView.addFooterView(loadMoreView);
        // Divider thickness in pixels, read from the height_list_item_divide dimension and drawn
        // in divideColor.
        int dValue = getResources().getDimensionPixelSize(R.dimen.height_list_item_divide);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.divideColor), 0, dValue));

        adapter = new InventoryStatisticsAdapter(getContext());
        // Rows stay empty until showInventories supplies data.
        mRecyclerView.setAdapter(adapter);

        // 刷新监听。
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only asks the view to reload. The spinner started by the gesture
                // stays on until setRefreshing(false) is called.
                getView().reload();
            }
        });

        // 加载更多监听。
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Called when the list reaches its load-more footer. The caller should answer with
                // loadMoreFinish so the list leaves its loading state.
                getView().loadNextPage();
            }
        });

        // 列表Item点击监听。
        adapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                // index is the row's adapter position and may be -1 while a change is pending.
                getView().openStore(index);
            }
        });
    }

    /**
     * Show statistics result.
     *
     * @param inventories Data.
     */
    public void showInventories(List<AuthInventory> inventories) {
        // Replaces the whole list by reference on every call, so to show several pages the caller
        // must pass one list holding all of them.
        adapter.setInventories(inventories);
    }

    /**
     * Set the filter icon check state.
     *
     * @param checked check state.(true:up icon; false :down icon)
     */
    public void setFilterChecked(boolean checked) {
        mIvFilter.setImageDrawable(checked ? getDrawable(R.drawable.btn_filter_up) :
                getDrawable(R.drawable.btn_filter_down));
    }

    /**
     * Show store area popup.
     */
    public void showStoreAreaPopup(List<StoreArea> storeAreas) {
        // Only the first call builds the popup, so storeAreas passed on later calls are ignored
        // and the popup is simply shown again.
        if (storeAreaPopWindow == null) {
            CategoryView<StoreArea> categoryView = new CategoryView<>(getContext());
            // The popup is not focusable but is touchable outside, so a tap outside closes it.
            // However it is dismissed, the closed arrow is restored on the area label.
            storeAreaPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(false)
                    .setOutsideTouchable(true)
                    .setOnDismissListener(() -> mTvStoreArea.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.listtopbar_arrowdreopen_nor, 0))
                    .enableBackgroundDark(true)
                    .setView(categoryView)
                    .create();
            categoryView.setItems(storeAreas);
            categoryView.setMode(false, false);
            // Tapping the dimmed area closes the popup without changing the filter.
            categoryView.setDimClickListener(v -> storeAreaPopWindow.dismissPopup());
            categoryView.setCheckedListener(checked -> {
                storeAreaPopWindow.dismissPopup();

                // Only the first checked item is used, and get(0) throws if the picker reports
                // none.
                StoreArea storeArea = checked.get(0);
                mTvStoreArea.setText(storeArea.getName());

                String province = storeArea.getProvince();
                String city = storeArea.getCity();
                // When province and city are equal, for example both "A", city is sent as null so
                // only the province filters; otherwise both are sent. TextUtils.equals also treats
                // two nulls as equal.
                if (TextUtils.equals(province, city)) {
                    getView().setCity(province, null);
                } else {
                    getView().setCity(province, city);
                }
                // The spinner is turned on before reload so the refresh is visible; turning it off
                // is left to the caller.
                setRefreshing(true);
                getView().reload();
            });
        }
        // Anchored under the whole filter bar, not under the tapped label. The arrow set below is
        // reverted by the dismiss listener.
        storeAreaPopWindow.showAsDropDown(mFilterRoot);
        mTvStoreArea.setCompoundDrawablesWithIntrinsicBounds
                (0, 0, R.drawable.listtopbar_arrowdrestroyed_sel, 0);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @OnClick({R.id.tv_store_area, R.id.tv_series_type, R.id.tv_team_filter, R.id.iv_filter_icon})
    public void onViewClickListener(View view) {
        // Mapping: area label to showAreaPicker, series label to selectTeam, team label to
        // showFilterDialog, filter icon to showSeriesPicker.
        switch (view.getId()) {
            case R.id.tv_store_area:// 地区筛选
                getView().showAreaPicker();
                break;
            case R.id.tv_series_type:// 品系类型
                getView().selectTeam();
                break;
            case R.id.tv_team_filter:
                getView().showFilterDialog();
                break;
            case R.id.iv_filter_icon:
                getView().showSeriesPicker();
                break;
            default:
                break;
        }
    }

    public void loadMoreFinish(boolean isEmpty, boolean hasMore) {
        // isEmpty and hasMore are passed straight to the list, which uses them to set the footer's
        // state after a page load.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    /**
     * Built once like the area popup, so only the first call's list is shown.
     */
    public void showSeriesPopup(List<StoreSeries> seriesList) {
        if (seriesPopWindow == null) {
            CategoryView<StoreSeries> categoryView = new CategoryView<>(getContext());

            seriesPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(false)
                    .setOutsideTouchable(true)
                    .setOnDismissListener(() -> mTvSeriesType.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.drawable.listtopbar_arrowdreopen_nor, 0))
                    .enableBackgroundDark(true)
                    .setView(categoryView)
                    .create();
            categoryView.setItems(seriesList);
            categoryView.setMode(false, false);
            categoryView.setDimClickListener(v -> seriesPopWindow.dismissPopup());
            // Same flow as the area picker: close the popup, show the chosen name, store the id,
            // start the spinner, reload.
            categoryView.setCheckedListener(checked -> {
                seriesPopWindow.dismissPopup();

                // get(0) throws if nothing is checked.
                StoreSeries storeSeries = checked.get(0);
                mTvSeriesType.setText(storeSeries.getName());

                // The chosen series id is passed to setSeriesId before the spinner starts.
                String id = storeSeries.getId();
                getView().setSeriesId(id);
                setRefreshing(true);
                getView().reload();
            });
        }
        // Anchored under the filter bar, like the area popup; its dismiss listener restores the
        // series label's closed arrow.
        seriesPopWindow.showAsDropDown(mFilterRoot);
        mTvSeriesType.setCompoundDrawablesWithIntrinsicBounds
                (0, 0, R.drawable.listtopbar_arrowdrestroyed_sel, 0);
    }

    public void setTeamFilterText(String teamTitle) {
        mTvTeameFilter.setText(teamTitle);
    }

    /**
     * The team filter's label while no team has been chosen.
     */
    public void setAllTeamsText(String text) {
        // isEmpty covers both null and empty text, so this never overwrites a team title set
        // earlier through setTeamFilterText.
        if (android.text.TextUtils.isEmpty(mTvTeameFilter.getText())) {
            mTvTeameFilter.setText(text);
        }
    }

    public void setTeamFilterVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the filter bar lays out without reserving the team
        // label's space.
        mTvTeameFilter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSeriesTypeText(String name) {
        mTvSeriesType.setText(name);
    }
}
