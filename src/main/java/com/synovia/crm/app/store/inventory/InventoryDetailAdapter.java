/*
 * Adapts a list of AuthInventory records to rows that show the series name, the current quantity
 * and the sold quantity. setInventories swaps in the list and redraws every row. The adapter keeps
 * the caller's list rather than a copy, so changes the caller makes to it appear on the next
 * notify.
 */
package com.synovia.crm.app.store.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class InventoryDetailAdapter extends BaseRecyclerAdapter<InventoryDetailAdapter.InventoreDetailViewHolder> {

    public List<AuthInventory> inventories;

    public InventoryDetailAdapter(Context context) {
        super(context);
    }

    public void setInventories(List<AuthInventory> inventories) {
        this.inventories = inventories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so onBindViewHolder is never asked for a
        // position in a missing list.
        return CollectionUtils.isEmpty(inventories) ? 0 : inventories.size();
    }

    @NonNull
    @Override
    public InventoreDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_cpd_authinventory, parent, false);
        return new InventoreDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InventoreDetailViewHolder holder, int position) {
        holder.bind(inventories.get(position));
    }

    public static class InventoreDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvSeriesName;

        public TextView mTvCurrentInventory;

        public TextView mTvSales;

        public InventoreDetailViewHolder(View itemView) {
            super(itemView);
            // The three text fields are filled in here, before bind can use them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(AuthInventory authInventory) {
            mTvSeriesName.setText(authInventory.getSeriesName());
            // Numbers are turned into strings so setText shows them as text; passing an int would
            // be read as a string resource id.
            mTvCurrentInventory.setText(String.valueOf(authInventory.getQuantity()));
            mTvSales.setText(String.valueOf(authInventory.getSoldQuantity()));
        }
    }
}
