/*
 * Shows team members in a RecyclerView, one row per Team, with avatar, name, work areas and an
 * optional superior label. setTeams keeps the given list object and redraws every row. Code
 * holding that same list can therefore append to it and call notifyDataSetChanged to show the new
 * items. Each row holder binds its views with ButterKnife when created, and bind refills it for
 * each position.
 */
package com.synovia.crm.app.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.widget.MarketTextView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class UnMemberAdapter extends BaseRecyclerAdapter<UnMemberAdapter.UnMemberViewHolder> {

    /**
     * Null until setTeams is called; null and empty both count as zero rows.
     */
    public List<Team> teams;

    public UnMemberAdapter(Context context) {
        super(context);
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks only for positions below this count, so onBindViewHolder never reads
        // teams while it is null or empty.
        return CollectionUtils.isEmpty(teams) ? 0 : teams.size();
    }

    @NonNull
    @Override
    public UnMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the row still gets the
        // parent's layout params.
        View view = getInflater().inflate(R.layout.item_un_work_member, parent, false);
        return new UnMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnMemberViewHolder holder, int position) {
        holder.bind(teams.get(position));
    }

    public static class UnMemberViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvAvatar;

        public MarketTextView mTvWorlArea;

        public TextView mTvSuperior;

        public TextView mTvUserName;

        public UnMemberViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields below through the generated binding class; they are null until
            // this line runs.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Team team) {
            // Glide loads the avatar URL and crops it to a bordered circle, showing the default
            // avatar while loading and when the load fails. into() starts the request and replaces
            // any earlier one on this ImageView, which matters when rows are recycled.
            DrawableTypeRequest<String> builder = Glide.with(itemView.getContext())
                    .load(team.getAvatar());
            builder.bitmapTransform(new CircleBorderTransform(itemView.getContext()));
            builder.placeholder(R.drawable.ic_default_avatar);
            builder.error(R.drawable.ic_default_avatar);
            builder.into(mIvAvatar);

            mTvUserName.setText(team.getName());
            mTvWorlArea.setText(team.getWorkAreasStr());

            String parentName = team.getParentName();
            // A null or empty parent name hides the label. Visibility is set in both branches
            // because a recycled row may carry the previous member's state.
            if (TextUtils.isEmpty(parentName)) {
                mTvSuperior.setVisibility(View.GONE);
            } else {
                mTvSuperior.setVisibility(View.VISIBLE);
                String superior = itemView.getResources().getString(R.string.label_superior, parentName);
                mTvSuperior.setText(superior);
            }
        }
    }
}
