/*
 * Fills OrderListViewHolder's row views from the item view and wires clicks on view_content to
 * gotoOrderDetail. Each lookup throws when its view is missing or has the wrong type, and the
 * message names the field or method. unbind nulls every field and removes the click listener, and
 * it works only once.
 */
package com.synovia.crm.app.order.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {

    public OrderListViewHolder target;

    public View detailView;

    @UiThread
    public OrderListViewHolder_ViewBinding(OrderListViewHolder target, View source) {
        this.target = target;
        target.mIvShopCover = Utils.findRequiredViewAsType(source, R.id.iv_shop_cover, "field 'mIvShopCover'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mTvOrderSn'", TextView.class);
        target.mTvQuantityNum = Utils.findRequiredViewAsType(source, R.id.tv_quantity_num, "field 'mTvQuantityNum'", TextView.class);
        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        // The refund container is looked up without a type cast because the field is a plain View.
        target.mViewRefund = Utils.findRequiredView(source, R.id.view_refund, "field 'mViewRefund'");
        // The description names the target method, so a missing view_content is reported against
        // gotoOrderDetail.
        View view = Utils.findRequiredView(source, R.id.view_content, "method 'gotoOrderDetail'");
        this.detailView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap opens the detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoOrderDetail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is nulled before the fields, so a repeated unbind finds null and throws.
        OrderListViewHolder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvShopCover = null;
            target.mTvShopName = null;
            target.mTvOrderStatus = null;
            target.mTvOrderSn = null;
            target.mTvQuantityNum = null;
            target.mTvOrderAmount = null;
            target.mTvRefundAmount = null;
            target.mViewRefund = null;

            // Removing the listener drops the anonymous listener's reference to the holder along
            // with the stored view.
            this.detailView.setOnClickListener(null);
            this.detailView = null;
        }
    }
}
