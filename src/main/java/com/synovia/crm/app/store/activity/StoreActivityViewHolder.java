/*
 * Row holder for one poster. bind fills the pin label, activity name, staff name, creation time
 * and a status line, and shows or hides an action bar whose button text depends on the status. A
 * tap on the action button goes through dispatchAction to the listener, together with the row's
 * adapter position.
 */
package com.synovia.crm.app.store.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Poster;

import app.util.DateUtils;
import app.listener.OnViewIndexListener;

import java.util.Date;

/**
 * 门店-通告列表ViewHolder
 */
public class StoreActivityViewHolder extends RecyclerView.ViewHolder {

    public View mLabelPin;
    public TextView mTvActivityName;
    public TextView mTvPosterStatus;
    public TextView mTvPosterName;
    public TextView mTvPosterDate;
    public View mViewAction;
    public Button mBtnAction;

    /**
     * Set by the adapter when the holder is created. If it is null, action taps are ignored.
     */
    public OnViewIndexListener listener;

    public StoreActivityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.poster_btn_store_audit:
                if (null != listener) {
                    // The position is read at tap time rather than at bind time, so it stays
                    // current after rows shift.
                    listener.onViewIndex(view, getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }

    public void bind(Poster poster) {
        // Only activity type 2 shows the pin label. Every other type hides it, which also resets a
        // recycled row.
        if (poster.getActivityType() != 2) {
            mLabelPin.setVisibility(View.GONE);
        } else {
            mLabelPin.setVisibility(View.VISIBLE);
        }

        mTvActivityName.setText(poster.getActivityName());
        mTvPosterName.setText(poster.getStaffName());
        // createdAt is in seconds and Date takes milliseconds, so 1,000 becomes 1,000,000 ms. The
        // L suffix makes the product long, so large second counts do not overflow an int.
        mTvPosterDate.setText(DateUtils.formatDate(new Date(poster.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm"));

        // Statuses 1 and 2 show the action bar, each with its own button text; 0 and 3 hide it.
        // Any other value leaves the status text, color and bar as a recycled row last set them.
        switch (poster.getStatus()) {
            case 0:
                mTvPosterStatus.setText(R.string.app_poster_login_status_17);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_hint_text));
                mViewAction.setVisibility(View.GONE);
                break;
            case 1:
                mTvPosterStatus.setText(R.string.app_poster_login_status_20);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_primary));
                mViewAction.setVisibility(View.VISIBLE);
                mBtnAction.setText(R.string.app_poster_login_status_22);
                break;
            case 2:
                mTvPosterStatus.setText(R.string.app_poster_login_status_18);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_secondary_text));
                mViewAction.setVisibility(View.VISIBLE);
                mBtnAction.setText(R.string.app_poster_login_status_16);
                break;
            case 3:
                mTvPosterStatus.setText(R.string.app_poster_login_status_19);
                mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_secondary_text));
                mViewAction.setVisibility(View.GONE);
                break;
        }
    }
}
