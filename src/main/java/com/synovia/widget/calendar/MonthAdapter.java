/*
 * Shows a list of MonthItem values as month cells in a RecyclerView. Each MonthViewHolder sets the
 * month label, selected state and text colour from one item. A click reports the cell's adapter
 * position to the OnViewIndexListener. Each holder copies the listener when it is created, so
 * setListener must come before rows are built.
 */
package com.synovia.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.widget.R;

import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 显示月份的 Adapter
 **/
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    /**
     * Held by reference. A null list gives a count of zero, so onBindViewHolder is never reached
     * with it.
     */
    private List<MonthItem> items;

    private OnViewIndexListener listener;

    public MonthAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setItems(List<MonthItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        MonthViewHolder holder = new MonthViewHolder(inflater.inflate(R.layout.widget_item_month_text, parent, false));
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Resources resources;

        private TextView monthText;

        private OnViewIndexListener listener;

        public MonthViewHolder(@NonNull View itemView) {
            super(itemView);

            resources = itemView.getResources();
            monthText = itemView.findViewById(R.id.tv_month);
            itemView.setOnClickListener(this);
        }

        void bind(MonthItem monthItem) {
            // The stored month is shifted by one for the label, so month 0 is formatted as 1 and
            // month 11 as 12.
            monthText.setText(resources.getString(R.string.widget_month_unit, (monthItem.getMonth() + 1)));
            monthText.setSelected(monthItem.isChecked());
            // The month of type THIS gets the marked colour; BEFORE and FUTURE months share the
            // primary colour.
            switch (monthItem.getMonthType()) {
                case MonthItem.BEFORE:
                    monthText.setTextColor(resources.getColor(R.color.fontColorPrimary));
                    break;

                case MonthItem.THIS:
                    monthText.setTextColor(resources.getColor(R.color.fontColorMarked));
                    break;

                case MonthItem.FUTURE:
                    monthText.setTextColor(resources.getColor(R.color.fontColorPrimary));
                    break;
            }

            // Runs after the switch, so a checked month always ends with white text whatever its
            // type.
            if (monthItem.isChecked()) {
                monthText.setTextColor(resources.getColor(R.color.fontColorWhite));
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at click time from the holder's current place in the
                // adapter.
                listener.onViewIndex(v, getAdapterPosition());
            }
        }

        void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }
    }

}
