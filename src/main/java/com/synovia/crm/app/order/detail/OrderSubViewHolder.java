/*
 * Fills one sub-order block of the order detail screen: a header shown on request, a serial line
 * built from the caller's index, a status label, one inflated goods row per item, and a logistics
 * entry that opens the logistics route with the sub-order's logistics list. The constructor must
 * run first, because ButterKnife.bind fills the five view fields through
 * OrderSubViewHolder_ViewBinding. After that, bindSubOrder reads only those fields and the
 * SubOrder passed in.
 */
package com.synovia.crm.app.order.detail;

import com.synovia.crm.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.order.entity.OrderItem;
import com.synovia.crm.app.order.entity.SubOrder;

import org.apache.commons.collections4.CollectionUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class OrderSubViewHolder {

    public final Context context;

    public View mViewHeader;

    public TextView mTvSubOrderSerial;

    public TextView mTvSubOrderStatus;

    public LinearLayout mLayoutSubGoods;

    public View mViewLogistic;

    public OrderSubViewHolder(View itemView, Context context) {
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * index is passed unchanged as the format argument of the serial string, and showHeader
     * switches the header between VISIBLE and GONE.
     */
    public void bindSubOrder(SubOrder subOrder, int index, boolean showHeader) {
        mViewHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        mTvSubOrderSerial.setText(context.getString(R.string.detail_order_sub_view_string_6, index));
        // Only status codes 10, 20, 30, 40 and 50 set a label. Any other code leaves whatever text
        // the view already had.
        switch (subOrder.getChildStatus()) {
            case 10:
                mTvSubOrderStatus.setText(context.getString(R.string.detail_order_sub_view_string_3));
                break;
            case 20:
                mTvSubOrderStatus.setText(context.getString(R.string.detail_order_sub_view_string_5));
                break;
            case 30:
                mTvSubOrderStatus.setText(context.getString(R.string.detail_order_sub_view_string_4));
                break;
            case 40:
                mTvSubOrderStatus.setText(context.getString(R.string.detail_order_sub_view_string_2));
                break;
            case 50:
                mTvSubOrderStatus.setText(context.getString(R.string.detail_order_sub_view_string));
                break;
            default:
                break;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Each item gets a fresh row, inflated with attachToRoot false so that
        // OrderGoodsViewHolder can bind it before addView appends it. Rows are added in list order
        // after any children already in mLayoutSubGoods. A null item list throws
        // NullPointerException at this loop.
        for (OrderItem goods : subOrder.getItemGoods()) {
            View viewGoods = inflater.inflate(R.layout.app_item_order_goods, mLayoutSubGoods, false);
            OrderGoodsViewHolder viewHolder = new OrderGoodsViewHolder(viewGoods);
            viewHolder.bind(goods);
            mLayoutSubGoods.addView(viewGoods);
        }

        // isEmpty treats a null list and an empty list alike, and both hide the logistics entry.
        if (CollectionUtils.isEmpty(subOrder.getLogisticsDetails())) {
            mViewLogistic.setVisibility(View.GONE);
        } else {
            mViewLogistic.setVisibility(View.VISIBLE);
            // The lambda keeps a reference to this subOrder, so a tap sends its logistics list as
            // it stands at tap time under the KEY_DATA key. Setting this listener replaces any
            // earlier one on the view.
            mViewLogistic.setOnClickListener(v -> {
                Postcard postcard = ARouter.getInstance().build("/app/order/logistics");
                postcard.withParcelableArrayList("KEY_DATA", subOrder.getLogisticsDetails());
                postcard.navigation();
            });
        }
    }
}
