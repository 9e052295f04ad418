/*
 * Backs a vertical year list with a 500-year window computed from the selected year rather than
 * stored. Position p shows minYear + p, where minYear is 249 years before the selected year but
 * never below year 1. Every setSelectedYear moves the window, so callers must rebind the list
 * after it, as MonthView does. The selected year is drawn selected and in a larger text size.
 */
package com.synovia.widget.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.widget.R;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

    private LayoutInflater inflater;

    private int selectedYear;

    private int minYear;

    private OnItemClickListener onItemClickListener;

    public YearAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
        // Example: 2024 gives minYear 1775, position 249 and years 1775 to 2274; 100 is clamped to
        // minYear 1, position 99 and years 1 to 500.
        this.minYear = selectedYear - 249;
        this.minYear = minYear < 1 ? 1 : minYear;
    }

    public int getSelectedPosition() {
        return selectedYear - minYear;
    }

    @Override
    @NonNull
    public YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YearViewHolder holder = new YearViewHolder(inflater.inflate(R.layout.widget_item_calendar_year_text, parent, false));
        // Captured at creation, so the listener must be set before the list is laid out.
        holder.clickListener = onItemClickListener;
        return holder;
    }

    public int getYearAt(int position) {
        // Plain arithmetic on the current window, with no range check.
        return minYear + position;
    }

    @Override
    public void onBindViewHolder(@NonNull YearViewHolder holder, int position) {
        int year = getYearAt(position);
        holder.bind(year, year == selectedYear);
    }

    @Override
    public int getItemCount() {
        return 500;
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        OnItemClickListener clickListener;

        public YearViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(int year, boolean isSelected) {
            titleView.setSelected(isSelected);
            titleView.setText(Integer.toString(year));
            // Sizes are in sp: 18 for the selected year, 16 for the others.
            titleView.setTextSize(isSelected ? 18f : 16f);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
