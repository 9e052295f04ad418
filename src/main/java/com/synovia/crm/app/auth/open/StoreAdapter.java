/*
 * Turns the list of UploadDot entries into rows of app_auth_item_store_open, one StoreViewHolder
 * per row. Each new holder receives the three click listeners held here.
 */
package com.synovia.crm.app.auth.open;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;

import app.listener.OnViewIndexListener;

import java.util.List;

public class StoreAdapter extends BaseRecyclerAdapter<StoreViewHolder> {
    /**
     * Stored by reference, not copied, so the caller's later edits show up once the matching
     * notify call is made.
     */
    public List<UploadDot> dots;

    public OnViewIndexListener editListener;
    public OnViewIndexListener authListener;
    public OnViewIndexListener deleteListener;

    public StoreAdapter(Context context) {
        super(context);
    }

    public void setDots(List<UploadDot> dots) {
        this.dots = dots;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnViewIndexListener listener) {
        this.deleteListener = listener;
    }

    public void setEditListener(OnViewIndexListener listener) {
        this.editListener = listener;
    }

    @Override
    public int getItemCount() {
        // dots is null until setDots is called, which counts as an empty list.
        return (dots != null) ? dots.size() : 0;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreViewHolder viewHolder = new StoreViewHolder(getInflater().inflate(R.layout.app_auth_item_store_open, parent, false));
        // Listeners are handed over only at creation, so changing one later does not reach holders
        // already built.
        viewHolder.setEditListener(editListener);
        viewHolder.setAuthListener(authListener);
        viewHolder.setDeleteListener(deleteListener);
        return viewHolder;
    }

    public void setAuthListener(OnViewIndexListener listener) {
        this.authListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        // The position is below getItemCount, which reads this same list.
        holder.bind(dots.get(position));
    }
}
