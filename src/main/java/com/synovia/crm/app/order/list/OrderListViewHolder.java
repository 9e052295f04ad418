/*
 * Shows one order as a list row. ButterKnife binds the views and the click on the row content.
 * bindOrder fills the texts, logo and status from an Order and keeps that order for
 * gotoOrderDetail. Amounts are divided by 100.0 before formatting, and the refund line appears
 * only when there is a refund.
 */
package com.synovia.crm.app.order.list;

import com.synovia.crm.R;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.MoneyUtils;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.synovia.crm.app.order.entity.Order;

import com.bumptech.glide.DrawableTypeRequest;

public class OrderListViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvShopCover;
    public TextView mTvShopName;
    public TextView mTvOrderStatus;
    public TextView mTvOrderSn;
    public TextView mTvQuantityNum;
    public TextView mTvOrderAmount;
    public TextView mTvRefundAmount;
    public View mViewRefund;

    public Order order;

    public OrderListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindOrder(Order order) {
        this.order = order;
        // The same drawable is the placeholder while the logo loads and the image shown if loading
        // fails.
        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(order.getShopLogo());
        request.error(R.drawable.default_failed_store);
        request.placeholder(R.drawable.default_failed_store);
        request.into(mIvShopCover);
        mTvShopName.setText(order.getShopName());
        mTvOrderSn.setText(itemView.getContext().getString(R.string.order_list_view_string_4, order.getOrderId()));
        mTvQuantityNum.setText(itemView.getContext().getString(R.string.order_list_view_string_2, order.getItemQuantity()));
        // Dividing by 100.0 keeps the fraction: 12345 becomes 123.45, where integer division by
        // 100 would give 123.
        mTvOrderAmount.setText(itemView.getContext().getString(R.string.order_list_view_string,
                MoneyUtils.formatCurrency(order.getAmount() / 100.0)));

        // Only statuses 10 to 50 set text and color. Any other status clears the text, so the
        // previous order bound to this holder does not show through.
        switch (order.getStatus()) {
            case 10:
                mTvOrderStatus.setText(R.string.detail_order_sub_view_string_3);
                mTvOrderStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                break;
            case 20:
                mTvOrderStatus.setText(R.string.detail_order_sub_view_string_5);
                mTvOrderStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                break;
            case 30:
                mTvOrderStatus.setText(R.string.detail_order_sub_view_string_4);
                mTvOrderStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreen));
                break;
            case 40:
                mTvOrderStatus.setText(R.string.detail_order_sub_view_string_2);
                mTvOrderStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
                break;
            case 50:
                mTvOrderStatus.setText(R.string.detail_order_sub_view_string);
                mTvOrderStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
                break;
            default:
                mTvOrderStatus.setText("");
                break;
        }

        // Both branches set visibility because rows are reused: a zero or negative refund hides
        // the line with GONE, which also removes its space.
        if (order.getRefundAmount() > 0) {
            mViewRefund.setVisibility(View.VISIBLE);
            mTvRefundAmount.setText(itemView.getContext().getString(R.string.order_list_view_string_3,
                    MoneyUtils.formatCurrency(order.getRefundAmount() / 100.0)));
        } else {
            mViewRefund.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a click on the row content. It does nothing until an order has been bound, and
     * otherwise opens the detail route with that order's id.
     */
    public void gotoOrderDetail() {
        if (null == order) {
            return;
        }

        Postcard postcard = ARouter.getInstance().build("/app/order/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderId());
        postcard.navigation();
    }
}
