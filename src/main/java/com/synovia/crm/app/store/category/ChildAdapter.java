/*
 * Shows the children of one parent category as rows with a title and a check box, and reports user
 * toggles to a listener along with the row's adapter position. The list and the listener are set
 * from outside, and the listener is copied into each holder when the holder is created. Each bind
 * sets the box from the category's checked flag with reporting switched off, so only user changes
 * reach the listener.
 */
package com.synovia.crm.app.store.category;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.store.entity.StoreCategory;

import app.listener.OnCheckableChangeListener;

import java.util.List;

/**
 * 商品类别，二级分类.
 */

public class ChildAdapter extends BaseRecyclerAdapter<ChildAdapter.ViewHolder> {

    public List<StoreCategory> categories;

    /**
     * Read only in onCreateViewHolder, so it must be set before the first holders are made.
     * Holders that already exist keep the listener they were given.
     */
    public OnCheckableChangeListener checkListener;

    public ChildAdapter(Context context) {
        super(context);
    }

    public void setCategories(List<StoreCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return categories == null ? 0 : categories.size();
    }

    public void setCheckListener(OnCheckableChangeListener listener) {
        this.checkListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.app_item_store_category_child_select, parent, false));
        // Copied at creation, and recycled holders keep this copy across binds.
        viewHolder.listener = checkListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(categories.get(i));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public TextView mTvTitle;

        public CheckBox mCheckBox;

        public OnCheckableChangeListener listener;

        /**
         * 绑定数据时为 false，避免触发监听.
         */
        public boolean checkListening;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCheckBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (listener != null && checkListening) {
                listener.onCheckedChanged(buttonView, getAdapterPosition(), isChecked);
            }
        }

        public void bind(StoreCategory category) {
            mTvTitle.setText(category.getName());
            checkListening = false;
            mCheckBox.setChecked(category.isChecked());
            checkListening = true;
        }
    }
}
