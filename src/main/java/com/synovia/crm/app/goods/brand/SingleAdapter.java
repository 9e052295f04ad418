/*
 * Shows a brand list in which tapping a row reports its position to one listener. The list is held
 * by reference, so whoever owns it can append items and then just notify. The listener is copied
 * into each holder when the holder is made.
 */
package com.synovia.crm.app.goods.brand;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnViewIndexListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;

import java.util.List;

public class SingleAdapter extends BaseRecyclerAdapter<SingleAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy, so changes made to it outside this class show up
     * after the next notify.
     */
    public List<GoodsBrand> brands;
    public OnViewIndexListener itemClickListener;

    public SingleAdapter(Context context) {
        super(context);
    }

    public void setBrands(List<GoodsBrand> brands) {
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return null == brands ? 0 : brands.size();
    }

    /**
     * This must be called before any rows are made, because only holders created afterwards
     * receive the listener.
     */
    public void setOnItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.item_crm_three_good, parent, false));

        // Holders keep the listener they got here, so a later setOnItemClickListener does not
        // reach recycled holders that already exist.
        viewHolder.listener = itemClickListener;

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(brands.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnViewIndexListener listener;

        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills mTvName, so the holder must be built from a row layout that holds that
            // id.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row is being removed or the list is waiting for a layout pass,
            // so such a tap is dropped instead of reporting a stale index.
            if (view == itemView && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onViewIndex(view, getAdapterPosition());
            }
        }

        public void bind(GoodsBrand brand) {
            mTvName.setText(brand.getName());
        }
    }
}
