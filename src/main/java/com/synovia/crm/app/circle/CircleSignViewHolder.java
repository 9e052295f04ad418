/*
 * Fills one row of the circle feed. bindData writes the time, staff name, round avatar and visit
 * time. It then picks the shop-name, label and follow-time layout from the clock type, and calls
 * updateLabels for every type except 4. The view fields are assigned by ButterKnife.bind in the
 * constructor, so they can be used only after construction. Because RecyclerView reuses holders,
 * every branch sets the visibility of each view it touches rather than relying on the layout
 * default.
 */
package com.synovia.crm.app.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.CircleEntity;
import com.synovia.widget.Label;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.util.DateUtils;
import app.listener.OnViewSpanListener;

public class CircleSignViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvTime;
    public ImageView mIvAvatar;
    public TextView mTvNanme;
    public TextView mTvShopName;
    public TextView mTvSignTime;
    public Label mLabelEff;
    public Label mLabelBus;
    public Label mLabelNor;
    public TextView mTvFollowTime;

    public CircleSignViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the bus label only when the clock object type is 2. Exactly one of the eff and nor
     * labels is shown: eff when the result is 10, nor for any other result, so a result of 0 shows
     * nor.
     */
    public final void updateLabels(CircleEntity circleEntity) {
        if (circleEntity.getClockObjectType() == 2) {
            mLabelBus.setVisibility(View.VISIBLE);
        } else {
            mLabelBus.setVisibility(View.GONE);
        }

        if (circleEntity.getResult() == 10) {
            mLabelEff.setVisibility(View.VISIBLE);
            mLabelNor.setVisibility(View.GONE);
        } else {
            mLabelEff.setVisibility(View.GONE);
            mLabelNor.setVisibility(View.VISIBLE);
        }
    }

    public void bindData(CircleEntity circleEntity) {
        // The creation time is scaled by 1000 before it is formatted as month-day hour:minute, so
        // a stored 1,600,000,000 is passed on as 1,600,000,000,000.
        String date = DateUtils.formatDate(circleEntity.getCreatedAt() * 1000, "MM-dd HH:mm");
        mTvTime.setText(date);
        mTvNanme.setText(circleEntity.getStaffName());

        // The same placeholder covers both loading and failure, and the avatar is cropped through
        // CircleBorderTransform.
        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(circleEntity.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
        request.placeholder(R.drawable.shape_placeholder);
        request.error(R.drawable.shape_placeholder);
        request.dontAnimate();
        request.into(mIvAvatar);
        mTvSignTime.setText(itemView.getContext().getString(R.string.hint_sign_format, circleEntity.getVisitTime()));

        switch (circleEntity.getClockType()) {
            // Type 4 shows a fixed menu string instead of the object name and hides all three
            // labels and the follow-time line.
            case 4:
                mLabelEff.setVisibility(View.GONE);
                mLabelNor.setVisibility(View.GONE);
                mLabelBus.setVisibility(View.GONE);
                mTvShopName.setText(R.string.menu_oa_sign);
                mTvFollowTime.setVisibility(View.GONE);
                break;
            case 5:
                updateLabels(circleEntity);
                mTvShopName.setText(circleEntity.getClockObjectName());
                mTvFollowTime.setText(itemView.getContext().getString(R.string.hint_home_sign, circleEntity.getStoreTime()));
                // Set back to VISIBLE here because a reused holder may last have bound a type 4
                // row, which hid it.
                mTvFollowTime.setVisibility(View.VISIBLE);
                break;
            // Differs from type 5 only in the format string wrapped around the store time.
            default:
                updateLabels(circleEntity);
                mTvShopName.setText(circleEntity.getClockObjectName());
                mTvFollowTime.setText(itemView.getContext().getString(R.string.hint_follow_time_format, circleEntity.getStoreTime()));
                mTvFollowTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onEvent(OnViewSpanListener listener) {

    }

}
