/*
 * Fills one goods row from an OrderItem. The constructor binds the fields through ButterKnife,
 * which applies OrderGoodsViewHolder_ViewBinding to the item view, so bind can be called at any
 * time after construction. bind sets the cover image, name, attributes, price or gift label,
 * quantity and refund status. Each branch resets visibility or colour, so the same holder can be
 * rebound to another item without stale values.
 */
package com.synovia.crm.app.order.detail;

import com.synovia.crm.R;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.order.entity.OrderItem;

import app.util.MoneyUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

public class OrderGoodsViewHolder {

    /**
     * Row root view, used as the Context source for Glide and for colour and string lookups.
     */
    private final View itemView;

    /**
     * 商品封面
     */
    public ImageView mIvGoodsCover;

    /**
     * 商品名称
     */
    public TextView mTvGoodsName;

    /**
     * 商品属性
     */
    public TextView mTvGoodsAttr;

    /**
     * 商品价格
     */
    public TextView mTvGoodsPrice;

    /**
     * 商品数量
     */
    public TextView mTvGoodsQuantity;

    /**
     * 商品状态
     */
    public TextView mTvGoodsStatus;

    public OrderGoodsViewHolder(View itemView) {
        this.itemView = itemView;
        // Must run before bind, because bind writes to every field it fills.
        ButterKnife.bind(this, itemView);
    }

    public void bind(OrderItem orderItem) {
        // 商品封面
        DrawableTypeRequest coverRequest = Glide.with(itemView.getContext()).load(orderItem.getItemPic());
        coverRequest.error(R.drawable.default_failed_goods);
        coverRequest.placeholder(R.drawable.default_failed_goods);
        coverRequest.into(mIvGoodsCover);

        // 商品名称
        mTvGoodsName.setText(orderItem.getItemName());

        // 商品属性
        mTvGoodsAttr.setText(orderItem.getSkuStr());

        // 是否赠品
        int giftType = orderItem.getIsComplimentary();
        // Type 1 replaces the price with a fixed label in green. Any other value shows the price
        // in cents divided by 100 in the primary colour, so both branches reset the colour.
        if (giftType == 1) {
            mTvGoodsPrice.setText(R.string.detail_order_goods_view_tv_goods_price);
            mTvGoodsPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreen));
        } else {
            // 商品价格
            mTvGoodsPrice.setText(MoneyUtils.formatCurrency(orderItem.getPrice() / 100.00));
            mTvGoodsPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPrimary));
        }

        // 商品数量
        mTvGoodsQuantity.setText(itemView.getContext().getString(R.string.detail_order_goods_view_string, orderItem.getQuantity()));

        // 商品状态
        int refundStatus = orderItem.getRefundStatus();
        // Refund codes 60, 70 and 80 each show their own label. Any other code hides the label, so
        // a rebound row does not keep an old one.
        switch (refundStatus) {
            case 60:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(R.string.detail_order_goods_view_tv_goods_status_2);
                break;
            case 70:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(R.string.detail_order_goods_view_tv_goods_status_3);
                break;
            case 80:
                mTvGoodsStatus.setVisibility(View.VISIBLE);
                mTvGoodsStatus.setText(R.string.detail_order_goods_view_tv_goods_status);
                break;
            default:
                mTvGoodsStatus.setVisibility(View.GONE);
                break;
        }
    }

}
