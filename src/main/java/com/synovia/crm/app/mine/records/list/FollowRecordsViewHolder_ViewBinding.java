/*
 * Looks up the views of one follow-record list item inside source and stores them in the target
 * holder's fields. Clicks on four of those views are routed to target.onActionClicked with the
 * clicked view. The constructor must run on the UI thread before the holder reads any of its view
 * fields. unbind reverses the binding by nulling those fields and detaching each click listener
 * set here. The four clicked views are also kept in this object's own fields, so unbind can reach
 * the two that the holder has no field for.
 */
package com.synovia.crm.app.mine.records.list;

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

public class FollowRecordsViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; unbind treats a null here as a second
     * call.
     */
    private FollowRecordsViewHolder target;

    private View deleteActionView;

    private View shopInfoActionView;

    private View commentActionView;

    private View contentActionView;

    @UiThread
    public FollowRecordsViewHolder_ViewBinding(final FollowRecordsViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent from source or the view has
        // another type; the quoted text only names the member in that error message.
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_customer_avatar, "field 'mIvUserAvatar'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvUserName'", TextView.class);
        target.mTvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'mTvFollowDate'", TextView.class);
        target.mTvFollowerName = Utils.findRequiredViewAsType(source, R.id.tv_follower_name, "field 'mTvFollowerName'", TextView.class);
        target.mTvFollowType = Utils.findRequiredViewAsType(source, R.id.tv_follow_type, "field 'mTvFollowType'", TextView.class);
        target.mTvFollowResult = Utils.findRequiredViewAsType(source, R.id.tv_follow_result, "field 'mTvFollowResult'", TextView.class);
        target.mTvFollowContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'mTvFollowContent'", TextView.class);

        // One lookup serves both the holder field and the click handler, so mViewDelete and
        // deleteActionView hold the same view object.
        View view = Utils.findRequiredView(source, R.id.iv_records_delete, "field 'mViewDelete' and method 'onActionClicked'");
        target.mViewDelete = view;
        deleteActionView = view;
        // DebouncingOnClickListener ignores a click that follows another debounced click too
        // closely, so a quick double tap reaches onActionClicked once; the holder must tell the
        // actions apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionClicked(v);
            }
        });

        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImage'", RecyclerView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);

        view = Utils.findRequiredView(source, R.id.view_shop_info, "field 'mViewShopInfo' and method 'onActionClicked'");
        target.mViewShopInfo = view;
        shopInfoActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionClicked(v);
            }
        });

        target.mViewCommentsContainer = Utils.findRequiredView(source, R.id.view_comments_container, "field 'mViewCommentsContainer'");
        target.mViewCheckMoreComments = Utils.findRequiredView(source, R.id.view_check_more_comments, "field 'mViewCheckMoreComments'");

        // 评论事件点击
        view = Utils.findRequiredView(source, R.id.iv_records_comment, "method 'onActionClicked'");
        // The holder has no field for this view, so commentActionView is the only reference unbind
        // can use to remove its listener.
        commentActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionClicked(v);
            }
        });

        // 跟进记录内容点击
        view = Utils.findRequiredView(source, R.id.view_follow_records_content, "method 'onActionClicked'");
        // Like the comment view, this one is kept only here so unbind can detach it.
        contentActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionClicked(v);
            }
        });

        // Both comment item views are required lookups, so a missing second item makes
        // construction fail instead of leaving a gap; the value built from them stays in
        // mViewCommentItems until unbind.
        target.mViewCommentItems = Utils.a(
                Utils.findRequiredView(source, R.id.view_comments_item_one, "field 'mViewCommentItems'"),
                Utils.findRequiredView(source, R.id.view_comments_item_two, "field 'mViewCommentItems'"));
    }

    @CallSuper
    @Override
    public void unbind() {
        FollowRecordsViewHolder target = this.target;
        // A second unbind fails here, because the first one cleared target before touching the
        // listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShopName = null;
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
        target.mViewShopInfo = null;
        target.mViewCommentsContainer = null;
        target.mViewCheckMoreComments = null;
        target.mViewCommentItems = null;

        // Removing each listener drops the anonymous class that holds target, so the views no
        // longer keep the holder reachable; the view field is then nulled as well.
        deleteActionView.setOnClickListener(null);
        deleteActionView = null;
        shopInfoActionView.setOnClickListener(null);
        shopInfoActionView = null;
        commentActionView.setOnClickListener(null);
        commentActionView = null;
        contentActionView.setOnClickListener(null);
        contentActionView = null;
    }
}
