package com.synovia.crm.app.store.star;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.star.entity.Task;

import java.util.List;

/**
 * The tasks of a star record, one name a row.
 */
public class TaskAdapter extends BaseRecyclerAdapter<TaskAdapter.ViewHolder> {

    public List<Task> items;

    public TaskAdapter(Context context) {
        super(context);
    }

    public void setItems(List<Task> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_star_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvName.setText(items.get(position).getTaskName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
