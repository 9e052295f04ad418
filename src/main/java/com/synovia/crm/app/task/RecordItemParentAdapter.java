/*
 * Lists groups of task items with a title and a nested RecyclerView per row. Each bind builds a
 * new RecordItemAdapter and hands it the adapter's type and the group's children. Reports of a
 * child's index become callback calls that also carry the group position. Each holder takes its
 * callback when created, so setCallback has to come before rows are laid out.
 */
package com.synovia.crm.app.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItemParent;

import app.listener.OnViewRangeListener;
import app.listener.OnViewIndexListener;

import java.util.List;

public class RecordItemParentAdapter extends BaseRecyclerAdapter<RecordItemParentAdapter.ViewHolder> {
    /**
     * Null until setGroups; getItemCount reports 0 then.
     */
    private List<TaskItemParent.GroupListBean> groups;
    private OnViewRangeListener callback;
    private Context context;
    /**
     * Task type forwarded to each child adapter; it stays 0 until setType.
     */
    private int type;

    /**
     * Returns the context given to the constructor; holders use it for their layout manager and
     * child adapter.
     */
    public Context getContext() {
        return context;
    }

    public RecordItemParentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Sets the task type used to format the target values of the items.
     *
     * @param type task type
     */
    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.task_item_parent, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // Copied per holder at creation; a later setCallback does not reach existing holders.
        holder.callback = this.callback;
        return holder;
    }

    public void setCallback(OnViewRangeListener callback) {
        this.callback = callback;
    }

    public void setGroups(List<TaskItemParent.GroupListBean> groups) {
        this.groups = groups;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(groups.get(position), position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gropTaskName)
        TextView tvGropTaskName;
        @BindView(R.id.mRecyclerViewContent)
        RecyclerView mRecyclerViewContent;//内容
        private OnViewRangeListener
                callback;//点击事件的回调

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TaskItemParent.GroupListBean groupListBean, int position) {
            tvGropTaskName.setText(groupListBean.getTitle());
            RecordItemAdapter adapter = new RecordItemAdapter(getContext());
            // A LinearLayoutManager built with only a context lays children out vertically.
            mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
            getContext().getResources().getDimensionPixelSize(R.dimen.unit_space);
            mRecyclerViewContent.setAdapter(adapter);
            adapter.setType(type);
            adapter.setItems(groupListBean.getChildren());
            adapter.notifyDataSetChanged();
            // Child holders copy this listener when they are created during the nested list's next
            // layout pass, which comes after bind returns.
            adapter.setItemListener(new OnViewIndexListener() {
                @Override
                public void onViewIndex(View view, int index) {
                    // Reports the group position and child index, e.g. (view, 1, 3) for the fourth
                    // child of the second group.
                    callback.onRangeChanged(view, position, index);
                }
            });
        }
    }


}
