/*
 * Connects CancelAuthAccountView to its layout. The constructor finds ten widgets by id and stores
 * them in the target's fields, then attaches click listeners to the refund-method row and the
 * submit button, and both listeners call target.onClickViewListener. findRequiredView and
 * findRequiredViewAsType fail if an id is missing or the view has the wrong type. unbind undoes
 * all of this and clears target, so calling it twice throws IllegalStateException.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CancelAuthAccountView_ViewBinding implements Unbinder {
  public CancelAuthAccountView target;

  /**
   * Kept so that unbind can remove the listener from the refund-method row.
   */
  public View refundTypeView;

  public View submitView;

  @UiThread
  public CancelAuthAccountView_ViewBinding(final CancelAuthAccountView target, View source) {
    this.target = target;

    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", SwipeRecyclerView.class);
    target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_imageTitle, "field 'mTvImageTitle'", TextView.class);
    target.mRvExcluCard = Utils.findRequiredViewAsType(source, R.id.rv_excluCard, "field 'mRvExcluCard'", SwipeRecyclerView.class);
    target.mTvRefundMethod = Utils.findRequiredViewAsType(source, R.id.tv_refundMethod, "field 'mTvRefundMethod'", TextView.class);
    target.mEtRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refundReason, "field 'mEtRefundReason'", AppCompatEditText.class);
    target.mEtRefundAccount = Utils.findRequiredViewAsType(source, R.id.et_refundAccount, "field 'mEtRefundAccount'", AppCompatEditText.class);
    target.mEtBalanceRefundAccount = Utils.findRequiredViewAsType(source, R.id.et_balanceRefundAccount, "field 'mEtBalanceRefundAccount'", AppCompatEditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mTvCurrentBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_currentBalanceAmount, "field 'mTvCurrentBalanceAmount'", TextView.class);
    target.mLLExcluCard = Utils.findRequiredViewAsType(source, R.id.ll_excluCard, "field 'mLLExcluCard'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_refundType, "method 'onClickViewListener'");
    refundTypeView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onClickViewListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickViewListener'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickViewListener(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAuthAccountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mRvPhoto = null;
    target.mTvImageTitle = null;
    target.mRvExcluCard = null;
    target.mTvRefundMethod = null;
    target.mEtRefundReason = null;
    target.mEtRefundAccount = null;
    target.mEtBalanceRefundAccount = null;
    target.mRefreshLayout = null;
    target.mTvCurrentBalanceAmount = null;
    target.mLLExcluCard = null;

    // The listeners are removed before the stored views are dropped, so those views no longer hold
    // listeners that reference the target.
    refundTypeView.setOnClickListener(null);
    refundTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
