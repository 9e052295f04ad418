/*
 * Shows one track entry: ButterKnife binds the row views, and bind splits the entry's date text
 * into date and time, picks the status icon by adapter position and sets the remark.
 */
package com.synovia.crm.app.order.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.LogisticsInfo;

public class LogisticsViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvLogisticsDate;

    public TextView mTvLogisticsTime;

    public ImageView mIvLogisticsStatus;

    public TextView mTvLogisticsRemark;

    public LogisticsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(LogisticsInfo info) {
        // For "A B" the parts are "A" and "B"; with no space both views are left untouched, so a
        // recycled row may keep older text.
        String[] times = info.getDate().split(" ");
        if (times.length >= 2) {
            mTvLogisticsDate.setText(times[0]);
            mTvLogisticsTime.setText(times[1]);
        }

        // 第一条物流信息为最新物流，状态与普通物流不一样
        if (getAdapterPosition() == 1) {
            mIvLogisticsStatus.setImageResource(R.drawable.ic_order_logistics_1);
        } else {
            mIvLogisticsStatus.setImageResource(R.drawable.ic_order_logistics_2);
        }

        mTvLogisticsRemark.setText(info.getRemark());
    }

}
