/*
 * Lists marketing activities in a RecyclerView. setActivities hands in the list, the adapter
 * inflates item_activity rows, and each holder shows the activity's label flag, name, coloured
 * status and date range. Callers must notify the adapter after changing the list, because
 * setActivities does not.
 */
package com.synovia.crm.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Activity;
import com.synovia.widget.Label;

import app.util.DateUtils;

import java.util.List;

/**
 * 营销活动列表适配器
 */
public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    public List<Activity> activities;

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * Stored by reference, so later additions to the same list appear once the adapter is
     * notified.
     */
    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so the adapter can be attached before any data arrives.
        return activities == null ? 0 : activities.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.item_activity, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindActivity(activities.get(i));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public Label mLabel;

        public TextView mTvName;

        public TextView mTvStatus;

        public TextView mTvDate;

        public Resources resources;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.resources = itemView.getResources();
        }

        public void bindActivity(Activity activity) {

            // The label shows only for activity type 2. Every other type hides it, which also
            // resets a recycled row.
            if (activity.getActivityType() == 2) {
                mLabel.setVisibility(View.VISIBLE);
            } else {
                mLabel.setVisibility(View.GONE);
            }

            mTvName.setText(activity.getName());

            // Statuses 0, 1 and 2 map to not started, going and finished, each with its own text
            // colour. Any other status leaves the text and colour the row already had.
            switch (activity.getStatus()) {

                case 0:
                    mTvStatus.setText(resources.getString(R.string.activity_status_not_start));
                    mTvStatus.setTextColor(Color.parseColor("#FFF1B87E"));
                    break;
                case 1:
                    mTvStatus.setText(resources.getString(R.string.activity_status_going));
                    mTvStatus.setTextColor(Color.parseColor("#FFABD254"));
                    break;
                case 2:
                    mTvStatus.setText(resources.getString(R.string.activity_status_finished));
                    mTvStatus.setTextColor(Color.parseColor("#FFB7C1D3"));
                    break;
            }

            // Both times are multiplied by 1000 before being formatted as yyyy-MM-dd, the same
            // scaling GradeView applies. The results then fill the activity_time string.
            String startTime = DateUtils.formatDate(activity.getStartTime() * 1000, "yyyy-MM-dd");
            String endTime = DateUtils.formatDate(activity.getEndTime() * 1000, "yyyy-MM-dd");
            mTvDate.setText(resources.getString(R.string.activity_time, startTime, endTime));
        }

    }
}
