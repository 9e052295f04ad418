/*
 * Shows the series rows nested under one brand. setSeriesList swaps in a list and redraws all
 * rows. Each holder formats one AuthInventory's counts, and any negative count is shown as a dash.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import java.util.List;

/**
 * 门店 二级列表 适配器
 */
public class StoreSeriesAdapter extends BaseRecyclerAdapter<StoreSeriesAdapter.StoreSeriesViewHolder> {

    /**
     * Held by reference and not copied. Null counts as zero rows.
     */
    public List<AuthInventory> seriesList;

    public StoreSeriesAdapter(Context context) {
        super(context);
    }

    public void setSeriesList(List<AuthInventory> seriesList) {
        this.seriesList = seriesList;
        // Rebinds every row. No diff is computed, so a change to one item costs a full redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return seriesList == null ? 0 : seriesList.size();
    }

    @NonNull
    @Override
    public StoreSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreSeriesViewHolder(getInflater().inflate(R.layout.item_inventory_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreSeriesViewHolder holder, int position) {
        // position is always below seriesList.size(), since getItemCount reports that size.
        holder.bind(seriesList.get(position));
    }

    public static class StoreSeriesViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvSeriesName;
        public TextView mTvInventoryStock;
        public TextView mTvInventoryMonthSales;
        public TextView mTvMonthPurchase;
        public TextView mTvAddPurchase;

        /**
         * Cached once per holder so bind can build the two format strings without looking up
         * resources again.
         */
        public final Resources resources;

        public StoreSeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(AuthInventory bean) {
            this.mTvSeriesName.setText(bean.getSeriesName());
            // A negative value stands for "no figure": soldQuantity -1 shows "-", while 7 shows
            // "7". The same rule applies to the three lines below.
            this.mTvInventoryMonthSales.setText(bean.getSoldQuantity() < 0 ? "-" : String.valueOf(bean.getSoldQuantity()));
            this.mTvInventoryStock.setText(bean.getQuantity() < 0 ? "-" : String.valueOf(bean.getQuantity()));
            // The dash or the number is passed as the single format argument of
            // add_purchase_month. For example, monthStock 5 puts "5" into that string.
            this.mTvMonthPurchase.setText(resources.getString(R.string.add_purchase_month, bean.getMonthStock() < 0 ? "-" : String.valueOf(bean.getMonthStock())));
            this.mTvAddPurchase.setText(resources.getString(R.string.add_purchase_next, bean.getStock() < 0 ? "-" : String.valueOf(bean.getStock())));
        }
    }
}
