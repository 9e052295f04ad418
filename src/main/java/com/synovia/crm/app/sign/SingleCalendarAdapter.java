/*
 * Shows a list of DayItem entries as day cells, each with a weekday label and a day number, and
 * reports taps through an OnViewIndexListener. The adapter hands its listener to each holder when
 * the holder is created. Each holder then styles its day text from the item's time and checked
 * flag.
 */
package com.synovia.crm.app.sign;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DateUtils;
import app.listener.OnViewIndexListener;

import com.synovia.crm.R;
import com.synovia.widget.calendar.DayItem;

import java.util.List;

public class SingleCalendarAdapter extends RecyclerView.Adapter<SingleCalendarAdapter.DayViewHolder> {

    /**
     * Assigned from outside, and null is treated as an empty list; nothing in this class notifies
     * the view when it changes.
     */
    public List<DayItem> items;
    public LayoutInflater inflater;
    /**
     * Must be set before holders are created: onCreateViewHolder copies it into each holder, and
     * replacing it later does not reach existing holders.
     */
    public OnViewIndexListener listener;

    public SingleCalendarAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayViewHolder holder = new DayViewHolder(inflater.inflate(R.layout
                .app_item_single_calendar, parent, false));
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView weekText;
        public TextView dayText;
        public OnViewIndexListener listener;

        public DayViewHolder(View itemView) {
            super(itemView);
            weekText = (TextView) itemView.findViewById(R.id.item_week);
            dayText = (TextView) itemView.findViewById(R.id.item_day);
            itemView.setOnClickListener(this);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the index as currently laid out, which is reported together
            // with the clicked view.
            listener.onViewIndex(v, getLayoutPosition());
        }

        public void bind(DayItem item, int position) {
            dayText.setText("" + item.getDay());
            // The weekday label comes from the adapter position, not from the item.
            weekText.setText(DateUtils.weekdayName(position));
            // A day whose time is still after now is disabled and shown in the hint color; for
            // example, a timestamp one hour ahead gets the hint color.
            if(System.currentTimeMillis() < item.getTime()){
                dayText.setEnabled(false);
                dayText.setTextColor(ContextCompat.getColor(dayText.getContext(),R.color.text_color_hint));
            }else{
                dayText.setEnabled(true);
                dayText.setTextColor(ContextCompat.getColor(dayText.getContext(),R.color.text_color_main));
            }
            // Runs after the time check so that a checked day's white text overrides either color;
            // unchecked days keep the color set above.
            if (item.isChecked()) {
                dayText.setSelected(true);
                dayText.setTextColor(ContextCompat.getColor(dayText.getContext(),R.color.white));
            } else {
                dayText.setSelected(false);
            }
        }
    }
}
