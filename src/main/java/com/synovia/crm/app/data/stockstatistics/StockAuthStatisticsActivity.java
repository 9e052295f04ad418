package com.synovia.crm.app.data.stockstatistics;

import android.support.annotation.NonNull;

import app.stock.header.StockHeaderAdapter;

/**
 * Desc  售卖授权
 */

public class StockAuthStatisticsActivity extends StockStatisticsActivity {

    @NonNull
    @Override
    public StockStatisticsView createStatisticsView() {
        return new StockStatisticsView(this, this, new StockHeaderAdapter(this, 1));
    }

    /**
     * Type 1 selects the authorized-sales route in openPurchaseAmount and is sent as the type of
     * the request.
     */
    @Override
    public void initType() {
        // 授权售卖
        type = 1;
    }
}
