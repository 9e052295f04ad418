/*
 * List adapter with one summary header at position 0, then one row per store. Position p > 0 maps
 * to stores.get(p - 1). Store holders report clicks through itemClickListener, and
 * PerformanceShopViewHolder removes the same offset of one. setPerformanceData refreshes only the
 * header, while setStores replaces the list and redraws everything.
 */
package com.synovia.crm.app.mine.performance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceStore;

import app.listener.OnViewIndexListener;

import java.util.List;

public class PerformanceShopAdapter extends BaseRecyclerAdapter {

    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_STORE = 2;

    public PerformanceData performanceData;
    /**
     * Passed on when a store holder is created, so it must be set before the first store rows are
     * created.
     */
    public OnViewIndexListener itemClickListener;
    public List<PerformanceStore> stores;

    public PerformanceShopAdapter(Context context) {
        super(context);
    }

    public void setPerformanceData(PerformanceData performanceData) {
        this.performanceData = performanceData;
        notifyItemChanged(0); //头部固定在第0项
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_STORE;
        }
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so a null or empty store list still gives one item.
        return 1 + (stores == null ? 0 : stores.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new PerformanceHeaderViewHolder(getInflater().inflate(R.layout.layout_performance_header, parent, false));
        } else {
            PerformanceShopViewHolder viewHolder = new PerformanceShopViewHolder(getInflater().inflate(R.layout.item_mine_performance_shop, parent, false));
            viewHolder.setClickListener(itemClickListener);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_HEADER) {
            PerformanceHeaderViewHolder viewHolder = (PerformanceHeaderViewHolder) holder;
            // Always binds as order count (type 3); a null performanceData leaves the header as it
            // was.
            viewHolder.bindData(performanceData, 3);
        } else if (getItemViewType(position) == ITEM_TYPE_STORE) {
            PerformanceShopViewHolder viewHolder = (PerformanceShopViewHolder) holder;
            // One is subtracted for the header, so position 1 shows stores.get(0).
            viewHolder.bindStore(stores.get(position - 1));
        }
    }

    public void setStores(List<PerformanceStore> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnViewIndexListener listener) {
        this.itemClickListener = listener;
    }
}
