/*
 * Shows StoreInfo rows through TeamViewHolder, inflating app_inventory_item_management for each
 * row. setStores keeps the given list itself, not a copy, and redraws every row, so items appended
 * to that list later appear on the next notify.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import java.util.List;

public class TeamAdapter extends BaseRecyclerAdapter<TeamViewHolder> {

    public List<StoreInfo> stores;

    public void setStores(List<StoreInfo> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    public TeamAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeamViewHolder(getInflater().inflate(R.layout.app_inventory_item_management, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        StoreInfo info = stores.get(position);
        holder.bind(info);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return stores == null ? 0 : stores.size();
    }
}
