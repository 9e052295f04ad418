/*
 * Shows three order counts from a DataSubBean and reports each click with the view clicked and the
 * holder's position, so one listener can tell the sections apart by view.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;

import app.listener.OnViewIndexListener;

public class PruchaseOrderViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvToBeReceivedNum;
    public TextView mTvPendingOrderNum;
    public TextView mTvBeDeliveredNum;

    public OnViewIndexListener listener;

    public PruchaseOrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        if (this.listener != null) this.listener.onViewIndex(view, getAdapterPosition());
    }

    public void bindData(DataSubBean bean) {
        DataSubBean.DataBean dataBean = bean.getData();
        // Without data all three counts are blanked, which also clears values a recycled holder
        // showed for another item.
        if (dataBean == null) {
            mTvPendingOrderNum.setText("");
            mTvBeDeliveredNum.setText("");
            mTvToBeReceivedNum.setText("");
            return;
        }
        // unpay_order fills the pending count, pay_order the to-be-delivered count, and
        // delivery_order the to-be-received count.
        mTvPendingOrderNum.setText(String.valueOf(dataBean.getUnpay_order()));
        mTvBeDeliveredNum.setText(String.valueOf(dataBean.getPay_order()));
        mTvToBeReceivedNum.setText(String.valueOf(dataBean.getDelivery_order()));
    }

}
