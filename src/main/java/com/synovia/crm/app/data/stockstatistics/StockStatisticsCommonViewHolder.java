package com.synovia.crm.app.data.stockstatistics;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * Desc  售卖统计 列表项
 */

public class StockStatisticsCommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Text views for the store name, amount and order of one list row.
     */
    public TextView mTvStockStoreName;

    public TextView mTvStockAmount;

    public TextView mTvStockOrder;

    protected StockStatisticsCommonViewHolder() {
        super(null);
    }
}
