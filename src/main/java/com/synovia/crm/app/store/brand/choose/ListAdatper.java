/*
 * RecyclerView adapter over a list of brands: setBrands swaps the list and refreshes, and each row
 * is inflated from a brand item layout and filled by ListViewHolder.bindBrand.
 */
package com.synovia.crm.app.store.brand.choose;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.store.entity.Brand;

import java.util.List;

public class ListAdatper extends BaseRecyclerAdapter<ListViewHolder> {

    public List<Brand> brands;

    public ListAdatper(Context context) {
        super(context);
    }


    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show only after
     * another refresh.
     */
    public void setBrands(List<Brand> brands) {
        this.brands = brands;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never called against it.
        return brands == null ? 0 : brands.size();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ListViewHolder(getInflater().inflate(R.layout.app_item_store_brand_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder viewHolder, int i) {
        viewHolder.bindBrand(brands.get(i));
    }
}
