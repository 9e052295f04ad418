/*
 * Supplies a fixed list of 500 consecutive years, 1900 through 2399, to a vertical year picker and
 * highlights the one equal to selectedYear. Positions map to years through a list built once in
 * the constructor. Each view holder receives the click listener when it is created and reports the
 * tapped adapter position; the caller turns that position back into a year with getYearAt.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists 500 years starting at 1900.
 */
public class MyYearAdapter extends RecyclerView.Adapter<MyYearAdapter.MyYearViewHolder> {

    /**
     * Index i holds year 1900 + i.
     */
    private final List<Integer> years;

    private LayoutInflater inflater;

    private int selectedYear;

    private int minYear;

    /**
     * Starts at 1900 and is counted up in the constructor, ending at 2399.
     */
    private int latestYear = 1900;

    private YearAdapter.OnItemClickListener onItemClickListener;

    public MyYearAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        years = new ArrayList<>();
        // Fixed at 1900 and used as the position offset for the selected year.
        minYear = latestYear;

        years.add(latestYear);

        // Adds 499 more years after 1900, giving 500 entries to match getItemCount.
        for (int i = 1; i < 500; i++) {
            latestYear += 1;
            years.add(latestYear);
        }
    }

    public void setOnItemClickListener(YearAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
    }

    public int getSelectedPosition() {
        // Example: selected year 2024 gives position 124.
        return selectedYear - minYear;
    }

    @Override
    @NonNull
    public MyYearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyYearViewHolder holder = new MyYearViewHolder(inflater.inflate(R.layout.widget_item_calendar_my_year, parent, false));
        // The listener is captured here, so setting a new one later does not reach holders already
        // created.
        holder.clickListener = onItemClickListener;
        // Keeps each holder out of the recycle pool, so it is not reused for another position
        // after being detached.
        holder.setIsRecyclable(false);
        return holder;
    }

    public int getYearAt(int position) {
        return years.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyYearViewHolder holder, int position) {
        int year = getYearAt(position);
        // Highlighting uses the view's selected state, so the layout decides how a selected year
        // looks.
        holder.bind(year, year == selectedYear);
    }

    @Override
    public int getItemCount() {
        return 500;
    }

    public static class MyYearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        YearAdapter.OnItemClickListener clickListener;

        public MyYearViewHolder(@NonNull View itemView) {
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
        }
    }
}
