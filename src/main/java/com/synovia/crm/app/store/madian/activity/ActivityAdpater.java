/*
 * Shows store activities in two row layouts chosen by each activity's module: modules 1 and 2 use
 * ProgressViewHolder, and modules 3 and 4 use TextViewHolder. getItemViewType maps the module to
 * view type 1 or 2, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * dispatches on the holder's class. The adapter keeps the caller's list itself rather than a copy.
 */
package com.synovia.crm.app.store.madian.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Activity;

import java.util.List;

public class ActivityAdpater extends BaseRecyclerAdapter {

    public List<Activity> activities;

    public ActivityAdpater(Context context) {
        super(context);
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return activities == null ? 0 : activities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, module 4 gives view type 2; any module outside 1 to 4 throws AssertionError
        // when its row is laid out.
        int type = activities.get(position).getModule();
        switch (type) {
            case 1:
            case 2:
                return 1;
            case 3:
            case 4:
                return 2;
        }
        throw new AssertionError("No Type.");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type, so a holder of neither class is
        // left unbound.
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).bind(activities.get(position));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindActivity(activities.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ProgressViewHolder(getInflater().inflate(R.layout.item_store_activity2, parent, false));
            case 2:
                return new TextViewHolder(getInflater().inflate(R.layout.item_store_activity3, parent, false));
        }
        throw new AssertionError("No Type.");
    }
}
