/*
 * Shows a list of Team rows, each bound by SelectMemberViewHolder, and gives every new holder the
 * click listener stored at that moment. The list is held by reference, so callers that append to
 * it must notify the adapter themselves.
 */
package com.synovia.crm.app.mine.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.mine.entity.Team;

import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

public class SelectMemberAdapter extends BaseRecyclerAdapter<SelectMemberViewHolder> {

    public List<Team> teams;
    public OnItemClickListener itemClickListener;

    public SelectMemberAdapter(Context context) {
        super(context);
    }

    /**
     * Must be set before holders are created, because holders made earlier keep the old listener.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return teams == null ? 0 : teams.size();
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(2131427745, parent, false);
        SelectMemberViewHolder holder = new SelectMemberViewHolder(view);
        holder.clickListener = itemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectMemberViewHolder holder, int position) {
        holder.bindTeam(teams.get(position));
    }
}
