/*
 * Holds one team row. bindTeam fills the avatar, name, grade and work-area views from a Team and
 * keeps that Team for later clicks. MyTeamViewHolder_ViewBinding routes taps on the row root, the
 * contact icon and a third icon to lowerGrade, callPhone and getStaffInfo. The first two pass the
 * holder's adapter position to listeners supplied by the adapter, and the third opens the staff
 * info route with the bound team's id.
 */
package com.synovia.crm.app.mine.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.widget.MarketTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.listener.OnViewIndexListener;

/**
 * 团队列表 ViewHolder
 */
public class MyTeamViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvUserAvatar;
    public TextView mTvUserName;
    public TextView mTvUserIdentity;
    public MarketTextView mTvWorkArea;

    public Team team;

    public OnViewIndexListener clickListener;
    public OnViewIndexListener longClickListener;

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnViewIndexListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public MyTeamViewHolder(View itemView) {
        super(itemView);
        // Runs the generated binding, which assigns the view fields and click handlers; they stay
        // null until this call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 给下级操作
     */
    public void lowerGrade(View view) {
        // Despite its name, this listener is fired by an ordinary tap on the row root.
        if (longClickListener != null)
            longClickListener.onViewIndex(view, getAdapterPosition());
    }

    /**
     * 联系他
     */
    public void callPhone(View view) {
        // Forwards the current adapter position, which the activity uses to index its teams list.
        if (clickListener != null)
            clickListener.onViewIndex(view, getAdapterPosition());
    }

    /**
     * 员工资料
     */
    public void getStaffInfo() {
        // Uses the team stored by the most recent bindTeam.
        ARouter.getInstance()
                .build("/app/mine/staffinfo")
                .withString("KEY_STAFF_ID", team.getId())
                .navigation();
    }

    /**
     * 绑定数据
     *
     * @param team Data
     */
    public void bindTeam(final Team team) {
        this.team = team;
        // Loads the avatar through CircleBorderTransform, showing the default avatar while loading
        // and on error.
        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(team.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
        request.placeholder(R.drawable.ic_default_avatar);
        request.error(R.drawable.ic_default_avatar);
        request.into(mIvUserAvatar);
        mTvUserName.setText(team.getName());
        mTvUserIdentity.setText(team.getGradeName());
        mTvWorkArea.setText(team.getWorkAreasStr());
    }
}
