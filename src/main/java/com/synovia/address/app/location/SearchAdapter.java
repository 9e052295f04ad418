/*
 * Shows POI search results in a RecyclerView, one row per PoiItem. Each row puts the item's text
 * in the name label and its snippet in the detail label. A click on a row reports the row's
 * current adapter position to the click listener.
 */
package com.synovia.address.app.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.synovia.address.R;
import com.synovia.crm.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

class SearchAdapter extends BaseRecyclerAdapter<SearchAdapter.ViewHolder> {

    /**
     * Copied into each holder as it is created, so setListener must be called before rows are
     * created; holders made earlier keep whichever listener was set at that time.
     */
    private OnItemClickListener listener;
    /**
     * Starts empty so no rows appear before the first result. setPoiItems replaces this reference
     * with the caller's list, and getItemCount treats null as zero rows.
     */
    private List<PoiItem> items = new ArrayList<>();

    public SearchAdapter(Context context) {
        super(context);
    }

    public void setPoiItems(List<PoiItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getLayoutInflater().inflate(R.layout.address_item_location_search, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;

        private OnItemClickListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A new click listener is set on every rebind, and getAdapterPosition is read at click
         * time, so a recycled row reports its current position rather than the one it was first
         * bound at.
         */
        void bind(final PoiItem item) {
            mTvName.setText(item.toString());
            mTvDetail.setText(item.getSnippet());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }
}
