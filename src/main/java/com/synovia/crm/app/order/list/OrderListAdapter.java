/*
 * Shows orders in a RecyclerView, one app_item_order_list row per order, filled through
 * OrderListViewHolder.bindOrder. setOrders replaces the list and redraws every row.
 */
package com.synovia.crm.app.order.list;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.order.entity.Order;

import java.util.List;

/**
 * 订单适配器
 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderListViewHolder> {

    public List<Order> orders;

    public OrderListAdapter(Context context) {
        super(context);
    }

    public void setOrders(List<Order> orders) {
        // The caller's list is kept by reference, so later changes to it appear after the next
        // notifyDataSetChanged.
        this.orders = orders;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached before setOrders
        // supplies orders.
        return orders == null ? 0 : orders.size();
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderListViewHolder(this.getInflater().inflate(R.layout.app_item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        holder.bindOrder(orders.get(position));
    }
}
