/*
 * Shows task members in a RecyclerView, one row per TaskMember, inflating each row and passing it
 * to ViewHolder.bind. setMembers only stores the list, so the caller must notify the adapter
 * itself, as MemberView.showMembers does. Each row shows the member's name, a check mark when the
 * member is checked, and a status label and background chosen from the status code.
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

public class MemberAdapter extends BaseRecyclerAdapter<MemberAdapter.ViewHolder> {

    /**
     * Held by reference, so when a member's checked flag is changed in place, the next bind of
     * that row draws the new state.
     */
    public List<TaskMember> members;

    public MemberAdapter(Context context) {
        super(context);
    }

    public void setMembers(List<TaskMember> members) {
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(members.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_task_post_member, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvStatus;
        public TextView mTvName;
        public TextView mTvStatus;

        /**
         * Read once per holder and reused for every colour lookup in bind.
         */
        public Resources resources;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(TaskMember member) {
            mTvName.setText(member.getName());
            // GONE rather than INVISIBLE, so an unchecked row keeps no space for the mark.
            mIvStatus.setVisibility(member.isChecked() ? View.VISIBLE : View.GONE);
            // Status -10 and 20 rows get a white background and 0 and 10 rows a gray one, which
            // matches the two codes MemberPresenter.onMemberClick lets the user select; -10 shows
            // no label, and the others show an orange, green or red one.
            switch (member.getStatus()) {
                case -10:
                    mTvStatus.setVisibility(View.GONE);
                    itemView.setBackgroundColor(resources.getColor(R.color.white));
                    break;
                case 0:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.task_member_tv_status);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorOrange));
                    itemView.setBackgroundColor(resources.getColor(R.color.pagerBackgroundGray));
                    break;
                case 10:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.task_member_tv_status_3);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorGreen));
                    itemView.setBackgroundColor(resources.getColor(R.color.pagerBackgroundGray));
                    break;
                case 20:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.task_member_tv_status_2);
                    mTvStatus.setTextColor(resources.getColor(R.color.fontColorRed));
                    itemView.setBackgroundColor(resources.getColor(R.color.white));
                    break;
            }
        }
    }
}
