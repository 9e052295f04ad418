/*
 * Shows a list of work logs, one WorkLogViewHolder per entry inflated from the item layout.
 * setWorkLogs swaps the list and refreshes the whole view, and a null list shows no rows.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.WorkLog;

import java.util.List;

public class WorkLogAdapter extends BaseRecyclerAdapter<WorkLogViewHolder> {

    public List<WorkLog> workLogs;

    public WorkLogAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the given reference, so later changes to the same list show up on the next refresh.
     */
    public void setWorkLogs(List<WorkLog> workLogs) {
        this.workLogs = workLogs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workLogs == null ? 0 : workLogs.size();
    }

    @NonNull
    @Override
    public WorkLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkLogViewHolder(getInflater().inflate(R.layout.item_work_log_mine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkLogViewHolder holder, int position) {
        holder.bind(workLogs.get(position));
    }
}
