/*
 * Feeds the team list to the RecyclerView, inflating mine_item_my_team for each row and binding it
 * from the Team at that position. It keeps the very list it is given, so entries the activity
 * appends to that list appear after notifyDataSetChanged. The click and long-click listeners are
 * handed to each holder when it is created.
 */
package com.synovia.crm.app.mine.team;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;

import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 我的团队列表适配器
 */
public class MyTeamAdapter extends BaseRecyclerAdapter<MyTeamViewHolder> {

    public OnViewIndexListener clickListener;
    public OnViewIndexListener longClickListener;

    public List<Team> teams;

    public MyTeamAdapter(Context context) {
        super(context);

    }

    /**
     * Stores the reference rather than a copy, then redraws every row.
     */
    public void setTeams(List<Team> teams) {
        this.teams = teams;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnViewIndexListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the first
        // response arrives.
        return teams == null ? 0 : teams.size();
    }

    @NonNull
    @Override
    public MyTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyTeamViewHolder holder = new MyTeamViewHolder(getInflater().inflate(R.layout.mine_item_my_team, parent, false));

        // Listeners are copied into the holder at creation, so listeners set later only reach
        // holders created after that.
        holder.setClickListener(clickListener);
        holder.setLongClickListener(longClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamViewHolder holder, int position) {
        holder.bindTeam(teams.get(position));
    }
}
