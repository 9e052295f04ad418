package com.synovia.crm.app.store.inventory;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.InventoryStatistics;

import d.n.d.b0.h_2;
import d.n.d.b0.j_2;
import d.n.d.i_2;

import i.a.a.a.a_2;

import app.entity.ApiUrls;
import store.analysis.AnalysisView;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows per-series inventory for one shop. The rows come either from a list passed in the intent
 * or from the statistics endpoint.
 */
public class AuthInventoryDetailActivity extends BaseActivity implements AnalysisView {

    public String shopId;

    public int mode;

    public List<AuthInventory> intentInventoryList;

    public List<AuthInventory> inventoryList;

    public AuthInventoryDetailView detailView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_analysis_detail);
        detailView = new AuthInventoryDetailView(this, this);
        shopId = getIntent().getStringExtra("KEY_STORE_ID");
        // Mode 1 means the intent already carries the list. Any other value, including the default
        // 0 when the extra is missing, starts a network load.
        mode = getIntent().getIntExtra("KEY_INTEGER", 0);
        intentInventoryList = getIntent().getParcelableArrayListExtra("KEY_OBJECT");
        // The spinner is switched on before either branch, and both branches end by switching it
        // off.
        detailView.setRefreshing(true);
        inventoryList = new ArrayList<>();
        if (mode == 1) {
            if (!a_2.a(intentInventoryList)) {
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
        // Pull-to-refresh also runs this method, in either mode, and the result is shown through
        // the same view.
        i_2.b(ApiUrls.SHOP_INVENTORY_STATISTICS)
                .a("shop_id", shopId)
                .a(new h_2<InventoryStatistics>() {
                    @Override
                    public void a(j_2<InventoryStatistics, String> response) {
                        if (response.d()) {
                            InventoryStatistics inventoryStatistics = response.e();
                            if (inventoryStatistics != null && !a_2.a(inventoryStatistics.getStatisticsStock())) {
                                List<InventoryStatistics.StatisticsStockBean> list = inventoryStatistics.getStatisticsStock();
                                // Series from every statistics group are appended, in order, into
                                // one flat list.
                                for (InventoryStatistics.StatisticsStockBean bean : list) {
                                    inventoryList.addAll(bean.getSeriesData());
                                }
                            }
                            detailView.showInventories(inventoryList);
                        } else {
                            detailView.showError(response.b());
                        }
                        // The spinner is stopped after success and after failure alike.
                        detailView.setRefreshing(false);
                    }
                });
    }
}
