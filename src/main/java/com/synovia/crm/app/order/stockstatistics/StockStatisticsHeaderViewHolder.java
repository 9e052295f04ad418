/*
 * Shows the totals header of the stock statistics list and forwards taps on the amount toggle view
 * to an optional listener, along with this holder's adapter position.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.base.listener.OnItemClickListener;

public class StockStatisticsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_stock_amount)
    TextView mTvStockAmount;

    @BindView(R.id.tv_stock_order)
    TextView mTvStockOrder;

    private OnItemClickListener listener;

    public StockStatisticsHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindStatistics(StockStatistics ss) {
        // The amount is shown as a decimal in hundredths: 12345 becomes 123.45 through the
        // app_decimal_format string.
        mTvStockAmount.setText(itemView.getContext().getString(R.string.app_decimal_format, ss.getStockAmount() / 100.0));
        mTvStockOrder.setText(String.valueOf(ss.getStockOrder()));
    }

    @OnClick(R.id.tv_stock_amount_shuffle)
    public void shuffleStock(View view) {
        // With no listener set, the tap is ignored; getAdapterPosition may return NO_POSITION if
        // the holder is no longer in the adapter.
        if (listener != null)
            listener.onItemClick(view, getAdapterPosition());
    }
}
