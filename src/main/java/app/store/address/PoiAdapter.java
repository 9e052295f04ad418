/*
 * Recycler adapter for place search results. The reference point is fixed at construction and
 * passed with each item to the view holder's bindPoi. The holder uses it to show the distance to
 * that place. The list can be replaced at any time through setPoiItems.
 */
package app.store.address;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.address.SearchPointViewHolder;

import java.util.ArrayList;

/**
 * Places found by a search, each with its distance from the point the search started at.
 */
public class PoiAdapter extends BaseRecyclerAdapter<SearchPointViewHolder> {

    /**
     * The point distances are measured from; it cannot change after construction.
     */
    private final double latitude;
    private final double longitude;
    private ArrayList<PoiItem> poiItems;

    public PoiAdapter(Context context, double latitude, double longitude) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setPoiItems(ArrayList<PoiItem> poiItems) {
        // Keeps the given list itself, then redraws every row.
        this.poiItems = poiItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setPoiItems the count is 0, so onBindViewHolder never reads a null
        // list.
        return poiItems == null ? 0 : poiItems.size();
    }

    @NonNull
    @Override
    public SearchPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchPointViewHolder(getInflater().inflate(R.layout.layout_item_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPointViewHolder holder, int position) {
        holder.bindPoi(poiItems.get(position), latitude, longitude);
    }
}
