/*
 * Lists top-level categories by name for the left-hand column. Setting the list redraws nothing,
 * so the caller must notify afterwards. Each row marks its title as selected when the category's
 * checked flag is set, which SelectActivity uses to mark the parent whose children are on show.
 */
package com.synovia.crm.app.store.category;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.store.entity.StoreCategory;

import java.util.List;

/**
 * 商品类别，一级分类.
 */

public class ParentAdapter extends BaseRecyclerAdapter<ParentAdapter.ViewHolder> {

    public List<StoreCategory> categories;

    public ParentAdapter(Context context) {
        super(context);
    }

    public void setCategories(List<StoreCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // Null means no rows, so the adapter can be attached before any data arrives.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(categories.get(i));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_store_category_parent_select, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreCategory storeCategory) {
            mTvTitle.setText(storeCategory.getName());
            // setSelected changes only the view's selected state, and how that looks depends on
            // the row layout.
            mTvTitle.setSelected(storeCategory.isChecked());
        }
    }
}
