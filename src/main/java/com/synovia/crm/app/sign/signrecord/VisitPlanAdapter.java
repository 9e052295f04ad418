/*
 * Feeds a RecyclerView with ClockPoint rows. setClockPoints swaps in the list and redraws, and
 * onCreateViewHolder inflates app_item_clock_record and gives each new holder the listener.
 * onBindViewHolder leaves all drawing to VisitPlanViewHolder.bind.
 */
package com.synovia.crm.app.sign.signrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * @desc: 考勤记录
 */
public class VisitPlanAdapter extends BaseRecyclerAdapter<VisitPlanViewHolder> {

    /**
     * Held by reference, not copied, so later changes to the caller's list appear only after
     * another setClockPoints or notify call.
     */
    public List<ClockPoint> mClockPoints;

    public OnViewIndexListener mListener;

    public VisitPlanAdapter(Context context) {
        super(context);
    }

    /**
     * The listener is copied into a holder only when that holder is created, so call this before
     * rows are first laid out; holders made earlier keep the old value.
     */
    public void setSignListener(OnViewIndexListener clockListener) {
        this.mListener = clockListener;
    }

    @Override
    public int getItemCount() {
        // Null and empty both count as zero rows, which keeps onBindViewHolder from indexing a
        // null list.
        return CollectionUtils.isEmpty(mClockPoints) ? 0 : mClockPoints.size();
    }

    public void setClockPoints(List<ClockPoint> mergeClockPoints) {
        this.mClockPoints = mergeClockPoints;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VisitPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VisitPlanViewHolder holder = new VisitPlanViewHolder(getInflater().inflate(R.layout.app_item_clock_record, parent, false));
        holder.setListener(mListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VisitPlanViewHolder holder, int position) {
        holder.bind(mClockPoints.get(position));
    }
}
