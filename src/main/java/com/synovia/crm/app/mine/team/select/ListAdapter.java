/*
 * Shows a list of Team rows, each with a title, an optional subtitle and a next arrow whose click
 * is reported with the row position. setTeams and setTitleOnly only store values, so the caller
 * must notify the adapter before the list redraws. setListener must come before rows are created,
 * because each holder copies the listener once in onCreateViewHolder.
 */
package com.synovia.crm.app.mine.team.select;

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
import com.synovia.crm.app.mine.entity.Team;

import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    private List<Team> teams;
    private OnItemClickListener listener;
    private boolean titleOnly;

    public ListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return teams == null ? 0 : teams.size();
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.mine_team_select_simple_item, parent, false));
        // Copied once at creation; a later setListener call does not reach holders that already
        // exist.
        holder.listener = listener;
        return holder;
    }

    public void setTitleOnly(boolean titleOnly) {
        this.titleOnly = titleOnly;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // teams is non-null here, because getItemCount returned at least one row.
        holder.bind(teams.get(position), titleOnly);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;

        TextView mTvSubTitle;

        ImageView mIvNext;

        private Resources resources;

        private OnItemClickListener listener;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter has
         * pending updates; that value is passed to the listener unchanged.
         */
        void onClickView(View view) {
            int id = view.getId();
            if (id == R.id.next_image_view) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }

        void bind(Team team, boolean titleOnly) {

            // Title-only mode shows just the name and hides the subtitle and arrow for every
            // entry, parent or not.
            if (titleOnly) {
                mTvTitle.setText(team.getName());

                mTvSubTitle.setVisibility(View.GONE);
                mIvNext.setVisibility(View.GONE);
            } else {
                // Parent entries get formatted title and subtitle strings built around the name.
                // Both visibility lines below run on every bind, because a recycled holder keeps
                // its previous state.
                if (team.getIsParent() == 1) {
                    String name = team.getName();
                    mTvTitle.setText(resources.getString(R.string.mine_team_select_select_dept, name));
                    mTvSubTitle.setText(resources.getString(R.string.mine_team_select_sub_dept, name));
                } else {
                    mTvTitle.setText(team.getName());
                }

                mTvSubTitle.setVisibility(team.getIsParent() == 1 ? View.VISIBLE : View.GONE);
                mIvNext.setVisibility(team.getIsParent() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
