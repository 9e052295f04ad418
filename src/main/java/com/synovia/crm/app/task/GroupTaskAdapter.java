/*
 * Shows a list of task groups, where each row holds a title and its own vertical RecyclerView of
 * children drawn by a PostAdapter. setGroupList only stores the list, so the caller has to trigger
 * the refresh. The listener set on this adapter is handed to each holder when it is created. A tap
 * on a child comes back as onRangeChanged with the group position and the child index.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.task.entity.TaskItemParent;

import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import java.util.List;

public class GroupTaskAdapter extends BaseRecyclerAdapter<GroupTaskAdapter.ViewHolder> {

    public List<TaskItemParent.GroupListBean> groupList;
    public Context context2;
    public GroupTaskAdapter(Context context) {
        super(context);
        context2 = context;
    }

    public OnViewRangeListener listener;
    public void setListener(OnViewRangeListener listener) {
        this.listener = listener;
    }

    public Context getContext(){
        return context2;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setGroupList is
        // called.
        return groupList == null ? 0 : groupList.size();
    }

    public void setGroupList(List<TaskItemParent.GroupListBean> groupList) {
        this.groupList = groupList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_group_task, parent, false));
        // A holder keeps the listener that was current when it was created. Calling setListener
        // later does not reach holders that already exist, so set the listener before the list is
        // shown.
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(groupList.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvGropTaskName;
        public RecyclerView mRecyclerViewContent;
        public OnViewRangeListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TaskItemParent.GroupListBean groupListBean, final int position) {
            tvGropTaskName.setText(groupListBean.getTitle());
            // Each bind builds a fresh PostAdapter and layout manager, so a recycled row never
            // keeps the previous group's child adapter.
            PostAdapter adapter = new PostAdapter(getContext());
            mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
            int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);

            mRecyclerViewContent.setAdapter(adapter);
            adapter.setItems(groupListBean.getChildren());
            adapter.notifyDataSetChanged();
            adapter.setListener(new OnViewIndexListener() {
                @Override
                public void onViewIndex(View view, int index) {
                    // position is the value captured when the row was bound. For example, tapping
                    // the third child of the second group gives onRangeChanged(view, 1, 2).
                    ViewHolder.this.listener.onRangeChanged(view, position, index);
                }
            });
        }
    }
}
