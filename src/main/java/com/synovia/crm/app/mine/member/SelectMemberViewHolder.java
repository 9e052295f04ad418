/*
 * Holds one row of the member picker list and fills it from a Team. ButterKnife.bind builds
 * SelectMemberViewHolder_ViewBinding, which assigns the views and sends taps on the sub-member
 * view to onClickView. onClickView then passes the adapter position to clickListener. Parent teams
 * (isParent == 1) show the subtitle and sub-member view, and other teams show only the name.
 */
package com.synovia.crm.app.mine.member;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;

import com.yanzhenjie.album.impl.OnItemClickListener;

public class SelectMemberViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvMemberName;
    public TextView mTvSubTitle;
    public View mViewSubMember;

    public OnItemClickListener clickListener;

    public Resources resources;

    public SelectMemberViewHolder(View itemView) {
        super(itemView);
        // Must run before bindTeam, because the view fields stay null until the binding assigns
        // them.
        ButterKnife.bind(this, itemView);
        resources = itemView.getResources();
    }

    public void bindTeam(Team team) {
        String name = team.getName();
        if (team.getIsParent() == 1) {
            mTvMemberName.setText(resources.getString(R.string.group_member_count_l, name));
            String totalGroupCount = resources.getString(R.string.group_member_count, name);
            mTvSubTitle.setText(totalGroupCount);
        } else {
            mTvMemberName.setText(name);
        }
        // Visibility is set on every bind because a recycled holder may last have shown a team of
        // the other kind.
        mTvSubTitle.setVisibility(team.getIsParent() == 1 ? View.VISIBLE : View.GONE);
        mViewSubMember.setVisibility(team.getIsParent() == 1 ? View.VISIBLE : View.GONE);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.mViewSubMember) {
            clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
