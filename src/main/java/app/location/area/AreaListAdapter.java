/*
 * RecyclerView adapter that shows a list of Area as rows, each with a name and a radio button that
 * reflects isChecked. setAreas replaces the list and redraws every row. Each holder gets the
 * shared OnViewIndexListener and reports row clicks with the adapter position, so what a click
 * means is left to the listener.
 */
package app.location.area;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.listener.OnViewIndexListener;

import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.AreaViewHolder> {

    public OnViewIndexListener listener;

    public List<Area> areas;
    public LayoutInflater inflater;

    public AreaListAdapter(Context context, OnViewIndexListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference and refreshes all rows. Passing null shows an empty list.
     */
    public void setAreas(List<Area> areas) {
        this.areas = areas;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AreaViewHolder holder = new AreaViewHolder(inflater.inflate(R.layout.address_item_select, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        // Only positions below getItemCount reach this point, so areas is non-null here.
        holder.bind(areas.get(position));
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OnViewIndexListener listener;

        public TextView nameView;
        public RadioButton checkBox;

        public AreaViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_area_name);
            checkBox = itemView.findViewById(R.id.radio_btn);
            itemView.setOnClickListener(this);
        }

        public void bind(Area area) {
            // 显示城市行政区域
            nameView.setText(area.getName());
            // 是否已选择
            checkBox.setChecked(area.isChecked());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's current index and can be
                // RecyclerView.NO_POSITION (-1) while a row is being removed.
                listener.onViewIndex(v, getAdapterPosition());
            }
        }
    }
}
