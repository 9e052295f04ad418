/*
 * Binds the summary header with the total purchase amount and order count. Clicks on the shuffle
 * icon go to an OnViewIndexListener with the row's adapter position.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.listener.OnViewIndexListener;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StockStatistics;

public class PurchaseAmountHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvStockAmount;
    public TextView mTvStockOrder;

    public OnViewIndexListener listener;

    public PurchaseAmountHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The binding's click handler calls this method; it does nothing when no listener is set.
     * getAdapterPosition can return RecyclerView.NO_POSITION while a layout is pending.
     */
    public void shuffleStock(View view) {
        if (listener != null) {
            listener.onViewIndex(view, getAdapterPosition());
        }
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void bindStatistics(StockStatistics statistics) {
        mTvStockAmount.setText(itemView.getContext().getString(R.string.data_report_hf_order4,
                statistics.getStockAmount() / 100.0));
        mTvStockOrder.setText(String.valueOf(statistics.getStockOrder()));
    }
}
