/*
 * Supplies a RecyclerView with one row per poster, inflating each row from the store-activity item
 * layout and giving it the click listener. The poster list is held by reference, and the setters
 * do not refresh the list, so callers must call notifyDataSetChanged after a change.
 */
package com.synovia.crm.app.store.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Poster;

import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 门店-活动通告列表适配器
 */
public class StoreActivityAdapter extends BaseRecyclerAdapter<StoreActivityViewHolder> {

    public List<Poster> posters;
    public OnViewIndexListener listener;

    public StoreActivityAdapter(Context context) {
        super(context);
    }

    public void setPosters(List<Poster> posters) {
        this.posters = posters;
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return posters == null ? 0 : posters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StoreActivityViewHolder holder, int position) {
        holder.bind(posters.get(position));
    }

    @NonNull
    @Override
    public StoreActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.app_item_store_activity, parent, false);
        StoreActivityViewHolder holder = new StoreActivityViewHolder(itemView);
        // The listener is handed over only when a row is created, so a listener set later reaches
        // only rows created after that.
        holder.setListener(listener);
        return holder;
    }
}
