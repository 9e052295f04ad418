/*
 * Row holder for one store in the shop performance list. It fills in the store name, the ordered
 * goods group and the order time, and reports taps on the card with the store's index.
 */
package com.synovia.crm.app.mine.performance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceStore;

import app.util.DateUtils;
import app.listener.OnViewIndexListener;

public class PerformanceShopViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mTvStoreName)
    public TextView mTvStoreName;
    @BindView(R.id.mTvAuthGoodsName)
    public TextView mTvAuthGoodsName;
    @BindView(R.id.mTvOrderTime)
    public TextView mTvOrderTime;

    public OnViewIndexListener clickListener;

    public PerformanceShopViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindStore(PerformanceStore store) {
        mTvStoreName.setText(itemView.getContext().getString(R.string.performance_shop_name, store.getBusinessName()));
        mTvAuthGoodsName.setText(itemView.getContext().getString(R.string.performance_auth_order_goods, store.getItemGroupName()));
        // orderTime is in seconds and is multiplied by 1000L for the millisecond formatter.
        mTvOrderTime.setText(itemView.getContext().getString(R.string.performance_shop_name,
                DateUtils.formatDate(store.getOrderTime() * 1000L, "yyyy-MM-dd HH:mm:ss")));
    }

    @OnClick(R.id.mCardView)
    public void clickStore(View view) {
        // Without a listener set through setClickListener, taps on the card are ignored.
        if (clickListener != null) {
            // 第0项为头部，店铺下标需减一
            clickListener.onViewIndex(view, getAdapterPosition() - 1);
        }
    }

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }
}
