/*
 * Holds the views of one comment row and fills them from a Comment: the avatar image through
 * Glide, the user name, the creation time and the text.
 */
package com.synovia.crm.app.mine.records.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import app.util.DateUtils;

import java.sql.Date;

public class CommentsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_comment_user_avatar)
    ImageView mIvUserAvatar;
    @BindView(R.id.tv_comment_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_comment_date)
    TextView mTvCommentDate;
    @BindView(R.id.tv_comment_content)
    TextView mTvCommentContent;

    public CommentsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Comment bean) {
        // If the avatar fails to load, the default_failed_avatar drawable is shown.
        Glide.with(itemView.getContext())
                .load(bean.getAvatar())
                .error(R.drawable.default_failed_avatar)
                .bi(R.drawable.default_failed_avatar)
                .into(mIvUserAvatar);

        mTvUserName.setText(bean.getUserName());
        // createdAt is in seconds and is scaled to milliseconds for Date; the long literal keeps
        // the product from overflowing int, e.g. 1500000000 becomes 1500000000000.
        mTvCommentDate.setText(DateUtils.format(new Date(bean.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        mTvCommentContent.setText(bean.getContent());
    }
}
