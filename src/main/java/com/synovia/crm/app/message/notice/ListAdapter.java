/*
 * Adapter for a RecyclerView of notices. Each row is inflated from item_notice, given the click
 * listener, and bound to the notice at its position.
 */
package com.synovia.crm.app.message.notice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Notice;
import app.listener.OnViewIndexListener;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ViewHolder> {

    /**
     * The list is held by reference; setNotices replaces it and redraws every row.
     */
    public List<Notice> notices;
    public OnViewIndexListener itemClickListener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return notices == null ? 0 : notices.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.item_notice, parent, false));
        // A holder gets the listener current when it is created, so setItemClickListener must be
        // called before rows are created to reach every holder.
        holder.setListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindNotice(notices.get(position));
    }

    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
