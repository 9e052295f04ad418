/*
 * Shows one card per UploadBrand in a RecyclerView, and BrandViewHolder binds each card. setBrands
 * keeps the caller's list itself and refreshes every row, so commission values typed into a card
 * change the same UploadBrand objects the caller holds.
 */
package com.synovia.crm.app.auth.open.confirm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadBrand;

import java.util.List;

public class BrandAdapter extends BaseRecyclerAdapter<BrandViewHolder> {

    public List<UploadBrand> brands;

    public BrandAdapter(Context context) {
        super(context);
    }

    public void setBrands(List<UploadBrand> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than an error.
        return brands == null ? 0 : brands.size();
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder(getInflater().inflate(R.layout.item_card_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        holder.setBrand(brands.get(position));
    }
}
