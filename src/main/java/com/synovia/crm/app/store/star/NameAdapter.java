/*
 * A generic RecyclerView adapter that shows one text per item. The caller supplies the row layout
 * and a function that maps an item to its name, and each bind writes that name into the row's
 * tv_name text view.
 */
package com.synovia.crm.app.store.star;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;

import java.util.List;
import java.util.function.Function;

/**
 * The tasks or brands of a star record, one name a row.
 */
public class NameAdapter<T> extends BaseRecyclerAdapter<NameAdapter.ViewHolder> {

    public List<T> items;

    private final int layout;
    private final Function<T, String> name;

    public NameAdapter(Context context, int layout, Function<T, String> name) {
        super(context);
        this.layout = layout;
        this.name = name;
    }

    /**
     * Only stores the reference; the caller must then call notifyDataSetChanged, as BrandView
     * does.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before setItems is called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any layout passed in must contain a TextView with id tv_name; otherwise mTvName is null
        // and this line throws.
        holder.mTvName.setText(name.apply(items.get(position)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
