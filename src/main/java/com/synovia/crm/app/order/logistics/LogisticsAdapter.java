/*
 * Feeds a recycler with LogisticsInfo rows. setInfos keeps the given list and getItemCount reports
 * its size. Each bound position passes the matching entry to a LogisticsViewHolder inflated from
 * the item layout.
 */
package com.synovia.crm.app.order.logistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.LogisticsInfo;

import java.util.List;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogisticsViewHolder> {

    public List<LogisticsInfo> mInfos;

    public LogisticsAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the reference; callers must then call notifyDataSetChanged, as showTrackInfo in
     * LogisticsListView does.
     */
    public void setInfos(List<LogisticsInfo> infos) {
        mInfos = infos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear before setInfos.
        return mInfos == null ? 0 : mInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder holder, int position) {
        holder.bind(mInfos.get(position));
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_detail_order_logistics, parent, false);
        return new LogisticsViewHolder(itemView);
    }

}
