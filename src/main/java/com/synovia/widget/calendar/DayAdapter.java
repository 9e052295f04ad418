/*
 * Shows a list of DayItem values as calendar day cells in a RecyclerView. The adapter keeps the
 * list and two display flags. Each DayViewHolder combines one item with those flags in bind to set
 * the day number, text colour, selected state, mark dot and whether the cell is shown. A click on
 * a cell goes to the OnViewIndexListener with the cell's adapter position. Each holder copies the
 * listener when it is created, so setListener must be called before the RecyclerView starts
 * building rows.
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
import java.util.Locale;

/**
 * 日历日期界面的 adapter
 **/
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {

    private LayoutInflater inflater;

    /**
     * Held by reference, not copied. A null list gives a count of zero, so no row is bound.
     */
    private List<DayItem> items;

    /**
     * When false, bind clears the mark dot on every cell, whatever the item's type or mark.
     */
    private boolean showPoint;

    /**
     * When false, cells for days of the previous and next month are set to GONE instead of being
     * drawn greyed.
     */
    private boolean showAdjacent;

    private OnViewIndexListener listener;

    public DayAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<DayItem> items) {
        this.items = items;
    }

    public void setShowAdjacent(boolean showAdjacent) {
        this.showAdjacent = showAdjacent;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayViewHolder dayViewHolder = new DayViewHolder(inflater.inflate(R.layout.widget_item_calendar_day, parent, false));
        dayViewHolder.setListener(listener);
        return dayViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // The current flags are passed on every bind, so changing them only affects rows bound
        // afterwards.
        holder.bind(items.get(position), showAdjacent, showPoint);
    }

    static class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Resources resources;
        private OnViewIndexListener listener;

        private TextView dayText;
        private View pointView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            resources = itemView.getResources();

            dayText = itemView.findViewById(R.id.tv_day);
            pointView = itemView.findViewById(R.id.view_point);
        }

        void bind(DayItem dayItem, boolean showAdjacent, boolean showPoint) {
            // Locale.US keeps the digits ASCII whatever the device locale; day 7 becomes "7".
            dayText.setText(String.format(Locale.US, "%d", dayItem.getDay()));
            dayText.setSelected(dayItem.isChecked());

            // Adjacent-month days are greyed with no dot. Past days and today get a filled or
            // empty dot depending on isMarked, and today differs from past days only in its text
            // colour. Future days get no dot.
            switch (dayItem.getDayType()) {
                case DayItem.DAY_LAST_MONTH:
                case DayItem.DAY_NEXT_MONTH:
                    dayText.setTextColor(resources.getColor(R.color.fontColorNormalDisable));
                    pointView.setBackground(null);
                    itemView.setVisibility(showAdjacent ? View.VISIBLE : View.GONE);
                    break;
                case DayItem.DAY_THIS_MONTH_BEFORE:
                    dayText.setTextColor(resources.getColor(R.color.fontColorPrimary));
                    if (dayItem.isMarked()) {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_select);
                    } else {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_unable);
                    }
                    itemView.setVisibility(View.VISIBLE);
                    break;
                case DayItem.DAY_THIS_MONTH_TODAY:
                    dayText.setTextColor(resources.getColor(R.color.fontColorMarked));
                    if (dayItem.isMarked()) {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_select);
                    } else {
                        pointView.setBackgroundResource(R.drawable.shape_calendar_point_unable);
                    }
                    itemView.setVisibility(View.VISIBLE);
                    break;
                case DayItem.DAY_THIS_MONTH_FUTURE:
                    dayText.setTextColor(resources.getColor(R.color.fontColorPrimary));
                    pointView.setBackground(null);
                    itemView.setVisibility(View.VISIBLE);
                    break;
            }

            // Runs after the switch, so a checked day always ends with white text, overriding the
            // colour chosen for its type.
            if (dayItem.isChecked()) {
                dayText.setTextColor(resources.getColor(R.color.fontColorWhite));
            }

            // Also runs last, so with showPoint false no cell keeps a dot even if the switch set
            // one.
            if (!showPoint) {
                pointView.setBackground(null);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onViewIndex(v, getAdapterPosition());
            }
        }

        void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }
    }

}
