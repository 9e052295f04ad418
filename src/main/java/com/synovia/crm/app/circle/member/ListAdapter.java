/*
 * Shows a list of Member rows, with each holder filling its title, subtitle and next arrow from
 * one Member. The adapter holds the list given to setMembers and gives each new holder the click
 * listener it has at that moment. A holder reports arrow taps back through that listener with its
 * adapter position.
 */
package com.synovia.crm.app.circle.member;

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
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Member;

import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    public List<Member> members;
    public OnItemClickListener listener;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Until setMembers supplies a list the count is 0, so onBindViewHolder is not reached with
        // a null list.
        return members == null ? 0 : members.size();
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.app_item_circle, parent, false));
        // Each holder keeps the listener the adapter had when the holder was made, so a later
        // setListener reaches only holders made after it.
        viewHolder.listener = listener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(members.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public OnItemClickListener listener;

        public ImageView mIvNext;
        public TextView mTvSubTitle;
        public TextView mTvTitle;

        public Resources resources;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.resources = itemView.getResources();
        }

        public void onClickView(View view) {
            if (view.getId() == R.id.iv_text_image_rn_next) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bind(Member member) {
            // An isParent of 1 marks a member with sub-members: both texts use format strings
            // around the name, and the arrow shows. Any other value shows the plain name and hides
            // the subtitle and arrow; the subtitle text is left as it was, since it is hidden.
            if (member.getIsParent() == 1) {
                String name = member.getName();
                mTvTitle.setText(resources.getString(R.string.app_format_select_member_name, name));
                mTvSubTitle.setText(resources.getString(R.string.app_format_select_member_sub_name, name));
            } else {
                mTvTitle.setText(member.getName());
            }
            mTvSubTitle.setVisibility(member.getIsParent() == 1 ? View.VISIBLE : View.GONE);
            mIvNext.setVisibility(member.getIsParent() == 1 ? View.VISIBLE : View.GONE);
        }

    }

}
