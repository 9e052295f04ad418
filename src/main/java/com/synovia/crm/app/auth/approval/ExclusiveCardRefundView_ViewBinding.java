/*
 * Binds ExclusiveCardRefundView's widgets from the screen's root view and wires two clickable
 * views to its onViewClick. The constructor fills seven fields and also keeps the submit button
 * and the method row in fields of its own. unbind uses those to remove their click listeners after
 * nulling the target's fields, and a second unbind throws.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ExclusiveCardRefundView_ViewBinding implements Unbinder {
  public ExclusiveCardRefundView target;

  public View submitButtonView;

  public View methodView;

  @UiThread
  public ExclusiveCardRefundView_ViewBinding(ExclusiveCardRefundView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvRefundMethod = Utils.findRequiredViewAsType(source, R.id.tv_refund_method, "field 'mTvRefundMethod'", TextView.class);
    target.mEtRefundAccount = Utils.findRequiredViewAsType(source, R.id.et_refund_account, "field 'mEtRefundAccount'", AppCompatEditText.class);
    target.mEtRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'mEtRefundReason'", AppCompatEditText.class);
    // The submit button is looked up once and serves both as the mBtnSubmit field and as a click
    // source; castView fails if it is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    submitButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after the first, so
    // one burst of taps does not start submitRefund twice.
    submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClick(source);
      }
    });
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhoto'", SwipeRecyclerView.class);
    target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
    // The method row is bound only as a click source and has no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_method_container, "method 'onViewClick'");
    methodView = view;
    methodView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClick(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveCardRefundView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mTvRefundMethod = null;
    target.mEtRefundAccount = null;
    target.mEtRefundReason = null;
    target.mBtnSubmit = null;
    target.mRvPhoto = null;
    target.mTvImageTitle = null;

    // The listeners are removed so these views no longer call into the released target.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    methodView.setOnClickListener(null);
    methodView = null;
  }
}
