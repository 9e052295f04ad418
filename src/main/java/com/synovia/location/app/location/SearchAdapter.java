/*
 * Adapts a list of AMap PoiItem objects to a RecyclerView, with each row showing the item's text
 * form as its name and its snippet as the detail line. Row clicks are forwarded with the row's
 * adapter position to an OnViewIndexListener.
 */
package com.synovia.location.app.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.location.R;

import app.listener.OnViewIndexListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索适配器
 */

public class SearchAdapter extends BaseRecyclerAdapter<SearchAdapter.PoiViewHolder> {

    public List<PoiItem> items;
    public OnViewIndexListener clickListener;

    public SearchAdapter(Context context) {
        super(context);
        items = new ArrayList<>();
    }

    /**
     * The given list is kept by reference, not copied, and the whole list is redrawn; passing null
     * shows no rows.
     */
    public void setItems(List<PoiItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PoiViewHolder viewHolder = new PoiViewHolder(getInflater().inflate(R.layout.address_item_location_search, parent, false));
        // The listener is copied into each holder when the holder is created, so setClickListener
        // must be called before rows are built. Holders made earlier keep the old listener.
        viewHolder.clickListener = clickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        public OnViewIndexListener clickListener;
        public TextView nameView;
        public TextView detailView;

        public PoiViewHolder(View itemView) {
            super(itemView);
            // hold views
            nameView = itemView.findViewById(R.id.tv_name);
            detailView = itemView.findViewById(R.id.tv_detail);
        }

        public void bind(PoiItem poiItem) {
            nameView.setText(poiItem.toString());
            detailView.setText(poiItem.getSnippet());
            // The position is read when the click happens, so it stays correct after rows move.
            itemView.setOnClickListener(v -> clickListener.onViewIndex(v, getAdapterPosition()));
        }
    }
}
