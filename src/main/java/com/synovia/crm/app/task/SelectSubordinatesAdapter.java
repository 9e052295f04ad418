/*
 * Recycler adapter that draws one row per TaskMember from the list given to setMembers, and shows
 * no rows while that list is null. Each holder binds its views once when it is created. Its bind
 * method then sets the name, the check icon, and a label and background that depend on the status.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.task.entity.TaskMember;

import java.util.List;

public class SelectSubordinatesAdapter extends BaseRecyclerAdapter<SelectSubordinatesAdapter.ViewHolder> {

    public List<TaskMember> members;

    public SelectSubordinatesAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference itself, so callers must call notifyDataSetChanged afterwards, as
     * SelectMembersView does.
     */
    public void setMembers(List<TaskMember> members) {
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_task_post_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(members.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvStatus;
        public ImageView mIvStatus;

        public Resources resources;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            resources = view.getResources();
        }

        /**
         * Both branches set the label's visibility and the row background, because a recycled
         * holder still carries the last member's state. For example, a status -10 member bound
         * into a holder last used for status 10 gets its grey label hidden and a white row.
         */
        public void bind(TaskMember member) {
            mTvName.setText(member.getName());
            mIvStatus.setVisibility(member.isChecked() ? View.VISIBLE : View.GONE);
            // Any status other than 10 is shown the same way as -10.
            switch (member.getStatus()) {
                case 10:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.task_select_subordinates_tv_status);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorGray));
                    itemView.setBackgroundColor(resources.getColor(R.color.pagerBackgroundGray));
                    break;

                case -10:
                default:
                    mTvStatus.setVisibility(View.GONE);
                    itemView.setBackgroundColor(resources.getColor(R.color.white));
                    break;
            }
        }
    }
}
