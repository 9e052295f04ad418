/*
 * Shows a paged list of store inventory rows for one brand series and lets the user narrow it by
 * city, series, team or staff member, numeric ranges and a time span. The filter dialog and team
 * picker write their choice into the activity's fields and call reload, which starts over from
 * page 1. loadNextPage turns every non-empty field into a request parameter, then replaces or
 * extends inventoryList from the response. A generation counter drops responses from a superseded
 * load, and the series and area lists are fetched on first use and cached.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.InventoryBrand;
import com.synovia.crm.app.inventory.entity.InventoryFilter;
import com.synovia.crm.app.inventory.entity.StoreSeries;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.entity.IdName;
import com.synovia.http.DialogCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.presenter.StoreEditView;
import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged inventory statistics for one brand series, filtered by city, series, team and numeric
 * ranges.
 */
public class InventoryStatisticsActivity extends BaseActivity implements StoreEditView {

    /**
     * Set after the first successful area fetch; null means not loaded yet, so the next picker tap
     * fetches again.
     */
    public List<StoreArea> storeAreas;                  // 所有的城市

    public InventoryStatisticsView view;

    public String seriesId;                       // 我的库存：带一个品牌系列id进入

    public List<AuthInventory> inventoryList;                          // 库存列表
    public List<InventoryBrand> brands;                                // 品牌系列
    /**
     * Paging state from the latest accepted response; reload sets its current page to 0.
     */
    public Page page;
    /**
     * Incremented by every reload; a response is applied only if the value captured when its
     * request was sent still matches.
     */
    private int loadGeneration;                                      // 当前加载轮次

    public String city;                    // 城市地区
    public List<StoreSeries> storeSeries;                                    // 品牌系列

    public boolean allTeams;                                           // 我的库管人员
    /**
     * staffId narrows the list to one person and subId to a team; the team picker result sets
     * exactly one of them and clears the other.
     */
    public String userId, staffId, subId, teamTitle;

    /**
     * Range bounds and times from the filter dialog; a null or empty value leaves that bound out
     * of the request.
     */
    public String minStock, maxStock, maxQuantity, minQuantity, minSold, maxSold, startTime, endTime, maxMonthStock, minMonthStock;

    public InventoryFilterDialog filterDialog;
    /**
     * Last applied filter, handed back to the dialog so it reopens with the same values; null
     * until the first apply.
     */
    public InventoryFilter filter;

