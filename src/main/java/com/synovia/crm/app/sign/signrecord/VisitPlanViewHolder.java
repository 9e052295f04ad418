/*
 * Draws one clock record row. bind sets the name, avatar and visit time, then branches on the
 * clock type to fill the shop line, the second time line and the three labels. clickItem reports
 * taps on the follow button to the listener the adapter installed.
 */
package com.synovia.crm.app.sign.signrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.widget.Label;

import app.listener.OnViewIndexListener;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * @desc: 考勤记录
 */
public class VisitPlanViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIv;

    public TextView mTvName;

    public TextView mTvShopName;

    public TextView mTvSignTime;

    public TextView mTvFollowTime;

    public Label mLabelEff;

    public Label mLabelBus;

    public Label mLabelNor;

    public OnViewIndexListener mListener;


    public VisitPlanViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds VisitPlanViewHolder_ViewBinding, which fills the view fields and
        // wires the click; the fields stay null until this returns.
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewIndexListener listener) {
        this.mListener = listener;
    }

    /**
     * Every label is set both ways, not only shown, because recycled holders would otherwise keep
     * visibility from an earlier record. Exactly one of mLabelEff and mLabelNor ends up visible:
     * mLabelEff for result 10, mLabelNor for any other result.
     */
    public final void updateLabels(ClockPoint clockPoint) {
        if (clockPoint.getClockObjectType() == 2) {
            mLabelBus.setVisibility(View.VISIBLE);
        } else {
            mLabelBus.setVisibility(View.GONE);
        }
        if (clockPoint.getResult() == 10) {
            mLabelEff.setVisibility(View.VISIBLE);
            mLabelNor.setVisibility(View.GONE);
        } else {
            mLabelEff.setVisibility(View.GONE);
            mLabelNor.setVisibility(View.VISIBLE);
        }
    }

    public void clickItem(View view) {
        if (mListener != null) {
            // The view is the tapped button, and the index is the row's adapter position at tap
            // time, so the listener can index the adapter's list.
            mListener.onViewIndex(view, getAdapterPosition());
        }
    }

    /**
     * Update Data.
     *
     * @param clockPoint clock point
     */
    public void bind(ClockPoint clockPoint) {
        mTvName.setText(clockPoint.getStaffName());
        // Glide loads the avatar into mIv with a circular border transform and uses the same
        // drawable as placeholder and error image. dontAnimate makes the loaded image replace the
        // placeholder with no crossfade.
        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(clockPoint.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
        request.placeholder(R.drawable.app_ic_avatar_female);
        request.error(R.drawable.app_ic_avatar_female);
        request.dontAnimate();
        request.into(mIv);
        mTvSignTime.setText(itemView.getContext().getString(R.string.app_visit_time, clockPoint.getVisitTime()));

        // Reset to visible first because only the clockType 4 branch hides it, and a recycled
        // holder from such a row would otherwise stay hidden.
        mTvFollowTime.setVisibility(View.VISIBLE);
        switch (clockPoint.getClockType()) {
            case 5:
                updateLabels(clockPoint);
                mTvShopName.setText(clockPoint.getClockObjectName());
                mTvFollowTime.setText(itemView.getContext().getString(R.string.app_visit_leave_time, clockPoint.getStoreTime()));
                break;

            case 4:
                // All three labels are hidden and the shop line shows the fixed app_work_done text
                // instead of an object name.
                mLabelEff.setVisibility(View.GONE);
                mLabelNor.setVisibility(View.GONE);
                mLabelBus.setVisibility(View.GONE);
                mTvShopName.setText(R.string.app_work_done);
                mTvFollowTime.setVisibility(View.GONE);
                break;

            default:
                updateLabels(clockPoint);
                mTvShopName.setText(clockPoint.getClockObjectName());
                mTvFollowTime.setText(itemView.getContext().getString(R.string.app_visit_stay_time, clockPoint.getStoreTime()));
                break;
        }
    }

}
