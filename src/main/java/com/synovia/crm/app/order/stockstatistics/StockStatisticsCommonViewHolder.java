/*
 * Shows one store's row in the stock statistics list: shop name, formatted stock amount and stock
 * order count.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StoreStockStatistics;
import com.synovia.crm.base.util.MoneyFormat;

public class StockStatisticsCommonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_stock_storename)
    TextView mTvStockStoreName;

    @BindView(R.id.tv_stock_order)
    TextView mTvStockOrder;

    @BindView(R.id.tv_stock_amount)
    TextView mTvStockAmount;

    public StockStatisticsCommonViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindStatistics(StoreStockStatistics ss) {
        mTvStockStoreName.setText(ss.getShopName());
        // The amount is divided by 100.0 before formatting, so 12345 becomes 123.45, and that
        // decimal text passes through MoneyFormat and then into the format string.
        mTvStockAmount.setText(itemView.getContext().getString(R.string.app_order_stock_amount_format,
                MoneyFormat.format(String.valueOf(ss.getStockAmount() / 100.0))));
        mTvStockOrder.setText(itemView.getContext().getString(R.string.app_order_num_format, ss.getStockOrder()));
    }
}
