/*
 * Lists groups of task items, each row showing a group title above its own nested RecyclerView of
 * items. bind builds a fresh RecordItemAdapter per row and passes down the adapter's type. It
 * turns a child's index report into a callback carrying both the group position and the child
 * index. setCallback must run before rows are created, because holders copy the callback at
 * creation; type is read at bind time.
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

public class RecordGroupItemAdapter extends BaseRecyclerAdapter<RecordGroupItemAdapter.ViewHolder> {
    /**
     * Null until setGroups; getItemCount reports 0 then.
     */
    private List<TaskItemParent.GroupListBean> groups;
    private OnViewRangeListener callback;
    private Context context;
    /**
     * Task type forwarded to every child adapter; it stays 0 until setType is called.
     */
    private int type;

    public RecordGroupItemAdapter(Context context) {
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
        // The callback is copied into each holder when it is created, so a later setCallback does
        // not reach existing holders.
        holder.callback = this.callback;
        return holder;
    }

    public void setGroups(List<TaskItemParent.GroupListBean> groups) {
        this.groups = groups;
    }

    public void setCallback(OnViewRangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bind captures this position in the child listener as the group index.
        holder.bind(groups.get(position), position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gropTaskName)
        TextView tvGropTaskName;
        @BindView(R.id.mRecyclerViewContent)
        RecyclerView mRecyclerViewContent;//内容
        private OnViewRangeListener callback;//点击事件的回调
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TaskItemParent.GroupListBean groupListBean, int position) {
            tvGropTaskName.setText(groupListBean.getTitle());
            // A new vertical layout manager and child adapter are made on every bind, so a
            // recycled row drops the previous group's items entirely.
            mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RecordItemAdapter adapter = new RecordItemAdapter(context);
            adapter.setItemListener(new OnViewIndexListener() {
                @Override
                public void onViewIndex(View view, int index) {
                    // The group position and the child index together locate the child; for
                    // example, the first child of group 2 is reported as (view, 2, 0).
                    callback.onRangeChanged(view, position, index);

                }
            });
            mRecyclerViewContent.setAdapter(adapter);
            // Type is set before the items and the notify, so the first child bind already formats
            // by it.
            adapter.setType(type);
            adapter.setItems(groupListBean.getChildren());
            adapter.notifyDataSetChanged();
        }
    }


}
