/*
 * Feeds a recycler list whose row 0 is a summary header bound to PerformanceData and whose later
 * rows each hold one PerformanceOrder, so order i sits at adapter position i + 1. setData rebinds
 * only the header, while setOrders replaces the list and rebinds every row. onCreateViewHolder
 * pairs view type 1 with the header holder and type 2 with the order holder, and onBindViewHolder
 * casts on that pairing.
 */
package com.synovia.crm.app.mine.performance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceOrder;

import java.util.List;

/**
 * 绩效-备货adapter
 */

public class PerformanceStockAdapter extends BaseRecyclerAdapter {

    public PerformanceData data;
    public List<PerformanceOrder> orders;

    public PerformanceStockAdapter(Context context) {
        super(context);
    }

    public void setData(PerformanceData data) {
        this.data = data;
        // Only position 0 shows the summary, so only the header is rebound.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The header row is always counted: null orders give a count of 1, and three orders give
        // 4.
        return orders != null ? orders.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // data may still be null here if setData has not been called yet, so the header can be
        // bound with null.
        if (getItemViewType(position) == 1) {
            ((PerformanceHeaderViewHolder) holder).bindData(data, 1);
        } else if (getItemViewType(position) == 2) {
            ((PerformanceItemViewHolder) holder).bindOrder(orders.get(position - 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = getInflater().inflate(R.layout.item_performance_header, parent, false);
            return new PerformanceHeaderViewHolder(view);
        } else {
            // Every view type other than 1 gets the order layout, which matches getItemViewType
            // returning only 1 or 2.
            View view = getInflater().inflate(R.layout.item_performance_holder, parent, false);
            return new PerformanceItemViewHolder(view);
        }
    }

    public void setOrders(List<PerformanceOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }
}
