/*
 * Adapts a list of visit plans to rows inflated from app_item_tobe_visited, with one
 * TobeVisitedHolder per row. onCreateViewHolder copies itemClickListener into each new holder, so
 * setItemClickListener must come before rows are created; holders made earlier keep the listener
 * they were given. setVisitPlans swaps the list and redraws every row.
 */
package com.synovia.crm.app.sign.signrecord;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.sign.entity.VisitPlan;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class TobeVisitedAdapter extends BaseRecyclerAdapter<TobeVisitedHolder> {

    public OnViewIndexListener itemClickListener;
    public List<VisitPlan> visitPlans;

    public TobeVisitedAdapter(Context context) {
        super(context);
    }

    public void setVisitPlans(List<VisitPlan> visitPlans) {
        // The list is stored by reference. Later changes made to it elsewhere appear only after
        // another notifyDataSetChanged.
        this.visitPlans = visitPlans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When CollectionUtils.isEmpty(visitPlans) holds, the count is 0, so onBindViewHolder is never asked to read
        // from the list.
        return CollectionUtils.isEmpty(visitPlans) ? 0 : visitPlans.size();
    }

    @NonNull
    @Override
    public TobeVisitedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TobeVisitedHolder holder = new TobeVisitedHolder(getInflater().inflate(R.layout.app_item_tobe_visited,
                parent, false));
        // Only the listener current at creation time is copied here. Recycled holders are never
        // updated with a newer one.
        holder.clickListener = itemClickListener;
        return holder;
    }

    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TobeVisitedHolder holder, int position) {
        holder.bind(visitPlans.get(position));
    }
}
