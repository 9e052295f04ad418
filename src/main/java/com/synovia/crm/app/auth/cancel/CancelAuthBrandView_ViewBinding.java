/*
 * Connects a CancelAuthBrandView to its layout. The constructor looks up seven required widgets by
 * resource id into the target's public fields and gives three clickable views a debouncing
 * listener. All three listeners call the same onClickViewListener, which tells them apart by view
 * id. unbind must run only once; afterwards the target's fields and these three references are
 * null and the clicks are disconnected.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CancelAuthBrandView_ViewBinding implements Unbinder {
    public CancelAuthBrandView target;

    public View selectCardView;
    public View refundMethodView;
    public View submitView;

    @UiThread
    public CancelAuthBrandView_ViewBinding(CancelAuthBrandView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the named type, so the
        // constructor fails on the first absent widget.
        target.mRvPhoto = Utils.findRequiredViewAsType(source, 2131297110, "field 'mRvPhoto'", SwipeRecyclerView.class);
        target.mTvImageTitle = Utils.findRequiredViewAsType(source, 2131297453, "field 'mTvImageTitle'", TextView.class);
        target.mRvExcluCard = Utils.findRequiredViewAsType(source, 2131297093, "field 'mRvExcluCard'", SwipeRecyclerView.class);
        target.mTvRefundMethod = Utils.findRequiredViewAsType(source, 2131297647, "field 'mTvRefundMethod'", TextView.class);
        target.mTvCardNum = Utils.findRequiredViewAsType(source, 2131297296, "field 'mTvCardNum'", TextView.class);
        target.mEtRefundReason = Utils.findRequiredViewAsType(source, 2131296500, "field 'mEtRefundReason'", AppCompatEditText.class);
        target.mEtRefundAccount = Utils.findRequiredViewAsType(source, 2131296498, "field 'mEtRefundAccount'", AppCompatEditText.class);
        selectCardView = Utils.findRequiredView(source, 2131297081, "method 'onClickViewListener'");
        // The listeners capture the constructor's target parameter rather than the field, so they
        // keep calling it until unbind removes them.
        selectCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickViewListener(view);
            }
        });
        refundMethodView = Utils.findRequiredView(source, 2131297080, "method 'onClickViewListener'");
        refundMethodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickViewListener(view);
            }
        });
        submitView = Utils.findRequiredView(source, 2131296361, "method 'onClickViewListener'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickViewListener(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before cleanup, so a second unbind throws
        // instead of clearing twice.
        CancelAuthBrandView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvPhoto = null;
        target.mTvImageTitle = null;
        target.mRvExcluCard = null;
        target.mTvRefundMethod = null;
        target.mTvCardNum = null;
        target.mEtRefundReason = null;
        target.mEtRefundAccount = null;

        // Listeners are detached before the references are dropped, so later taps no longer reach
        // the target.
        selectCardView.setOnClickListener(null);
        selectCardView = null;
        refundMethodView.setOnClickListener(null);
        refundMethodView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