    public Team parentTeam;                            // 当前的团队
    public Team selectedTeam;                          // 选中的团队
    public ArrayList<IdName> selectedTeams;             // 选中的人员

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_statistics);
        view = new InventoryStatisticsView(this, this);
        seriesId = getIntent().getStringExtra("KEY_SERIES_ID");        // 接受品牌系列id
        String seriesName = getIntent().getStringExtra("KEY_STRING");             // 接收品牌系列名字
        view.setSeriesTypeText(seriesName);
        // With no staff filter set, the list starts narrowed to the logged-in user's own id.
        if (TextUtils.isEmpty(staffId)) {
            userId = PreferenceStore.getInstance().getUserToken().getUserId();
            staffId = userId;
        } else {
            view.setTeamFilterText(teamTitle);
        }
        // The team filter is shown only when the user token's isParent flag is 1, and the same
        // flag picks the label for the all-teams option.
        view.setTeamFilterVisible(PreferenceStore.getInstance().getUserToken().getIsParent() == 1);
        view.setAllTeamsText(PreferenceStore.getInstance().getUserToken().getIsParent() == 1 ? getString(R.string.team_all_team) : getString(R.string.all_team));
        // page must exist before reload(), which resets it and requests page 1.
        page = new Page();
        view.setRefreshing(true);
        reload();

    }

    // 门店详情
    @Override
    public void openStore(int position) {
        // position indexes inventoryList, the list last passed to showInventories.
        String storeId = inventoryList.get(position)
                .getShopId();

        ARouter.getInstance().build("/app/store/details")
                .withString("KEY_STORE_ID", storeId)
                .navigation();
    }

    // 加载更多
    @Override
    public void loadNextPage() {
        // Builds the query from the current filter fields; each optional field is sent only if
        // non-empty, so a cleared filter drops its parameter instead of sending a blank one.
        Params.Builder params = Params.newBuilder();
        params.add("series_id", seriesId);                     // 品牌系列id
        // Asks for the page after the current one. After reload() the current page is 0, so this
        // requests page 1.
        params.add("page", page.getCurrentPage() + 1);         // 页数
        params.add("per-page", 20);                               // 每页的数量
        if (!TextUtils.isEmpty(city)) {
            params.add("city", city);                         // 城市地区
        }
        if (!TextUtils.isEmpty(staffId)) {
            params.add("staff_id", staffId);                    // 我的库存人员
        }
        if (!TextUtils.isEmpty(subId)) {
            params.add("sub_id", subId);                        // 我的库管团队
        }
        // min_quantity and max_quantity carry the dialog's stock bounds, while min_stock and
        // max_stock below carry its added-purchase bounds, as mapped in onFilter.
        if (!TextUtils.isEmpty(minQuantity)) {
            params.add("min_quantity", minQuantity);        // 最小存量
        }
        if (!TextUtils.isEmpty(maxQuantity)) {
            params.add("max_quantity", maxQuantity);        // 最大存量
        }
        if (!TextUtils.isEmpty(maxSold)) {
            params.add("max_sold", maxSold);                // 最大月销售
        }
        if (!TextUtils.isEmpty(minSold)) {
            params.add("min_sold", minSold);                // 最小月销售
        }
        if (!TextUtils.isEmpty(maxMonthStock)) {
            params.add("max_month_stock", maxMonthStock);        // 最大月进货
        }
        if (!TextUtils.isEmpty(minMonthStock)) {
            params.add("min_month_stock", minMonthStock);        // 最小月进货
        }
        if (!TextUtils.isEmpty(minStock)) {
            params.add("min_stock", minStock);              // 最小新增存货数
        }
        if (!TextUtils.isEmpty(maxStock)) {
            params.add("max_stock", maxStock);              // 最大新增存货数
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.add("start_time", startTime);                      // 开始时间
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.add("end_time", endTime);                          // 结束时间
        }
        // Captured now so the callback can tell whether a reload happened while this request was
        // in flight.
        final int generation = loadGeneration;
        Kalle.get(ApiUrls.INVENTORY_STATISTICS_LIST)
                .params(params.build())
                .perform(new SimpleCallback<ListWrapper<AuthInventory>>() {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<AuthInventory>, String> response) {
                        // Stale response: a filter applied while page 3 was loading moves the
                        // generation from 4 to 5, so the page 3 result is discarded; refreshing is
                        // left for the newer request to clear.
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (response.isSucceed()) {
                            ListWrapper<AuthInventory> listWrapper = response.succeed();                            // 列表
                            List<AuthInventory> skuInventory = listWrapper.getDataList();                           // 列表库存
                            // page takes the server's paging info, so the next loadNextPage asks
                            // for the page after the one just received.
                            page = listWrapper.getPage();
                            // Page 1 replaces the list, so a reload never mixes old rows with new
                            // ones; later pages append.
                            if (page.getCurrentPage() == 1) {
                                inventoryList = skuInventory;
                            } else {
                                inventoryList.addAll(skuInventory);
                            }
                            view.showInventories(inventoryList);
                            // More pages exist while the current page is below the page count,
                            // e.g. page 2 of 5 keeps load-more on and page 5 of 5 turns it off.
                            view.loadMoreFinish(inventoryList == null || inventoryList.isEmpty(), page.getCurrentPage() < page.getPageCount());
                        } else {
                            view.showError(response.failed());
                        }
                        view.setRefreshing(false);
                    }
                });
    }

    // 筛选
    @Override
    public void showFilterDialog() {
        // The dialog is seeded with the last applied filter, which is null on first open.
        filterDialog = InventoryFilterDialog.newInstance(filter);
        filterDialog.show(getSupportFragmentManager(), InventoryFilterDialog.class.getSimpleName());
        filterDialog.setListener(new InventoryFilterDialog.OnFilterListener() {
            @Override
            public void onFilter(InventoryFilter filter) {
                InventoryStatisticsActivity.this.filter = filter;

                // Mapping from dialog to query: stock bounds feed the quantity pair, monthly sales
                // the sold pair, monthly purchase the month_stock pair and added purchase the
                // min_stock and max_stock pair.
                minQuantity = InventoryStatisticsActivity.this.filter.getMinStock();                         // 最小库存
                maxQuantity = InventoryStatisticsActivity.this.filter.getMaxStock();                         // 最大库存
                minSold = InventoryStatisticsActivity.this.filter.getMinMonthSales();                        // 最小销售
                maxSold = InventoryStatisticsActivity.this.filter.getMaxMonthSales();                        // 最大销售
                maxMonthStock = InventoryStatisticsActivity.this.filter.getMaxMonthPurchase();               // 最大月进货
                minMonthStock = InventoryStatisticsActivity.this.filter.getMinMonthPurhcase();               // 最小月进货
                maxStock = InventoryStatisticsActivity.this.filter.getMaxAddPurchase();                      // 最大新增进货数
                minStock = InventoryStatisticsActivity.this.filter.getMinAddPurchase();                      // 最小新增进货数
                startTime = InventoryStatisticsActivity.this.filter.getStartTime();                          // 开始时间
                endTime = InventoryStatisticsActivity.this.filter.getEndTime();                              // 结束时间
                view.setFilterChecked(InventoryStatisticsActivity.this.filter.isHasFilter());
                view.setRefreshing(true);
                reload();
            }
        });
    }

    // 全部品牌
    @Override
    public void showSeriesPicker() {
        // Brand series are fetched only while storeSeries is null; a failed fetch leaves it null
        // so the next tap tries again, and later taps reuse the built tree.
        if (storeSeries == null) {
            // 第一次请求没有的话要加载下品牌系列
            Kalle.get(ApiUrls.INVENTORY_BRAND_LIST)
                    .perform(new DialogCallback<List<InventoryBrand>>(this) {
                        @Override
                        public void onResponse(SimpleResponse<List<InventoryBrand>, String> response) {
                            if (response.isSucceed()) {
                                brands = response.succeed();                                        // 品牌系列
                                // Converts brands into a two-level tree: one parent per brand
                                // named after it, with one child per series carrying the brand
                                // name, series name and id.
                                storeSeries = new ArrayList<>();
                                if (!org.apache.commons.collections4.CollectionUtils.isEmpty(brands)) {
                                    for (InventoryBrand brand : brands) {
                                        StoreSeries storeSkuSeries = new StoreSeries();
                                        ArrayList<StoreSeries> seriesChildren = new ArrayList<>();
                                        String authBrandName = brand.getAuthBrandName();
                                        storeSkuSeries.setSeriesName(authBrandName);
                                        List<AuthInventory> seriesData = brand.getSeriesData();
                                        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(seriesData)) {
                                            for (AuthInventory seriesDatum : seriesData) {
                                                StoreSeries series = new StoreSeries();
                                                // A child is checked when its id equals the current
                                                // seriesId, and its brand parent when any of its
                                                // children is, e.g. with seriesId s2 and brand A
                                                // holding s1 and s2, A and s2 are checked.
                                                if (TextUtils.equals(seriesDatum.getSeriesId(), seriesId)) {
                                                    storeSkuSeries.setChecked(true);
                                                }
                                                series.setChecked(TextUtils.equals(seriesDatum.getSeriesId(), seriesId));
                                                series.setBrandName(authBrandName);
                                                series.setSeriesName(seriesDatum.getSeriesName());
                                                series.setId(seriesDatum.getSeriesId());
                                                seriesChildren.add(series);
                                            }
                                        }
                                        storeSkuSeries.setChildren(seriesChildren);
                                        storeSeries.add(storeSkuSeries);
                                    }

                                }
                                view.showSeriesPopup(storeSeries);
                            } else {
                                view.showError(response.failed());
                            }
                        }
                    });
            return;
        }
        view.showSeriesPopup(storeSeries);
    }

    // 城市地区
    @Override
    public void showAreaPicker() {
        // Same fetch-once caching as the series picker, with the area list shown as received.
        if (storeAreas == null) {
            Kalle.get(ApiUrls.STORE_AREA_LIST)
                    .perform(new DialogCallback<List<StoreArea>>(this) {
                        @Override
                        public void onResponse(SimpleResponse<List<StoreArea>, String> response) {
                            if (response.isSucceed()) {
                                storeAreas = response.succeed();                                        // 城市地区
                                view.showStoreAreaPopup(storeAreas);
                            } else {
                                view.showError(response.failed());
                            }
                        }
                    });
            return;
        }
        view.showStoreAreaPopup(storeAreas);
    }

    // 选择团队
    @Override
    public void selectTeam() {
        // Request code 2 ties the result to onActivityResult; the current team, selected team and
        // selected people are passed in so the picker can start from them.
        ARouter.getInstance().build("/app/team/select")
                .withParcelable("KEY_OBJECT", parentTeam)
                .withParcelable("KEY_DATA", selectedTeam)
                .withParcelableArrayList("KEY_LIST", selectedTeams)
                .navigation(this, 2);
    }

    // 从第一页重新加载
    @Override
    public void reload() {
        // Page 0 makes loadNextPage request page 1, which then replaces the list.
        loadGeneration++;
        page.setCurrentPage(0);
        loadNextPage();
    }

    // 城市地区
    @Override
    public void setCity(String province, String city) {
        // Only the city is kept and the province is not sent; the value takes effect on the next
        // request.
        this.city = city;
    }

    // 品牌系列id
    @Override
    public void setSeriesId(String seriesId) {
        // Stored only; the new id is used from the next loadNextPage or reload on.
        this.seriesId = seriesId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for request code 2 with RESULT_OK, the team picker returning a choice.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            allTeams = data.getBooleanExtra("KEY_BOOLEAN", false);
            parentTeam = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            selectedTeams = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared first so the previous selection never mixes with the new one.
            staffId = null;
            subId = null;
            Team team = parentTeam;
            // With no selected team the parent team's id goes to subId; a selected team goes to
            // subId when all teams is chosen or it is itself a parent, otherwise it is a person
            // and goes to staffId, e.g. a member with isParent 0 and allTeams false sets only
            // staffId.
            if (selectedTeam != null) {
                if (allTeams) {
                    subId = selectedTeam.getId();
                } else if (selectedTeam.getIsParent() > 0) {
                    subId = selectedTeam.getId();
                } else {
                    staffId = selectedTeam.getId();
                }
                team = selectedTeam;
            } else {
                subId = team.getId();
            }
            // The title names the chosen team, or the generic team title when all teams is chosen.
            if (allTeams) {
                teamTitle = getString(R.string.team_title);
            } else {
                teamTitle = team.getName();
            }
            view.setTeamFilterText(teamTitle);
            view.setRefreshing(true);
            reload();
        }
    }
}
