/*
 * Adapter for the right-hand list of child categories: it shows each category's name in a row and
 * reports row taps to a single OnViewIndexListener. The list and the listener are set from
 * outside. setCategories does not refresh the view, so callers must notify the adapter afterwards.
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

import app.listener.OnViewIndexListener;

import java.util.List;

public class ChildAdapter extends BaseRecyclerAdapter<ChildAdapter.ViewHolder> {

    public List<GoodsCategory> categories;
    public OnViewIndexListener itemClickListener;

    public ChildAdapter(Context context) {
        super(context);
    }

    public void setCategories(List<GoodsCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return categories == null ? 0 : categories.size();
    }

    public void setOnItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.item_alert_dialog, parent, false));
        // The listener is copied into each holder when the holder is created, so
        // setOnItemClickListener must run before the first rows are built; a later change does not
        // reach holders that already exist.
        holder.listener = itemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;

        public OnViewIndexListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the holder's current adapter position, which RecyclerView reports as
                    // NO_POSITION while a layout update is pending.
                    listener.onViewIndex(view, getAdapterPosition());
                }
            });
        }

        public void bind(GoodsCategory category) {
            mTvTitle.setText(category.getName());
        }
    }
}
