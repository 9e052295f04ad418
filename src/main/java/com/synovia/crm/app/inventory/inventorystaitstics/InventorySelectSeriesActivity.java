/*
 * Loads the authorised brands with their series once on creation, shows them through
 * InventorySelectSeriesView, and turns taps on a series row into navigation. The view reports a
 * tap as a brand index and a series index within that brand. The activity resolves both against
 * mBrands, the list from the last successful load, to find the series. It then routes with
 * ARouter, passing the series id and, for statistics, also its name.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.InventoryBrand;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.presenter.StoreSortView;

import java.util.List;

public class InventorySelectSeriesActivity extends BaseActivity implements StoreSortView {

    public InventorySelectSeriesView mView;

    public List<InventoryBrand> mBrands;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_series);
        // The view is built before loadBrands runs because the response callback writes straight
        // into mView.
        mView = new InventorySelectSeriesView(this, this);
        loadBrands();
    }

    /**
     * 请求品牌系列，并显示在页面上。
     */
    public void loadBrands() {
        // On failure the error text goes to the view and mBrands keeps its previous value.
        Kalle.get(ApiUrls.INVENTORY_BRAND_LIST)
                .perform(new DialogCallback<List<InventoryBrand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<InventoryBrand>, String> response) {
                        if (response.isSucceed()) {
                            // mBrands stays null until a load succeeds, so openUninventoriedStores
                            // and openInventoryStatistics depend on a successful load before any
                            // row is tapped.
                            mBrands = response.succeed();                                        // 品牌系列
                            mView.showSeries(mBrands);
                        } else {
                            mView.showError(response.failed());
                        }
                    }
                });
    }

    /**
     * groupPosition picks the brand and childPosition the series in that brand's getSeriesData
     * list, e.g. (1, 0) is the first series of the second brand; the indices match only while the
     * adapter shows this same mBrands.
     */
    @Override
    public void openUninventoriedStores(int groupPosition, int childPosition) {
        // 我的库管人员
        String seriesId = mBrands.get(groupPosition).getSeriesData().get(childPosition).getSeriesId();          // 品牌系列ID

        ARouter.getInstance().build("/inventory/uninventory/team")
                .withString("KEY_SERIES_ID", seriesId)
                .navigation();
    }

    @Override
    public void openInventoryStatistics(int groupPosition, int childPosition) {
        // 库存详情
        AuthInventory inventory = mBrands.get(groupPosition)
                .getSeriesData()
                .get(childPosition);
        String seriesId = inventory.getSeriesId();                  // 系列的id
        String seriesName = inventory.getSeriesName();              // 系列名称

        // InventoryStatisticsActivity reads KEY_SERIES_ID as its series filter and KEY_STRING as
        // the label shown for that series.
        ARouter.getInstance().build("/app/inventory/statistics")
                .withString("KEY_SERIES_ID", seriesId)
                .withString("KEY_STRING", seriesName)
                .navigation();
    }
}
