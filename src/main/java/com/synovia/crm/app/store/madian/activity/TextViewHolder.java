/*
 * A row that shows an activity's goods name and its period as start and end times in the form
 * "yyyy-MM-dd HH:mm ~ yyyy-MM-dd HH:mm". bindActivity reads both from the activity's goods object.
 */
package com.synovia.crm.app.store.madian.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Activity;
import com.synovia.crm.app.store.madian.entity.ActivityGoods;

import app.util.DateUtils;

/**
 * Row for modules 3 and 4: the goods name and the activity's period.
 */
public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;

    public TextView mTvMessage;

    public TextViewHolder(View itemView) {
        super(itemView);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvMessage = itemView.findViewById(R.id.tv_message);
    }

    /**
     * Multiplying by 1000L turns seconds into milliseconds in long arithmetic, so large times do
     * not overflow an int: 1600000000 becomes 1600000000000.
     */
    public void bindActivity(Activity activity) {
        ActivityGoods activityGoods = activity.getActivityGoods();
        mTvName.setText(activityGoods.getGoodsName());
        // Times are in seconds.
        mTvMessage.setText(DateUtils.formatDate(activityGoods.getStartTime() * 1000L, "yyyy-MM-dd HH:mm")
                + " ~ " + DateUtils.formatDate(activityGoods.getEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
    }
}
