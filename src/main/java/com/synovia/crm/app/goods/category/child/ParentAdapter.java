/*
 * Adapter for the left-hand list of top-level categories, with one name per row. Each row's
 * selected state follows the category's checked flag, so the current tab is highlighted. Taps are
 * not handled here; they go through the list's own item click listener, which SelectView sets.
 */
package com.synovia.crm.app.goods.category.child;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;

import java.util.List;

public class ParentAdapter extends BaseRecyclerAdapter<ParentAdapter.ViewHolder> {

    public List<GoodsCategory> categories;

    public ParentAdapter(Context context) {
        super(context);
    }

    public void setCategories(List<GoodsCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_store_cate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsCategory category) {
            mTvTitle.setText(category.getName());
            // SelectActivity.setTabIndex toggles the checked flag and then calls
            // notifyItemChanged, so this bind runs again and the highlight moves to the new row.
            mTvTitle.setSelected(category.isChecked());
        }
    }
}
