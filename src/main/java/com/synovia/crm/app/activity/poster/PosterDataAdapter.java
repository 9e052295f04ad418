/*
 * Shows a list of FormPost records, one app_item_poster_data row each, and binds every row through
 * PosterDataViewHolder.bindPost. setItems swaps in the whole list and redraws all rows.
 */
package com.synovia.crm.app.activity.poster;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.activity.entity.FormPost;

import java.util.List;

public class PosterDataAdapter extends BaseRecyclerAdapter<PosterDataViewHolder> {

    public List<FormPost> items;

    public PosterDataAdapter(Context context) {
        super(context);
    }

    public void setItems(List<FormPost> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the recycler can attach before setItems is first called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PosterDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new PosterDataViewHolder(getInflater().inflate(R.layout.app_item_poster_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterDataViewHolder holder, int position) {
        holder.bindPost(items.get(position));
    }
}
