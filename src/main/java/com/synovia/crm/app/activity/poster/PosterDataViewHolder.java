/*
 * Holds one FormPost row and fills it. bindPost picks the status text and colour from the post's
 * status code, and shows the failure type and reason rows only for statuses 2 and 3. It then sets
 * the time and phone fields for every status. ButterKnife.bind fills the TextView fields in the
 * constructor, before any bindPost.
 */
package com.synovia.crm.app.activity.poster;

import com.synovia.crm.R;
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
        // Must run before bindPost, which uses every one of these fields.
        ButterKnife.bind(this, itemView);
    }

    public void bindPost(FormPost item) {
        // Statuses 0 and 1 hide the failure rows; 2 and 3 show them with the post's cause as the
        // reason. Any other value matches no case, so the status text, colour and failure rows
        // keep what they held from the row's previous bind.
        switch (item.getStatus()) {
            case 0:
                mTvPosterStatus.setText(R.string.poster_data_view_tv_poster_status);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorOrange));
                mTvPosterFailedType.setVisibility(View.GONE);
                mTvPosterFailedReason.setVisibility(View.GONE);
                break;
            case 1:
                mTvPosterStatus.setText(R.string.poster_data_view_tv_poster_status_3);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorGreen));
                mTvPosterFailedType.setVisibility(View.GONE);
                mTvPosterFailedReason.setVisibility(View.GONE);
                break;
            case 2:
                mTvPosterStatus.setText(R.string.poster_data_view_tv_poster_status_4);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRed));
                mTvPosterFailedType.setVisibility(View.VISIBLE);
                mTvPosterFailedReason.setVisibility(View.VISIBLE);
                mTvPosterFailedType.setText(R.string.poster_data_view_tv_poster_failed_type_2);
                mTvPosterFailedReason.setText(item.getCause());
                break;
            case 3:
                mTvPosterStatus.setText(R.string.poster_data_view_tv_poster_status_2);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorGreyBlue));
                mTvPosterFailedType.setVisibility(View.VISIBLE);
                mTvPosterFailedReason.setVisibility(View.VISIBLE);
                mTvPosterFailedType.setText(R.string.poster_data_view_tv_poster_failed_type);
                mTvPosterFailedReason.setText(item.getCause());
                break;
        }
        // createdAt is in seconds. Multiplying by the long 1000L gives milliseconds and keeps the
        // arithmetic in long, so the product cannot overflow an int.
        mTvPosterTime.setText(DateUtils.formatDate(item.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm"));
        mTvPosterNumber.setText(item.getUserMobile());
    }
}
