/*
 * Feeds a RecyclerView with a header row at position 0 followed by one row per store. The header
 * binds the StockStatistics summary, and each later row binds the storeStockList entry one index
 * lower. The setters replace the data and notify the list so the rows rebind. getLayoutId supplies
 * the header layout, so a subclass can swap the header while keeping the rows.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.listener.OnViewIndexListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;

import java.util.List;

public class PurchaseAmountAdapter extends BaseRecyclerAdapter {

    public List<StoreStockStatistics> storeStockList;

    public StockStatistics stockStatistics;

    public OnViewIndexListener listener;

    public PurchaseAmountAdapter(Context context) {
        super(context);
    }

    public void setStoreStockList(List<StoreStockStatistics> storeStockList) {
        this.storeStockList = storeStockList;

        notifyDataSetChanged();
    }

    public void setStockStatistics(StockStatistics stockStatistics) {
        this.stockStatistics = stockStatistics;

        notifyItemChanged(0);
    }

    /**
     * Type 1 is the header and type 2 a store row. onCreateViewHolder chooses the holder class
     * from these values.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // At least one row is always counted for the header, even before stores arrive; 20 stores
        // give 21 items.
        return storeStockList != null ? 1 + storeStockList.size() : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header stays unbound until statistics are set. setStockStatistics then notifies
        // position 0 so it binds.
        if (holder instanceof PurchaseAmountHeaderViewHolder && stockStatistics != null) {
            ((PurchaseAmountHeaderViewHolder) holder).bindStatistics(stockStatistics);
        }

        // position - 1 maps a row to its list index, so row 1 shows store 0.
        if (holder instanceof PurchaseAmountCommonViewHolder) {
            ((PurchaseAmountCommonViewHolder) holder).bindStatistics(storeStockList.get(position - 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            PurchaseAmountHeaderViewHolder viewHolder = new PurchaseAmountHeaderViewHolder(getInflater().inflate(getLayoutId(), parent, false));
            // The listener is handed over only when a header is created, so setListener must run
            // before the header is first built.
            viewHolder.setListener(listener);
            return viewHolder;
        } else {
            return new PurchaseAmountCommonViewHolder(getInflater().inflate(R.layout.item_purchase_amount, parent, false));
        }
    }

    public int getLayoutId() {
        return R.layout.header_rankings_data_statistics;
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }
}
