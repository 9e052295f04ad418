package com.synovia.crm.app.activity.poster;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.activity.entity.FormPost;

import app.util.DateUtils;

public class PosterDataViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvPosterStatus;
    public TextView mTvPosterNumber;
    public TextView mTvPosterTime;
    public TextView mTvPosterFailedType;
    public TextView mTvPosterFailedReason;

    public PosterDataViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Statuses 0 and 1 hide the failure rows. Statuses 2 and 3 show them with a label and
     * item.getCause().
     */
    public void bindPost(FormPost item) {
        switch (item.getStatus()) {
            case 0:
                mTvPosterStatus.setText(2131755104);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099753));
                mTvPosterFailedType.setVisibility(View.GONE);
                mTvPosterFailedReason.setVisibility(View.GONE);
                break;
            case 1:
                mTvPosterStatus.setText(2131755106);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099751));
                mTvPosterFailedType.setVisibility(View.GONE);
                mTvPosterFailedReason.setVisibility(View.GONE);
                break;
            case 2:
                mTvPosterStatus.setText(2131755107);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099757));
                mTvPosterFailedType.setVisibility(View.VISIBLE);
                mTvPosterFailedReason.setVisibility(View.VISIBLE);
                mTvPosterFailedType.setText(2131755134);
                mTvPosterFailedReason.setText(item.getCause());
                break;
            case 3:
                mTvPosterStatus.setText(2131755105);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099752));
                mTvPosterFailedType.setVisibility(View.VISIBLE);
                mTvPosterFailedReason.setVisibility(View.VISIBLE);
                mTvPosterFailedType.setText(2131755124);
                mTvPosterFailedReason.setText(item.getCause());
                break;
        }
        // createdAt is in seconds and is scaled to milliseconds; 60 becomes 60000.
        mTvPosterTime.setText(DateUtils.formatDate(item.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm"));
        mTvPosterNumber.setText(item.getUserMobile());
    }
}
