/*
 * Connects a TractAdapter.ViewHolder to the views of one row and later disconnects it. The
 * constructor looks up each view by id in source and stores it in the holder's fields. It also
 * sends clicks on four views to the holder's onActionClicked. unbind then clears those fields and
 * removes the listeners. The four view fields let unbind reach the clickable views, and the holder
 * itself stores only two of them.
 */
package com.synovia.crm.app.mine.trace.list;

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

public class TractAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; unbind uses null here to detect a
   * second call.
   */
  public TractAdapter.ViewHolder target;

  public View viewShopInfo;

  public View viewDelete;

  public View viewCheckMore;

  public View viewCommentItemContainer;

  @UiThread
  public TractAdapter$ViewHolder_ViewBinding(final TractAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type. A layout change therefore fails here instead of leaving a null
    // field for later.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'mTvFollowDate'", TextView.class);
    target.mTvFollowerName = Utils.findRequiredViewAsType(source, R.id.tv_follower_name, "field 'mTvFollowerName'", TextView.class);
    target.mTvFollowType = Utils.findRequiredViewAsType(source, R.id.tv_follow_type, "field 'mTvFollowType'", TextView.class);
    target.mTvFollowResult = Utils.findRequiredViewAsType(source, R.id.tv_follow_result, "field 'mTvFollowResult'", TextView.class);
    target.mTvFollowContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'mTvFollowContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'onActionClicked'");
    target.mViewDelete = view;
    viewDelete = view;
    // The debouncing listener drops a click that follows too closely on one it has just accepted,
    // so a fast double tap reaches onActionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClicked(v);
      }
    });
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_shop_info, "field 'mViewShopInfo' and method 'onActionClicked'");
    target.mViewShopInfo = view;
    viewShopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClicked(v);
      }
    });
    target.mViewCommentsContainer = Utils.findRequiredView(source, R.id.view_comments_container, "field 'mViewCommentsContainer'");
    target.mViewCheckMoreComments = Utils.findRequiredView(source, R.id.view_check_more_comments, "field 'mViewCheckMoreComments'");
    // This click target is a different view from mViewCheckMoreComments, which is only stored. The
    // holder keeps no field for this view, so viewCheckMore is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.layout_check_more_comments, "method 'onActionClicked'");
    viewCheckMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comment_item_container, "method 'onActionClicked'");
    viewCommentItemContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClicked(v);
      }
    });
    // Exactly two comment item views are collected, in this order, so bindComments can index them
    // as 0 and 1.
    target.mViewCommentItems = Utils.listOf(
        Utils.findRequiredView(source, R.id.view_comment_item_0, "field 'mViewCommentItems'"), 
        Utils.findRequiredView(source, R.id.view_comment_item_1, "field 'mViewCommentItems'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    TractAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of running again over fields that are already null.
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

    // Removing the listeners drops the anonymous classes, each of which holds the holder, so these
    // views no longer keep it reachable.
    viewShopInfo.setOnClickListener(null);
    viewShopInfo = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCheckMore.setOnClickListener(null);
    viewCheckMore = null;
    viewCommentItemContainer.setOnClickListener(null);
    viewCommentItemContainer = null;
  }
}
