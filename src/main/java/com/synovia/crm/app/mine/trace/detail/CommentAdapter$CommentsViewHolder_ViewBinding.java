/*
 * Wires the four views of one comment row into a CommentsViewHolder's fields and clears them
 * again. The constructor fills the fields from the inflated item view, and unbind nulls them and
 * may run only once per binding.
 */
package com.synovia.crm.app.mine.trace.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CommentAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  public CommentAdapter.CommentsViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not the named type, and the
   * quoted text names the field in that error.
   */
  @UiThread
  public CommentAdapter$CommentsViewHolder_ViewBinding(CommentAdapter.CommentsViewHolder target,
      View source) {
    this.target = target;

    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentsViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvCommentDate = null;
    target.mTvCommentContent = null;
  }
}
