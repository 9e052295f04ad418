/*
 * RecyclerView adapter that shows one row per AuthInventory and also serves as the input form.
 * Each holder attaches two text watchers once, when it is created. The watchers write typed text
 * into whichever item is currently bound, so edits land in the shared list that the activity later
 * checks and submits. bind stores the item first and then fills the fields.
 */
package com.synovia.crm.app.inventory.authinventory;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import org.apache.commons.collections4.CollectionUtils;
import app.listener.SimpleTextWatcher;

import java.util.List;

public class AuthInventoryAdapter extends BaseRecyclerAdapter<AuthInventoryAdapter.AuthInventoryViewHolder> {

    /**
     * The list is kept by reference, and the activity holds the same list, so row edits are
     * visible there.
     */
    public List<AuthInventory> inventoryList;

    public AuthInventoryAdapter(Context context) {
        super(context);
    }

    /**
     * This replaces the list and redraws every row. Null is accepted and counts as zero rows.
     */
    public void setInventories(List<AuthInventory> inventories) {
        this.inventoryList = inventories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so onBindViewHolder is never asked for a position in that
        // case.
        return CollectionUtils.isEmpty(this.inventoryList) ? 0 : this.inventoryList.size();
    }

    @NonNull
    @Override
    public AuthInventoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthInventoryViewHolder(
                getInflater().inflate(R.layout.app_item_auth_inventory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthInventoryViewHolder holder, int position) {
        // position indexes inventoryList directly. It is valid only because getItemCount reported
        // that many rows.
        holder.bind(inventoryList.get(position));
    }

    public static class AuthInventoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the item the watchers write into. It is set in bind before any field text is
         * changed.
         */
        public AuthInventory inventory;

        public AppCompatEditText mEdtCurrentStock;

        public AppCompatEditText mEdtCurrentmonthSales;

        public TextView mTvCumulativePurchase;

        public TextView mTvCurrentMonthPurchase;

        public TextView mTvSeriesName;

        public final Resources resources;

        public AuthInventoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.resources = itemView.getResources();
            // Registered once per holder, not once per bind, so recycling a holder does not stack
            // listeners. The watcher always follows the current inventory field.
            mEdtCurrentmonthSales.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    inventory.setPostSoldQuantity(s.toString());
                }
            });
            mEdtCurrentStock.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    inventory.setPostQuantity(s.toString());
                }
            });
        }

        public void bind(AuthInventory authInventory) {
            // This must come before the setText calls below, because they fire the watchers. If it
            // came later, the new row's text would be written into the previously bound item.
            this.inventory = authInventory;
            mTvSeriesName.setText(authInventory.getSeriesName());
            // A negative month stock shows "-". For example, -1 gives "-" and 12 gives "12".
            mTvCurrentMonthPurchase.setText(resources.getString(R.string.authinventory_auth_inventory_string_2,
                    authInventory.getMonthStock() < 0 ? "-" : String.valueOf(authInventory.getMonthStock())));
            // Zero shows "0"; only values below zero show "-".
            mTvCumulativePurchase.setText(resources.getString(R.string.authinventory_auth_inventory_string,
                    authInventory.getStock() >= 0 ? String.valueOf(authInventory.getStock()) : "-"));
            // Restores what the user typed for this item, so entries survive scrolling away and
            // back. A null value empties the field.
            mEdtCurrentStock.setText(authInventory.getPostQuantity());
            mEdtCurrentmonthSales.setText(authInventory.getPostSoldQuantity());
        }
    }
}
