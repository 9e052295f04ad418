/*
 * Row holder for one performance order, showing its id, creation time and amount.
 */
package com.synovia.crm.app.mine.performance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceOrder;

import app.util.DateUtils;
import app.util.MoneyUtils;

import java.util.Date;

public class PerformanceItemViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvOrderNum;
    public TextView mTvOrderDate;
    public TextView mTvAmount;

    public PerformanceItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindOrder(PerformanceOrder order) {
        mTvOrderNum.setText(itemView.getContext().getString(R.string.order_auth_number_title, order.getOrderId()));
        // createAt is in seconds, so it is scaled to milliseconds for Date, and the 1000L literal
        // makes the multiplication use long.
        Date date = new Date(order.getCreateAt() * 1000L);
        mTvOrderDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
        // Amounts are in hundredths: 2599 is shown as 25.99 in currency format.
        mTvAmount.setText(MoneyUtils.formatCurrency((double) order.getAmount() / 100.0));
    }
}
