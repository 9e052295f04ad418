/*
 * Shows the inventory card: a title, two labels carrying the month number, and the two monthly
 * counts. The month string is worked out once when the holder is built. bindData fills the views
 * from a DataSubBean each time the card is bound, and a click goes to the listener with the card's
 * position.
 */
package com.synovia.crm.app.launcher.statistic;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;

import app.util.DateUtils;
import app.listener.OnViewIndexListener;

public class InventoryStatiscsViewHolder extends RecyclerView.ViewHolder {

    public final String month;
    public final Resources resources;
    public TextView mTvInventoryNumMonth;
    public TextView mTvInventoryNum;
    public TextView mTvInventoryStoreMonth;
    public TextView mTvInventoryStoreNum;
    public TextView mTvTitle;

    public OnViewIndexListener listener;

    public InventoryStatiscsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // One is added to DateUtils.getMonth's result before formatting; the string stays fixed
        // for the life of the holder.
        month = String.valueOf(DateUtils.getMonth(System.currentTimeMillis()) + 1);
        resources = itemView.getResources();
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        if (this.listener != null) this.listener.onViewIndex(view, getAdapterPosition());
    }

    public void bindData(DataSubBean subBean) {
        DataSubBean.DataBean bean = subBean.getData();

        // set title.
        mTvTitle.setText(subBean.getName());
        // set content.
        mTvInventoryNumMonth.setText(resources.getString(R.string.performance_inventory_quantity, month));
        mTvInventoryStoreMonth.setText(resources.getString(R.string.performance_inventory_store, month));
        // Title and month labels are set before the null check so they show even without data;
        // only the two counts are blanked.
        if (bean == null) {
            mTvInventoryNum.setText("");
            mTvInventoryStoreNum.setText("");
            return;
        }
        mTvInventoryNum.setText(String.valueOf(bean.getMonthTakingCount()));
        mTvInventoryStoreNum.setText(String.valueOf(bean.getMonthTakingShopCount()));
    }

}
