/*
 * Connects BalanceRefundView's widget fields and click handler to views found in a source view,
 * using ButterKnife's Utils helpers. The constructor assigns each widget field and attaches
 * debouncing click listeners to the submit button and to a second view, both routed to
 * onViewClick. unbind reverses this by nulling the fields and detaching both listeners, and it can
 * run only once.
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
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BalanceRefundView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public BalanceRefundView target;

    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    public View submitView;
    public View refundMethodView;

    @UiThread
    public BalanceRefundView_ViewBinding(BalanceRefundView target, View source) {
        this.target = target;
        // Each lookup requires the id to exist in source as a view of the given type, and the
        // quoted text names the field in the error raised otherwise.
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", SwipeRecyclerView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'mTvImageTitle'", TextView.class);
        target.mTvRefundMethod = Utils.findRequiredViewAsType(source, R.id.tv_refund_method, "field 'mTvRefundMethod'", TextView.class);
        target.mEtRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'mEtRefundReason'", AppCompatEditText.class);
        target.mEtRefundAccount = Utils.findRequiredViewAsType(source, R.id.et_refund_account, "field 'mEtRefundAccount'", AppCompatEditText.class);
        target.mEtRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'mEtRefundAmount'", AppCompatEditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvCurrentBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_amount, "field 'mTvCurrentBalanceAmount'", TextView.class);
        // The submit view is looked up once, then both stored as mBtnSubmit and given the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        // The debouncing listener ignores clicks that follow too closely on a previous one, so a
        // quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This view gets no field, only a listener calling the same onViewClick, which tells the
        // two apart by view id.
        view = Utils.findRequiredView(source, 2131297080, "method 'onViewClick'");
        refundMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceRefundView target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvPhoto = null;
        target.mTvImageTitle = null;
        target.mTvRefundMethod = null;
        target.mEtRefundReason = null;
        target.mEtRefundAccount = null;
        target.mEtRefundAmount = null;
        target.mRefreshLayout = null;
        target.mTvCurrentBalanceAmount = null;
        target.mBtnSubmit = null;
        // Detaching the listeners drops the anonymous classes that hold the target.
        submitView.setOnClickListener(null);
        submitView = null;
        refundMethodView.setOnClickListener(null);
        refundMethodView = null;
    }
}
