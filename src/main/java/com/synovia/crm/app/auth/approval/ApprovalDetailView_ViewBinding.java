/*
 * Connects ApprovalDetailView to its inflated layout. The constructor looks up each id in source,
 * checks its class and stores it in the matching public field of target. It then routes clicks on
 * the resubmit button and the approval action row to target.onClickListener.
 * findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong class.
 * unbind reverses all of this by nulling every bound field and removing both click listeners, and
 * it may succeed only once.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.Label;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ApprovalDetailView_ViewBinding implements Unbinder {

    /**
     * Held only until unbind, which sets it to null and uses that null to detect a second unbind.
     */
    public ApprovalDetailView target;

    /**
     * Kept so that unbind can detach the click listeners. The action row has no field on the
     * target, only this reference.
     */
    public View viewReSubmit;

    public View viewApprovalAction;

    @UiThread
    public ApprovalDetailView_ViewBinding(final ApprovalDetailView target, View source) {
        this.target = target;

        // The process-list header views, such as dateText and avatarImage, are not looked up here;
        // initHeaderView assigns them.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.v_label, "field 'mLabel'", Label.class);
        target.mTvApprovalNum = Utils.findRequiredViewAsType(source, R.id.tv_approval_num, "field 'mTvApprovalNum'", TextView.class);
        target.mTvDepartMentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mTvDepartMentName'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
        target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mTvRefundMethod = Utils.findRequiredViewAsType(source, R.id.tv_refund_method, "field 'mTvRefundMethod'", TextView.class);
        target.mTvRefundAccuntName = Utils.findRequiredViewAsType(source, R.id.adport_tv_refundAccountName, "field 'mTvRefundAccuntName'", TextView.class);
        target.mTvRefundAccount = Utils.findRequiredViewAsType(source, R.id.adport_tv_refundAccount, "field 'mTvRefundAccount'", TextView.class);
        target.mTvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'mTvRefundCause'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", SwipeRecyclerView.class);
        target.mRvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", SwipeRecyclerView.class);
        target.mTvShopOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_shop_owner_name, "field 'mTvShopOwnerName'", TextView.class);
        target.mLlimages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'mLlimages'", LinearLayout.class);
        target.mLayoutExclusiveCard = Utils.findRequiredViewAsType(source, R.id.ll_exclusive_card, "field 'mLayoutExclusiveCard'", CardView.class);
        target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rv_card_table, "field 'mRvCard'", SwipeRecyclerView.class);
        target.mLlBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'mLlBalance'", LinearLayout.class);
        // Rows that are only shown or hidden are looked up as plain View, without a type cast.
        target.mRlCancelBrand = Utils.findRequiredView(source, R.id.rl_cancel_brand, "field 'mRlCancelBrand'");
        target.mTvCancelBrand = Utils.findRequiredViewAsType(source, R.id.tv_cancel_brand, "field 'mTvCancelBrand'", TextView.class);
        target.mTvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_place, "field 'mTvReasonTitle'", TextView.class);
        target.mLayoutDot = Utils.findRequiredView(source, R.id.ll_dot, "field 'mLayoutDot'");
        target.mRvDot = Utils.findRequiredViewAsType(source, R.id.rv_dot, "field 'mRvDot'", SwipeRecyclerView.class);
        target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
        target.mLayoutTaslStartTime = Utils.findRequiredView(source, R.id.ll_task_date, "field 'mLayoutTaslStartTime'");
        target.mTvTaskStartTime = Utils.findRequiredViewAsType(source, R.id.tv_task_date, "field 'mTvTaskStartTime'", TextView.class);
        target.mRlBalance = Utils.findRequiredView(source, R.id.rl_balance, "field 'mRlBalance'");
        target.mLayoutRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'mLayoutRemarks'", LinearLayout.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.task_detail_tv_taskDesc, "field 'mTvRemarks'", TextView.class);
        // The resubmit button is found once as a View, kept for the listener, and then cast to
        // AppCompatButton for the field.
        viewReSubmit = Utils.findRequiredView(source, R.id.btn_re_submit, "field 'mBtnReSubmit' and method 'onClickListener'");
        target.mBtnReSubmit = Utils.castView(viewReSubmit, R.id.btn_re_submit, "field 'mBtnReSubmit'", AppCompatButton.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap does not resubmit twice.
        viewReSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.v_refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mLayoutRefundAccount = Utils.findRequiredView(source, R.id.ll_refund_account, "field 'mLayoutRefundAccount'");
        target.mLayoutRefundMethod = Utils.findRequiredView(source, R.id.ll_refund_method, "field 'mLayoutRefundMethod'");
        target.mLayoutRefundReason = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'mLayoutRefundReason'");
        target.mTvCancelBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_cancel_brand_title, "field 'mTvCancelBrandTitle'", TextView.class);
        target.mTvSupplementBrandTips = Utils.findRequiredViewAsType(source, R.id.tv_supplement_brand_tips, "field 'mTvSupplementBrandTips'", TextView.class);
        // This row gets no target field; it only forwards clicks, which onClickListener turns into
        // openStoreDetails.
        viewApprovalAction = Utils.findRequiredView(source, R.id.rl_approval_action, "method 'onClickListener'");
        viewApprovalAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApprovalDetailView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The adapters, headerView and header text views are never bound here, so they are left
        // for the view itself to manage.
        target.mIvHead = null;
        target.mTvName = null;
        target.mLabel = null;
        target.mTvApprovalNum = null;
        target.mTvDepartMentName = null;
        target.mTvStoreName = null;
        target.mTvStoreAddress = null;
        target.mTvStorePhone = null;
        target.mTvRefundAmount = null;
        target.mTvRefundMethod = null;
        target.mTvRefundAccuntName = null;
        target.mTvRefundAccount = null;
        target.mTvRefundCause = null;
        target.mRvPhoto = null;
        target.mRvProcess = null;
        target.mTvShopOwnerName = null;
        target.mLlimages = null;
        target.mLayoutExclusiveCard = null;
        target.mRvCard = null;
        target.mLlBalance = null;
        target.mRlCancelBrand = null;
        target.mTvCancelBrand = null;
        target.mTvReasonTitle = null;
        target.mLayoutDot = null;
        target.mRvDot = null;
        target.mTvCardTitle = null;
        target.mLayoutTaslStartTime = null;
        target.mTvTaskStartTime = null;
        target.mRlBalance = null;
        target.mLayoutRemarks = null;
        target.mTvRemarks = null;
        target.mBtnReSubmit = null;
        target.mRefreshLayout = null;
        target.mLayoutRefundAccount = null;
        target.mLayoutRefundMethod = null;
        target.mLayoutRefundReason = null;
        target.mTvCancelBrandTitle = null;
        target.mTvSupplementBrandTips = null;

        // The listeners are removed so the views no longer reach the target through their click
        // callbacks.
        viewReSubmit.setOnClickListener(null);
        viewReSubmit = null;
        viewApprovalAction.setOnClickListener(null);
        viewApprovalAction = null;
    }
}
