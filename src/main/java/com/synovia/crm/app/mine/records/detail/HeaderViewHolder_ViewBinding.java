/*
 * Wires a HeaderViewHolder to the views inside a source view using ButterKnife helpers, and undoes
 * that wiring in unbind. The constructor looks up each required view by id and stores it on the
 * target, throwing if any is missing or of the wrong type. The delete and comment buttons also get
 * click listeners that forward to the target's onActionClicked. The two clickable views are kept
 * in fields here so unbind can detach their listeners, and unbind is allowed only once per
 * binding.
 */
package com.synovia.crm.app.mine.records.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private HeaderViewHolder target;

    /**
     * Kept only so unbind can remove the click listener; the delete view is also stored on the
     * target as mViewDelete, while the comment view is not stored on the target at all.
     */
    private View viewRecordsDelete;
    private View viewRecordsComment;

    @UiThread
    public HeaderViewHolder_ViewBinding(final HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_customer_avatar, "field 'mIvUserAvatar'", ImageView
                .class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvUserName'", TextView.class);
        target.mTvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'mTvFollowDate'", TextView.class);
        target.mTvFollowerName = Utils.findRequiredViewAsType(source, R.id.tv_follower_name, "field 'mTvFollowerName'", TextView
                .class);
        target.mTvFollowType = Utils.findRequiredViewAsType(source, R.id.tv_follow_type, "field 'mTvFollowType'", TextView
                .class);
        target.mTvFollowResult = Utils.findRequiredViewAsType(source, R.id.tv_follow_result, "field 'mTvFollowResult'", TextView
                .class);
        target.mTvFollowContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'mTvFollowContent'", TextView
                .class);
        view = Utils.findRequiredView(source, R.id.iv_records_delete, "field 'mViewDelete' and method 'onActionClicked'");
        target.mViewDelete = view;
        viewRecordsDelete = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on delete
        // reaches the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same handler, so onActionClicked has to tell them apart by
                // the clicked view's id.
                target.onActionClicked(p0);
            }
        });
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImage'", RecyclerView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_records_comment, "method 'onActionClicked'");
        viewRecordsComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderViewHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvUserAvatar = null;
        target.mTvUserName = null;
        target.mTvFollowDate = null;
        target.mTvFollowerName = null;
        target.mTvFollowType = null;
        target.mTvFollowResult = null;
        target.mTvFollowContent = null;
        target.mViewDelete = null;
        target.mRvImage = null;
        target.mTvAddress = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the target,
        // so the views no longer keep the holder reachable.
        viewRecordsDelete.setOnClickListener(null);
        viewRecordsDelete = null;
        viewRecordsComment.setOnClickListener(null);
        viewRecordsComment = null;
    }
}
