/*
 * Binds the four comment-row views by id from the item view into a CommentsViewHolder and clears
 * them on unbind. Each lookup is a required one, so a layout that lacks any of these ids fails at
 * construction.
 */
package com.synovia.crm.app.mine.records.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CommentsViewHolder_ViewBinding implements Unbinder {
    private CommentsViewHolder target;

    @UiThread
    public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
        this.target = target;

        // The string argument names the field in the error message when the view is absent or has
        // the wrong type.
        target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
        target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsViewHolder target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvUserAvatar = null;
        target.mTvUserName = null;
        target.mTvCommentDate = null;
        target.mTvCommentContent = null;
    }
}
