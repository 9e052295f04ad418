/*
 * Binds one store row: shop name, purchase amount and order count, with the last two formatted
 * through string resources.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util.MoneyUtils;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StoreStockStatistics;

public class PurchaseAmountCommonViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvStockAmount;
    public TextView mTvStockOrder;
    public TextView mTvStockStoreName;

    /**
     * ButterKnife.bind runs the binding class, which fills the three TextViews; they stay null
     * until it does.
     */
    public PurchaseAmountCommonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindStatistics(StoreStockStatistics storeStockStatistics) {
        mTvStockStoreName.setText(storeStockStatistics.getShopName());
        // The stock amount is divided by 100.0 before currency formatting, so 12345 shows as
        // 123.45.
        mTvStockAmount.setText(itemView.getContext().getString(R.string.data_report_hf_order_amount,
                MoneyUtils.formatCurrency(storeStockStatistics.getStockAmount() / 100.0)));
        mTvStockOrder.setText(itemView.getContext().getString(R.string.data_report_hf_order_order_amount, storeStockStatistics.getStockOrder()));
    }
}
