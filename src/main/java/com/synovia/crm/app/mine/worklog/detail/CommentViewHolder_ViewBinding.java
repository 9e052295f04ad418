/*
 * Links CommentViewHolder's four view fields to one row view. The constructor looks up each id
 * with findRequiredViewAsType, which fails when a view is missing or has another type. unbind
 * nulls the fields and the target so the row's views are no longer held.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CommentViewHolder_ViewBinding implements Unbinder {
  public CommentViewHolder target;

  @UiThread
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent or the view is not an
    // ImageView.
    target.mIvCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'mIvCommentAvatar'", ImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewHolder target = this.target;
    // Because the target is nulled just below, a second unbind call reaches this throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommentAvatar = null;
    target.mTvCommentName = null;
    target.mTvComment = null;
    target.mTvCommentDate = null;
  }
}
