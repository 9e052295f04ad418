/*
 * Shows a list of map points of interest, each bound by a PointViewHolder. setPoints swaps in a
 * new list and refreshes every row.
 */
package com.synovia.crm.app.store.address;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;

import java.util.ArrayList;

public class PointAdapter extends BaseRecyclerAdapter<PointViewHolder> {

    public ArrayList<PoiItem> points;

    public PointAdapter(Context context) {
        super(context);
    }

    /**
     * The list is kept by reference and may be null; a null list shows zero rows.
     */
    public void setPoints(ArrayList<PoiItem> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return points == null ? 0 : points.size();
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointViewHolder(getInflater().inflate(R.layout.layout_item_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
        // onBindViewHolder is only called for positions below getItemCount, so points is non-null
        // here.
        holder.bind(points.get(position));
    }
}
