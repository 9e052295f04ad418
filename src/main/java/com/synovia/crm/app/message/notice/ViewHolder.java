/*
 * Shows one notice in a RecyclerView row and forwards taps on the whole row to the listener set by
 * setListener, together with the row's adapter position.
 */
package com.synovia.crm.app.message.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Notice;

import app.listener.OnViewIndexListener;
import app.util.DateUtils;

/**
 * One notice row: title and publish date. A tap reports the row's position to the listener.
 */
public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView mTvTitle;
    private final TextView mTvTime;
    private OnViewIndexListener listener;

    public ViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvTime = itemView.findViewById(R.id.tv_time);
        itemView.setOnClickListener(this);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void bindNotice(Notice notice) {
        mTvTitle.setText(notice.getTitle());
        // updatedAt is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic before it is formatted as year-month-day.
        mTvTime.setText(DateUtils.formatDate(notice.getUpdatedAt() * 1000L, "yyyy-MM-dd"));
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored; getAdapterPosition can be NO_POSITION (-1) while
        // the row is being removed.
        if (listener != null) {
            listener.onViewIndex(v, getAdapterPosition());
        }
    }
}
