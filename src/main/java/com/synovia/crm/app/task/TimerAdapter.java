/*
 * Adapter for a grid of month cells, each drawn from a Timer by its status. The cell height is
 * fixed when the adapter is built and forced onto every inflated cell, so all rows share one
 * height. setItems only swaps the list reference; the caller must notify the adapter afterwards.
 */
package com.synovia.crm.app.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.Timer;

import java.util.List;

/**
 * 按月显示任务状态
 */
public class TimerAdapter extends BaseRecyclerAdapter<TimerAdapter.ViewHolder> {

    /**
     * Pixel height applied to each cell's layout params.
     */
    public int itemHeight;
    public List<Timer> items;

    public TimerAdapter(Context context, int height) {
        super(context);
        itemHeight = height;
    }

    public void setItems(List<Timer> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so items is non-null here.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.task_item_timer, parent, false);
        // Inflating against the parent without attaching gives the cell layout params, whose
        // height is then overridden.
        view.getLayoutParams().height = itemHeight;
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMonth;
        public TextView mTvCount;
        public TextView mTvStatus;

        public Resources resources;

        /**
         * The layout's own background is captured once so statuses 1 and 2 can restore it on a
         * recycled cell that status 3 painted grey.
         */
        private final Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
            defaultBackground = itemView.getBackground();
        }

        public void bind(Timer timer) {
            mTvMonth.setText(resources.getString(R.string.task_timer_month, timer.getMonth()));
            // Status 1 shows the remaining count in red, 2 is green with the count hidden, and 3
            // is grey text on a grey background.
            switch (timer.getStatus()) {
                case 1:
                    mTvCount.setVisibility(View.VISIBLE);
                    ViewCompat.setBackground(itemView, defaultBackground);
                    mTvStatus.setTextColor(resources.getColor(R.color.red__E63));
                    mTvCount.setText(resources.getString(R.string.task_timer_record, timer.getSurplus()));
                    mTvStatus.setText(R.string.task_timer_display_3);
                    break;
                case 2:
                    mTvCount.setVisibility(View.GONE);
                    ViewCompat.setBackground(itemView, defaultBackground);
                    mTvStatus.setTextColor(resources.getColor(R.color.green__BB2));
                    mTvStatus.setText(R.string.task_timer_display_2);
                    break;
                case 3:
                    mTvCount.setVisibility(View.GONE);
                    mTvStatus.setTextColor(resources.getColor(R.color.grey__999));
                    // A new drawable is built on each bind of a status 3 cell.
                    ViewCompat.setBackground(itemView, new ColorDrawable(resources.getColor(R.color.grey__F0F)));
                    mTvStatus.setText(R.string.task_timer_display_4);
                    break;
            }
        }
    }
}
