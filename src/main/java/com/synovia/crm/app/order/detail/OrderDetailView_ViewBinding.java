/*
 * Connects OrderDetailView's public view fields to the inflated layout and installs its two click
 * handlers. The constructor looks up each id in the source view and casts it to the field's type.
 * The logistics layout serves both as a field and as the click target for gotoLogistics, while the
 * copy control only triggers copyOrderNum. The two clicked views are kept so that unbind can
 * detach their listeners after clearing every field, and unbind may run only once.
 */
package com.synovia.crm.app.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;

public class OrderDetailView_ViewBinding implements Unbinder {
  /**
   * The bound presenter. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private OrderDetailView target;

  /**
   * Kept only so unbind can remove the copy click listener.
   */
  private View viewCopyOrderNum;

  /**
   * Kept so unbind can remove the logistics click listener; it is the same view as
   * target.mViewLogistics.
   */
  private View viewLogistics;

  @UiThread
  public OrderDetailView_ViewBinding(final OrderDetailView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's lookup throws, naming the field, when an id is missing from the layout or has
    // a different type. The layout must therefore contain every id used below.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_info_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.order_info_receiver_address, "field 'mTvAddress'", TextView.class);
    target.mIvShopCover = Utils.findRequiredViewAsType(source, R.id.logo_cover, "field 'mIvShopCover'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mLayoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'mLayoutGoods'", LinearLayout.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTvTotalAmount'", TextView.class);
    target.mTvOrderinfoSn = Utils.findRequiredViewAsType(source, R.id.order_info_sn, "field 'mTvOrderinfoSn'", TextView.class);
    target.mTvOrderinfoOrdertime = Utils.findRequiredViewAsType(source, R.id.order_info_ordertime, "field 'mTvOrderinfoOrdertime'", TextView.class);
    target.mTvOrderinfoPaytime = Utils.findRequiredViewAsType(source, R.id.order_info_paytime, "field 'mTvOrderinfoPaytime'", TextView.class);
    target.mTvOrderinfoSendtime = Utils.findRequiredViewAsType(source, R.id.order_info_sendtime, "field 'mTvOrderinfoSendtime'", TextView.class);
    target.mTvOrderinfoReceivetime = Utils.findRequiredViewAsType(source, R.id.order_info_receivetime, "field 'mTvOrderinfoReceivetime'", TextView.class);
    target.mTvOrderInfoColseTime = Utils.findRequiredViewAsType(source, R.id.order_info_closetime, "field 'mTvOrderInfoColseTime'", TextView.class);
    target.mLineSendTime = Utils.findRequiredView(source, R.id.line_send_time, "field 'mLineSendTime'");
    target.mLinePayTime = Utils.findRequiredView(source, R.id.line_pay_time, "field 'mLinePayTime'");
    target.mLineReceiveTime = Utils.findRequiredView(source, R.id.line_receive_time, "field 'mLineReceiveTime'");
    target.mLineCloseTime = Utils.findRequiredView(source, R.id.line_order_info_closeTime, "field 'mLineCloseTime'");
    // A single lookup supplies both the mViewLogistics field and the gotoLogistics click, which is
    // why the description string names both.
    view = Utils.findRequiredView(source, R.id.layout_logistics, "field 'mViewLogistics' and method 'gotoLogistics'");
    target.mViewLogistics = view;
    viewLogistics = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap does not open
    // the logistics route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoLogistics();
      }
    });
    target.mTvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.tv_logistics_remark, "field 'mTvLogisticsRemark'", TextView.class);
    target.mTvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'mTvLogisticsDate'", TextView.class);
    target.mTvLogisticsPackageCount = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'mTvLogisticsPackageCount'", TextView.class);
    target.mViewBuyerMessage = Utils.findRequiredView(source, R.id.layout_order_info_liuyanxinxi, "field 'mViewBuyerMessage'");
    target.mTvBuyerMessage = Utils.findRequiredViewAsType(source, R.id.message_info, "field 'mTvBuyerMessage'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.order_info_shipfee, "field 'mTvFreight'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.order_info_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvMoneyOff = Utils.findRequiredViewAsType(source, R.id.order_info_moneyoff, "field 'mTvMoneyOff'", TextView.class);
    // The copy control has no field on the target and is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.order_info_copy, "method 'copyOrderNum'");
    viewCopyOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyOrderNum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailView target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvOrderStatus = null;
    target.mTvContact = null;
    target.mTvConsignee = null;
    target.mTvAddress = null;
    target.mIvShopCover = null;
    target.mTvShopName = null;
    target.mLayoutGoods = null;
    target.mTvTotalAmount = null;
    target.mTvOrderinfoSn = null;
    target.mTvOrderinfoOrdertime = null;
    target.mTvOrderinfoPaytime = null;
    target.mTvOrderinfoSendtime = null;
    target.mTvOrderinfoReceivetime = null;
    target.mTvOrderInfoColseTime = null;
    target.mLineSendTime = null;
    target.mLinePayTime = null;
    target.mLineReceiveTime = null;
    target.mLineCloseTime = null;
    target.mViewLogistics = null;
    target.mTvLogisticsRemark = null;
    target.mTvLogisticsDate = null;
    target.mTvLogisticsPackageCount = null;
    target.mViewBuyerMessage = null;
    target.mTvBuyerMessage = null;
    target.mTvFreight = null;
    target.mTvDiscount = null;
    target.mTvMoneyOff = null;

    // Removing the listeners stops the views from calling into the presenter after it has been
    // unbound.
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
    viewCopyOrderNum.setOnClickListener(null);
    viewCopyOrderNum = null;
  }
}
