/*
 * Holds the three text views of one statistics list row, which are looked up from the row view
 * when the holder is constructed.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Desc  售卖统计 列表项
 */

public class StockStatisticsCommonViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvStockStoreName;

    public TextView mTvStockAmount;

    public TextView mTvStockOrder;

    protected StockStatisticsCommonViewHolder(View itemView) {
        super(itemView);
        // Fills the three text views through StockStatisticsCommonViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }
}
