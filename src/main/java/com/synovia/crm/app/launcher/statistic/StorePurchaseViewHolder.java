/*
 * Binds the store stock-purchase row. It shows three month labels built from the holder's stored
 * month, plus the month's stock amount, order count, stock shop count and today's stock amount.
 * Clicks on the bound view reach the adapter's OnViewIndexListener with the holder's adapter
 * position, as in CommonViewHolder.
 */
package com.synovia.crm.app.launcher.statistic;

import com.synovia.crm.R;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;

import app.util.DateUtils;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

public class StorePurchaseViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvTitle;

    public TextView mTvStockTotalMonth; // 进货总金额 xx 月
    public TextView mTvOrderAmountMonth; // 订单额 uu 月
    public TextView mTvStockStoreMonth; // 进货门店数 mm 月

    public TextView mTvStockTotalAmount; // 进货总金额
    public TextView mTvOrderAmount; // 订单额
    public TextView mTvStockStoreNum; // 进货门店数

    public TextView mTvTodayTotalStockAmount; // 今日进货金额

    /**
     * Cached so bind can format its labels without a Context.
     */
    public final Resources resources;
    /**
     * Computed once from the current time; a holder reused after a month change keeps the earlier
     * month.
     */
    public final String currentMonth;
    public OnViewIndexListener clickListener;


    public StorePurchaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        resources = itemView.getResources();
        currentMonth = String.valueOf(DateUtils.getMonth(System.currentTimeMillis()) + 1);
    }

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called by the generated binding's debounced listener. The position may be
     * RecyclerView.NO_POSITION while the item is being removed.
     */
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onViewIndex(view, getAdapterPosition());
        }
    }

    /**
     * Without data the figures are cleared. The month labels use the holder's stored month, not
     * the data's.
     */
    public void bind(DataSubBean dataSubBean) {
        DataSubBean.DataBean dataBean = dataSubBean.getData();
        mTvTitle.setText(dataSubBean.getName());
        // The labels are set before the null check, so a row without data still shows its month
        // headings.
        mTvStockTotalMonth.setText(resources.getString(R.string.statistic_store_purchase_view_string_2, currentMonth));
        mTvOrderAmountMonth.setText(resources.getString(R.string.statistic_store_purchase_view_string, currentMonth));
        mTvStockStoreMonth.setText(resources.getString(R.string.statistic_store_purchase_view_string_3, currentMonth));
        if (dataBean == null) {
            mTvStockTotalAmount.setText("");
            mTvOrderAmount.setText("");
            mTvStockStoreNum.setText("");
            mTvTodayTotalStockAmount.setText("");
            return;
        }
        // The amount is divided by 100.0 before formatting to two decimals. Example: 12345 becomes
        // 123.45, which is passed to formatDecimal with 2. The today amount follows the same path.
        mTvStockTotalAmount.setText(MoneyUtils.formatDecimal(dataBean.getMonth_stock_amount() / 100.0, 2));
        // The order and shop counts are shown as plain numbers, without scaling.
        mTvOrderAmount.setText(String.valueOf(dataBean.getMonth_stock_order()));
        mTvStockStoreNum.setText(String.valueOf(dataBean.getMonth_stock_shop()));
        mTvTodayTotalStockAmount.setText(MoneyUtils.formatDecimal(dataBean.getStock_today_amonunt() / 100.0, 2));
    }
}
