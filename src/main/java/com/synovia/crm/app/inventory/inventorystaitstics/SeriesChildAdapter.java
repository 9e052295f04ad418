/*
 * Lists the series of one brand, each row showing the series name and its shop count. Rows come in
 * through setItems, and a tap on either of a row's two click areas is passed to the listener with
 * the row position. The caller can use the view's id to tell which area was hit. The listener is
 * copied into each holder when it is created.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SeriesChildAdapter extends BaseRecyclerAdapter<SeriesChildAdapter.SeriesChildViewHolder> {

    /**
     * Null or empty both give zero rows.
     */
    public List<AuthInventory> items;
    public OnViewIndexListener listener;

    public SeriesChildAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list reference and redraws all rows; the parent adapter calls this on every
     * bind.
     */
    public void setItems(List<AuthInventory> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @NonNull
    @Override
    public SeriesChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_select_series_child, parent, false);
        SeriesChildViewHolder viewHolder = new SeriesChildViewHolder(view);
        // Copied at creation, so a later setOnItemClickListener does not reach holders that
        // already exist.
        viewHolder.setListener(listener);
        return viewHolder;
    }

    public void setOnItemClickListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesChildViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class SeriesChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_series_name)
        public TextView mTvSeriesName;
        @BindView(R.id.tv_shop_num)
        public TextView mTvShopNum;
        public OnViewIndexListener listener;

        public SeriesChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.getResources();
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        @OnClick({R.id.series_click, R.id.shop_click})
        public void onViewClickListener(View view) {
            if (listener != null) {
                // The position may be -1 while a change is pending.
                listener.onViewIndex(view, getAdapterPosition());
            }
        }

        public void bind(AuthInventory inventory) {
            mTvSeriesName.setText(inventory.getSeriesName());
            // Converted to a String first, because passed as an int setText would treat it as a
            // string resource id.
            mTvShopNum.setText(String.valueOf(inventory.getShopNumber()));
        }

    }

}
