/*
 * Renders the backlog list in a recycler view, one row per Backlog, with each row holder
 * forwarding finish and undo taps to one shared listener. The list is held by reference and counts
 * as empty when null.
 */
package com.synovia.crm.app.backlog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.backlog.entity.Backlog;

import app.listener.OnCheckableChangeListener;

import java.util.List;

public class BackLogAdapter extends BaseRecyclerAdapter<BackLogViewHolder> {

    public List<Backlog> backlogs;

    /**
     * Must be set before rows are created, since each new holder copies it in onCreateViewHolder;
     * holders created earlier keep the old one.
     */
    public OnCheckableChangeListener listener;

    public BackLogAdapter(Context context) {
        super(context);
    }

    public void setListener(OnCheckableChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return backlogs == null ? 0 : backlogs.size();
    }

    public void setBacklogs(List<Backlog> backlogs) {
        this.backlogs = backlogs;
        // Redraws every row; callers that change the list in place notify on their own.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BackLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BackLogViewHolder viewHolder = new BackLogViewHolder(getInflater().inflate(R.layout.item_back_log, parent, false));
        viewHolder.setListener(listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BackLogViewHolder holder, int position) {
        holder.bind(backlogs.get(position));
    }
}
