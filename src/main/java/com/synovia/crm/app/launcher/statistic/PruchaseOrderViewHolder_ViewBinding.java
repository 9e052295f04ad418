/*
 * Binds the order card's three count views and makes four views call
 * PruchaseOrderViewHolder.onClick: the pending, to-be-delivered and to-be-received sections, and
 * the card root. Each listener passes on the clicked view, so the holder's single listener learns
 * which part was tapped. unbind clears the count fields and detaches all four listeners. A second
 * unbind throws IllegalStateException.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PruchaseOrderViewHolder_ViewBinding implements Unbinder {
  public PruchaseOrderViewHolder target;

  /**
   * The four view fields exist only so unbind can remove their listeners.
   */
  public View pendingOrderView;

  public View beDeliveredView;

  public View toBeReceivedView;

  public View orderRootView;

  @UiThread
  public PruchaseOrderViewHolder_ViewBinding(final PruchaseOrderViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvToBeReceivedNum = Utils.findRequiredViewAsType(source, R.id.tv_to_be_received_num, "field 'mTvToBeReceivedNum'", TextView.class);
    target.mTvPendingOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_pending_order_num, "field 'mTvPendingOrderNum'", TextView.class);
    target.mTvBeDeliveredNum = Utils.findRequiredViewAsType(source, R.id.tv_be_delivered_num, "field 'mTvBeDeliveredNum'", TextView.class);
    // The same local is reused for each clickable view, and each is saved to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.lin_pending_order, "method 'onClick'");
    pendingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_be_delivered, "method 'onClick'");
    beDeliveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_to_be_received, "method 'onClick'");
    toBeReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps on the card outside the three sections reach onClick with order_root as the view.
    view = Utils.findRequiredView(source, R.id.order_root, "method 'onClick'");
    orderRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PruchaseOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToBeReceivedNum = null;
    target.mTvPendingOrderNum = null;
    target.mTvBeDeliveredNum = null;

    pendingOrderView.setOnClickListener(null);
    pendingOrderView = null;
    beDeliveredView.setOnClickListener(null);
    beDeliveredView = null;
    toBeReceivedView.setOnClickListener(null);
    toBeReceivedView = null;
    orderRootView.setOnClickListener(null);
    orderRootView = null;
  }
}
