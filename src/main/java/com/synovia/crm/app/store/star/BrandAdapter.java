package com.synovia.crm.app.store.star;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.star.entity.Brand;

import java.util.List;

/**
 * The brands of a star record, one name a row.
 */
public class BrandAdapter extends BaseRecyclerAdapter<BrandAdapter.ViewHolder> {

    public List<Brand> items;

    public BrandAdapter(Context context) {
        super(context);
    }

    public void setItems(List<Brand> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_star_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(items.get(position).getBrandName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
