/*
 * Shows per-series stock for one store, taking its rows either from the launching intent or from
 * the shop inventory statistics endpoint. onCreate reads the store id, a mode flag and an optional
 * parcelable list. Mode 1 displays the passed list at once; any other mode, including the default
 * 0, fetches from the server. AuthInventoryDetailView renders the rows and calls back into
 * loadAnalysis on pull-to-refresh. Both paths fill the one shared inventoryList and hand it to the
 * view.
 */
package com.synovia.crm.app.store.inventory;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.InventoryStatistics;

import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import app.entity.ApiUrls;
import store.analysis.AnalysisView;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AuthInventoryDetailActivity extends BaseActivity implements AnalysisView {

    public String shopId;

    public int mode;

    /**
     * May be null when the extra is absent, which is why it is copied only after the emptiness
     * check below.
     */
    public List<AuthInventory> intentInventoryList;

    /**
     * Stays the same instance for the activity's life; the adapter keeps this reference, so
     * loadAnalysis clears and refills it in place.
     */
    public List<AuthInventory> inventoryList;

    public AuthInventoryDetailView detailView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_analysis_detail);
        detailView = new AuthInventoryDetailView(this, this);
        shopId = getIntent().getStringExtra("KEY_STORE_ID");
        mode = getIntent().getIntExtra("KEY_INTEGER", 0);
        intentInventoryList = getIntent().getParcelableArrayListExtra("KEY_OBJECT");
        // In mode 1 the indicator is switched off again right away; otherwise it stays on until
        // the request below answers.
        detailView.setRefreshing(true);
        inventoryList = new ArrayList<>();
        if (mode == 1) {
            if (!CollectionUtils.isEmpty(intentInventoryList)) {
                inventoryList.addAll(intentInventoryList);
            }
            detailView.showInventories(inventoryList);
            detailView.setRefreshing(false);
        } else {
            loadAnalysis();
        }
    }

    @Override
    public void loadAnalysis() {
        Kalle.get(ApiUrls.SHOP_INVENTORY_STATISTICS)
                .param("shop_id", shopId)
                .perform(new SimpleCallback<InventoryStatistics>() {
                    @Override
                    public void onResponse(SimpleResponse<InventoryStatistics, String> response) {
                        if (response.isSucceed()) {
                            inventoryList.clear();
                            InventoryStatistics inventoryStatistics = response.succeed();
                            // A null body or an empty statistics list still leaves the rows
                            // cleared, so the screen shows an empty list rather than stale rows.
                            if (inventoryStatistics != null && !CollectionUtils.isEmpty(inventoryStatistics.getStatisticsStock())) {
                                List<InventoryStatistics.StatisticsStockBean> list = inventoryStatistics.getStatisticsStock();
                                // Flattens the groups in server order: two stock beans with 3 and
                                // 2 series rows give five rows.
                                for (InventoryStatistics.StatisticsStockBean bean : list) {
                                    inventoryList.addAll(bean.getSeriesData());
                                }
                            }
                            detailView.showInventories(inventoryList);
                        } else {
                            detailView.showError(response.failed());
                        }
                        // Reached on both success and failure, so the refresh indicator is turned
                        // off after every response.
                        detailView.setRefreshing(false);
                    }
                });
    }
}
