/*
 * Binds one clocked point into a list row and reports taps on its content view with the row's
 * adapter position. bind picks the shop-name text, follow-time line and labels from the clock
 * type. For every type except 4 it hands label choice to bindLabels. EntryViewHolder_ViewBinding
 * assigns the views through ButterKnife.bind.
 */
package com.synovia.crm.app.sign.entry;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.widget.Label;

import app.listener.OnViewIndexListener;

public class EntryViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvShopName;
    public TextView mTvSignTime;
    public Label mLabelEff;
    public Label mLabelBus;
    public Label mLabelNor;
    public TextView mTvFollowTime;

    public OnViewIndexListener clickListener;

    public EntryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is laid out or
     * removed, and the listener receives it unchanged.
     */
    public void clickSignContent(View view) {
        if (clickListener != null) {
            clickListener.onViewIndex(view, getAdapterPosition());
        }
    }

    /**
     * Exactly one of the eff and nor labels ends up visible: result 10 shows eff, and any other
     * result shows nor. The bus label shows only for object type 2.
     */
    public final void bindLabels(ClockPoint clockPoint) {
        if (clockPoint.getClockObjectType() == 2){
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

    public void bind(ClockPoint clockPoint) {
        mTvSignTime.setText(itemView.getContext().getString(R.string.sign_reality_time, clockPoint.getVisitTime()));
        // Made visible first because type 4 hides it; without this, a recycled row would keep it
        // hidden.
        mTvFollowTime.setVisibility(View.VISIBLE);
        switch (clockPoint.getClockType()) {
            // Type 5 and the default case differ only in the string used for the follow-time line.
            case 5:
                bindLabels(clockPoint);
                mTvShopName.setText(clockPoint.getClockObjectName());
                mTvFollowTime.setText(itemView.getContext().getString(R.string.sign_follow_time, clockPoint.getStoreTime()));
                break;
            case 4:
                mLabelEff.setVisibility(View.GONE);
                mLabelNor.setVisibility(View.GONE);
                mLabelBus.setVisibility(View.GONE);
                mTvShopName.setText(R.string.sign_keep_out);
                mTvFollowTime.setVisibility(View.GONE);
                break;
            default:
                bindLabels(clockPoint);
                mTvShopName.setText(clockPoint.getClockObjectName());
                mTvFollowTime.setText(itemView.getContext().getString(R.string.sign_visit_time, clockPoint.getStoreTime()));
                break;
        }
    }
}
