/*
 * Binds a loaded Order onto the detail screen's views and forwards user actions back to the
 * activity. showOrder fills in the status, consignee, shop, money fields, time rows, one inflated
 * row per sub-order, the logistics summary and the buyer message, and most helpers decide
 * visibility from the data so that a reload overwrites the earlier state. Money values arrive in
 * cents and are divided by 100 before formatting, and timestamps arrive in seconds and are
 * multiplied by 1000. The view fields are filled by OrderDetailView_ViewBinding and must already
 * be set when the superclass constructor returns, because the constructor here uses mRefreshLayout
 * straight after it.
 */
package com.synovia.crm.app.order.detail;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.crm.app.order.entity.Logistics;
import com.synovia.crm.app.order.entity.LogisticsInfo;
import com.synovia.crm.app.order.entity.Order;
import com.synovia.crm.app.order.entity.SubOrder;
import com.synovia.widget.DefaultRefreshLayout;

import app.order.detail.OrderDetailPresenter;
import app.util.DateUtils;
import app.util.MoneyUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailView extends OrderDetailPresenter {

    /**
     * Pull-to-refresh container. Its spinner is also the loading indicator that setLoading drives.
     */
    public DefaultRefreshLayout mRefreshLayout;

    public TextView mTvOrderStatus;
    public TextView mTvConsignee;
    public TextView mTvAddress;
    public TextView mTvContact;
    public ImageView mIvShopCover;
    public TextView mTvShopName;
    public LinearLayout mLayoutGoods;
    public TextView mTvTotalAmount;
    public TextView mTvOrderinfoSn;
    public TextView mTvOrderinfoOrdertime;
    public TextView mTvOrderinfoPaytime;
    public TextView mTvOrderinfoSendtime;
    public TextView mTvOrderinfoReceivetime;
    public TextView mTvOrderInfoColseTime;
    /**
     * Divider lines that are shown and hidden together with their matching time rows. The
     * order-time row has no divider.
     */
    public View mLineSendTime;
    public View mLinePayTime;
    public View mLineReceiveTime;
    public View mLineCloseTime;
    /**
     * The whole logistics block. A click on it reaches openLogistics through gotoLogistics.
     */
    public View mViewLogistics;
    public TextView mTvLogisticsRemark;
    public TextView mTvLogisticsDate;
    public TextView mTvLogisticsPackageCount;
    public View mViewBuyerMessage;
    public TextView mTvBuyerMessage;
    public TextView mTvFreight;
    public TextView mTvDiscount;
    public TextView mTvMoneyOff;

    public OrderDetailView(Activity activity, app.order.detail.OrderDetailView actions) {
        super(activity, actions);

        // This dereferences mRefreshLayout at once, so the superclass constructor must already
        // have bound the views.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the order through the activity's loadOrder.
                getView().loadOrder();
            }
        });
    }

    /**
     * 状态文本
     *
     * @param text    状态
     */
    private void setStatusText(String text) {
        mTvOrderStatus.setText(text);
    }

    @Override
    public void showOrder(final Order order) {
        // Maps status codes 10, 20, 30, 40 and 50 to a text and a start drawable. There is no
        // default, so any other code leaves the previous status text and icon on screen.
        switch (order.getStatus()) {
            case 10:
                setStatusText(getString(R.string.detail_order_sub_view_string_3));
                mTvOrderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_detail_tv_order_status_5, 0, 0, 0);
                break;
            case 20:
                setStatusText(getString(R.string.detail_order_sub_view_string_5));
                mTvOrderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_detail_tv_order_status_4, 0, 0, 0);
                break;
            case 30:
                setStatusText(getString(R.string.detail_order_sub_view_string_4));
                mTvOrderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_detail_tv_order_status_3, 0, 0, 0);
                break;
            case 40:
                setStatusText(getString(R.string.detail_order_sub_view_string_2));
                mTvOrderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_detail_tv_order_status_2, 0, 0, 0);
                break;
            case 50:
                setStatusText(getString(R.string.detail_order_sub_view_string));
                mTvOrderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_detail_tv_order_status, 0, 0, 0);
                break;
        }

        // 收货人
        mTvConsignee.setText(formatString(R.string.order_detail_format_string_2, order.getConsignee()));

        // 收货人地址
        mTvAddress.setText(formatString(R.string.order_detail_format_string, order.getAddress()));

        // 收货人联系方式
        mTvContact.setText(order.getContact());

        // 店铺Logo
        DrawableTypeRequest logoRequest = Glide.with(getContext()).load(order.getShopLogo());
        // The same drawable is used for loading and for failure, so an empty or broken logo URL
        // still shows the default store image.
        logoRequest.error(R.drawable.default_failed_store);
        logoRequest.placeholder(R.drawable.default_failed_store);
        logoRequest.into(mIvShopCover);

        // 店铺名称
        mTvShopName.setText(order.getShopName());

        // 商品总额
        mTvTotalAmount.setText(MoneyUtils.formatCurrency(order.getAmount() / 100.00));

        // 订单编号
        mTvOrderinfoSn.setText(formatString(R.string.order_detail_format_string_10, order.getOrderId()));

        // 下单时间
        bindOrderTime(order);

        // 支付时间
        bindPayTime(order);

        // 发货时间
        bindShippingTime(order);

        // 收货时间
        bindReceiveTime(order);

        // 关闭时间
        bindCloseTime(order);

        // 商品
        mLayoutGoods.removeAllViews();
        // The goods container was emptied just above, so a reload does not add rows after the old
        // ones.
        List<SubOrder> subOrders = order.getOrderItems();
        if (subOrders != null && !subOrders.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < subOrders.size(); i++) {
                SubOrder subOrder = subOrders.get(i);
                View itemView = inflater.inflate(R.layout.app_item_order_sub, mLayoutGoods, false);
                OrderSubViewHolder holder = new OrderSubViewHolder(itemView, getContext());
                // Passes a 1-based position and whether the order has more than one sub-order.
                // With three items, for example, the rows get 1, 2 and 3, each with true.
                holder.bindSubOrder(subOrder, i + 1, subOrders.size() > 1);
                mLayoutGoods.addView(itemView);
            }
        }

        // 物流
        bindLogistics(order);

        // 买家留言
        String buyerMessage = order.getBuyerMessage();
        // TextUtils.isEmpty treats null and "" alike, so both hide the whole message block.
        if (TextUtils.isEmpty(buyerMessage)) {
            mViewBuyerMessage.setVisibility(View.GONE);
        } else {
            mViewBuyerMessage.setVisibility(View.VISIBLE);
            mTvBuyerMessage.setText(buyerMessage);
        }

        // 运费
        mTvFreight.setText(MoneyUtils.formatCurrency(order.getDeliveryMoney() / 100.00));

        // 优惠
        mTvDiscount.setText(formatString(R.string.order_detail_format_string_4,
                MoneyUtils.formatCurrency(order.getDiscountAmount() / 100.00)));

        // 抹零
        mTvMoneyOff.setText(formatString(R.string.order_detail_format_string_4,
                MoneyUtils.formatCurrency(order.getMoneyOff() / 100.00)));
    }

    /**
     * Shows the close-time row and its divider only for a positive timestamp. A value of zero or
     * less means there is no close time and hides both.
     */
    private void bindCloseTime(Order order) {
        long closeTime = order.getCloseTime();
        if (closeTime > 0) {
            mTvOrderInfoColseTime.setVisibility(View.VISIBLE);
            mLineCloseTime.setVisibility(View.VISIBLE);
            // Converts seconds to milliseconds for Date, for example 1500000000 becomes
            // 1500000000000. The multiplication is done in long, so it does not overflow.
            Date date = new Date(closeTime * 1000);
            mTvOrderInfoColseTime.setText(formatString(R.string.order_detail_format_string_5,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")));
        } else {
            mTvOrderInfoColseTime.setVisibility(View.GONE);
            mLineCloseTime.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as bindCloseTime, applied to the receipt timestamp with its own format string
     * and divider.
     */
    private void bindReceiveTime(Order order) {
        long receiveTime = order.getReceiptTime();
        if (receiveTime > 0) {
            mTvOrderinfoReceivetime.setVisibility(View.VISIBLE);
            mLineReceiveTime.setVisibility(View.VISIBLE);
            Date date = new Date(receiveTime * 1000);
            mTvOrderinfoReceivetime.setText(formatString(R.string.order_detail_format_string_8,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")));
        } else {
            mTvOrderinfoReceivetime.setVisibility(View.GONE);
            mLineReceiveTime.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as bindCloseTime, applied to the shipping timestamp with its own format string
     * and divider.
     */
    private void bindShippingTime(Order order) {
        long shipTime = order.getShippingTime();
        if (shipTime > 0) {
            mTvOrderinfoSendtime.setVisibility(View.VISIBLE);
            mLineSendTime.setVisibility(View.VISIBLE);
            Date date = new Date(shipTime * 1000);
            mTvOrderinfoSendtime.setText(formatString(R.string.order_detail_format_string_9,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")));
        } else {
            mTvOrderinfoSendtime.setVisibility(View.GONE);
            mLineSendTime.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as bindCloseTime, applied to the payment timestamp with its own format string
     * and divider.
     */
    private void bindPayTime(Order order) {
        long payTime = order.getPayTime();
        if (payTime > 0) {
            mTvOrderinfoPaytime.setVisibility(View.VISIBLE);
            mLinePayTime.setVisibility(View.VISIBLE);
            Date date = new Date(payTime * 1000);
            mTvOrderinfoPaytime.setText(formatString(R.string.order_detail_format_string_7,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")));
        } else {
            mTvOrderinfoPaytime.setVisibility(View.GONE);
            mLinePayTime.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the other time binders, but there is no divider line to toggle.
     */
    private void bindOrderTime(Order order) {
        long createTime = order.getOrderTime();
        if (createTime > 0) {
            mTvOrderinfoOrdertime.setVisibility(View.VISIBLE);
            Date date = new Date(createTime * 1000);
            mTvOrderinfoOrdertime.setText(formatString(R.string.order_detail_format_string_6,
                    DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss")));
        } else {
            mTvOrderinfoOrdertime.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // True shows the refresh spinner and false hides it. loadOrder always ends by passing
        // false.
        mRefreshLayout.setRefreshing(isLoading);
    }

    /**
     * Click target wired by the view binding; forwards to the activity's copyOrderNo.
     */
    public void copyOrderNum() {
        getView().copyOrderNo();
    }

    /**
     * Click target wired by the view binding; forwards to the activity's openLogistics.
     */
    public void gotoLogistics() {
        getView().openLogistics();
    }

    /**
     * Chooses the logistics summary. The block is hidden when there is no Logistics object or its
     * count is 0. With a count of 1 it shows the latest remark and date, or the package count when
     * there is no latest entry.
     */
    private void bindLogistics(Order order) {
        Logistics logistics = order.getLogistics();
        if (logistics == null) {
            mViewLogistics.setVisibility(View.GONE);
        } else {
            LogisticsInfo logisticsInfo = logistics.getLastLogisticsInfo();
            int count = logistics.getCount();
            switch (count) {
                case 0:
                    mViewLogistics.setVisibility(View.GONE);
                    break;
                case 1:
                    mViewLogistics.setVisibility(View.VISIBLE);
                    // One package with no latest tracking entry falls back to the package-count
                    // text, the same text the default branch shows.
                    if (logisticsInfo == null) {
                        mTvLogisticsRemark.setVisibility(View.GONE);
                        mTvLogisticsDate.setVisibility(View.GONE);
                        mTvLogisticsPackageCount.setVisibility(View.VISIBLE);
                        mTvLogisticsPackageCount.setText(formatString(R.string.order_detail_format_string_3, logistics.getCount()));
                    } else {
                        mTvLogisticsRemark.setVisibility(View.VISIBLE);
                        mTvLogisticsDate.setVisibility(View.VISIBLE);
                        mTvLogisticsPackageCount.setVisibility(View.GONE);
                        mTvLogisticsRemark.setText(logisticsInfo.getRemark());
                        mTvLogisticsDate.setText(logisticsInfo.getDate());
                    }
                    break;
                // Covers a count of 2 or more and also negative counts. The remark and date stay
                // hidden even when a latest entry exists.
                default:
                    mViewLogistics.setVisibility(View.VISIBLE);
                    mTvLogisticsRemark.setVisibility(View.GONE);
                    mTvLogisticsDate.setVisibility(View.GONE);
                    mTvLogisticsPackageCount.setVisibility(View.VISIBLE);
                    mTvLogisticsPackageCount.setText(formatString(R.string.order_detail_format_string_3, logistics.getCount()));
                    break;
            }
        }
    }
}
