/*
 * Fills the twenty-one view fields of CircleAdapter.TraceViewHolder from its row view and clears
 * them again on unbind. The holder's constructor calls ButterKnife.bind, which reaches this
 * constructor, so every field is set before the holder reads mIvType's drawable or sets up
 * mRvImages. Each lookup is required: a missing id or a view of another class stops construction
 * with an exception that names the field from the quoted text.
 */
package com.synovia.crm.app.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CircleAdapter$TraceViewHolder_ViewBinding implements Unbinder {
    public CircleAdapter.TraceViewHolder target;

    @UiThread
    public CircleAdapter$TraceViewHolder_ViewBinding(CircleAdapter.TraceViewHolder traceViewHolder, View view) {
        // target is kept so unbind can reach the holder later; a non-null target is what marks the
        // binding as live.
        this.target = traceViewHolder;
        traceViewHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        traceViewHolder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        traceViewHolder.mTvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'mTvType'", TextView.class);
        // mTvDate is taken from the tv_time id, so the trace row layout must carry a TextView with
        // id tv_time.
        traceViewHolder.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvDate'", TextView.class);
        // mLayoutAddress, mLayoutTrace, mLayoutSignTrace and mLineContent are looked up as plain
        // View, so any view class with these ids is accepted; the holder only changes their
        // visibility.
        traceViewHolder.mLayoutAddress = Utils.findRequiredView(view, R.id.layout_address, "field 'mLayoutAddress'");
        traceViewHolder.mTvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        traceViewHolder.mLayoutTrace = Utils.findRequiredView(view, R.id.layout_trace, "field 'mLayoutTrace'");
        traceViewHolder.mTvObject = Utils.findRequiredViewAsType(view, R.id.tv_object, "field 'mTvObject'", TextView.class);
        traceViewHolder.mTvPerson = Utils.findRequiredViewAsType(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
        traceViewHolder.mTvMethod = Utils.findRequiredViewAsType(view, R.id.tv_method, "field 'mTvMethod'", TextView.class);
        traceViewHolder.mTvResult = Utils.findRequiredViewAsType(view, R.id.tv_result, "field 'mTvResult'", TextView.class);
        traceViewHolder.mLayoutSignTrace = Utils.findRequiredView(view, R.id.layout_sign_trace, "field 'mLayoutSignTrace'");
        traceViewHolder.mTvSignTraceName = Utils.findRequiredViewAsType(view, R.id.tv_sign_trace_name, "field 'mTvSignTraceName'", TextView.class);
        traceViewHolder.mTvSignTraceContent = Utils.findRequiredViewAsType(view, R.id.tv_sign_trace_content, "field 'mTvSignTraceContent'", TextView.class);
        traceViewHolder.mLineContent = Utils.findRequiredView(view, R.id.line_content, "field 'mLineContent'");
        traceViewHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // mRvImages must be a RecyclerView because the holder gives it a layout manager, a divider
        // and an ImageAdapter right after binding.
        traceViewHolder.mRvImages = Utils.findRequiredViewAsType(view, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
        traceViewHolder.mIvType = Utils.findRequiredViewAsType(view, R.id.iv_type, "field 'mIvType'", ImageView.class);
        // ll_checkout has to be a LinearLayout or one of its subclasses for this typed lookup to
        // pass.
        traceViewHolder.mLLCheckout = Utils.findRequiredViewAsType(view, R.id.ll_checkout, "field 'mLLCheckout'", LinearLayout.class);
        traceViewHolder.mTvPosition = Utils.findRequiredViewAsType(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        traceViewHolder.mTvPersonInfo = Utils.findRequiredViewAsType(view, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CircleAdapter.TraceViewHolder traceViewHolder = this.target;
        // Nulling target before the fields means a repeated unbind finds it null and throws the
        // IllegalStateException below.
        if (traceViewHolder != null) {
            this.target = null;
            traceViewHolder.mIvAvatar = null;
            traceViewHolder.mTvName = null;
            traceViewHolder.mTvType = null;
            traceViewHolder.mTvDate = null;
            traceViewHolder.mLayoutAddress = null;
            traceViewHolder.mTvAddress = null;
            traceViewHolder.mLayoutTrace = null;
            traceViewHolder.mTvObject = null;
            traceViewHolder.mTvPerson = null;
            traceViewHolder.mTvMethod = null;
            traceViewHolder.mTvResult = null;
            traceViewHolder.mLayoutSignTrace = null;
            traceViewHolder.mTvSignTraceName = null;
            traceViewHolder.mTvSignTraceContent = null;
            traceViewHolder.mLineContent = null;
            traceViewHolder.mTvContent = null;
            traceViewHolder.mRvImages = null;
            traceViewHolder.mIvType = null;
            traceViewHolder.mLLCheckout = null;
            traceViewHolder.mTvPosition = null;
            traceViewHolder.mTvPersonInfo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
