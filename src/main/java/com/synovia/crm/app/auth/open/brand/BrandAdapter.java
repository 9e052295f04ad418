/*
 * Adapter for the brand selection list. It shows one BrandViewHolder per Brand in the list given
 * to setBrands. Every holder it creates gets the same OnViewIndexListener, which reports checkbox
 * clicks by row index.
 */
package com.synovia.crm.app.auth.open.brand;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;

import app.listener.OnViewIndexListener;

import java.util.List;

public class BrandAdapter extends BaseRecyclerAdapter<BrandViewHolder> {

    public List<Brand> brands;
    /**
     * Handed to each holder when it is created. Holders made before a later setOnViewIndexListener
     * call keep the earlier listener.
     */
    public OnViewIndexListener listener;

    public BrandAdapter(Context context) {
        super(context);
    }

    public void setOnViewIndexListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return brands == null ? 0 : brands.size();
    }

    public void setBrands(List<Brand> brands) {
        // The list is kept, not copied. Check changes made on its Brand objects appear after the
        // next refresh.
        this.brands = brands;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BrandViewHolder viewHolder = new BrandViewHolder(getInflater().inflate(R.layout.item_select_brand, parent, false));
        viewHolder.setListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        holder.bind(brands.get(position));
    }
}
