/*
 * Looks up the six views of a goods row by id and assigns them to an OrderGoodsViewHolder,
 * throwing if any id is missing or has a different type. unbind clears the fields and may be
 * called only once; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsViewHolder target;

  @UiThread
  public OrderGoodsViewHolder_ViewBinding(OrderGoodsViewHolder target, View source) {
    this.target = target;

    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.order_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.order_goods_attr, "field 'mTvGoodsAttr'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.order_goods_count, "field 'mTvGoodsQuantity'", TextView.class);
    target.mTvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.order_goods_status, "field 'mTvGoodsStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsAttr = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsQuantity = null;
    target.mTvGoodsStatus = null;
  }
}
