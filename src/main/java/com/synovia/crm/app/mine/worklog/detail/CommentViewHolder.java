/*
 * Fills one comment row. The constructor has ButterKnife assign the four view fields from the row
 * layout. bindComment then loads the commenter's avatar through Glide, cropped by
 * CircleBorderTransform with home_avatar as placeholder and error image, and sets the name,
 * content and formatted creation time.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.WorklogComment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.util.DateUtils;

/**
 * Description: {@link CommentViewHolder} for display {@link WorklogComment}.
 */

public class CommentViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvCommentAvatar;
    // 评论人名称
    public TextView mTvCommentName;
    public TextView mTvComment;
    // 评论日期
    public TextView mTvCommentDate;

    public CommentViewHolder(View itemView) {
        super(itemView);
        // Assigns the four view fields through the generated CommentViewHolder_ViewBinding; if any
        // id is missing from the row layout, construction fails here rather than in bindComment.
        ButterKnife.bind(this, itemView);
    }

    /**
     * createdAt is treated as seconds and multiplied by 1000 to get the milliseconds formatDate
     * expects, so 60 becomes 60000 ms; the L suffix keeps the product a long, so it cannot
     * overflow an int.
     */
    public void bindComment(WorklogComment comment) {
        // 评论人头像
        Glide.with(itemView.getContext())
                .load(comment.getAvatar())
                .placeholder(R.drawable.home_avatar)
                .error(R.drawable.home_avatar)
                .bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())})
                .into(mIvCommentAvatar);
        // 评论人姓名
        mTvCommentName.setText(comment.getStaffName());
        // 评论内容
        mTvComment.setText(comment.getContent());
        // 评论日期
        mTvCommentDate.setText(DateUtils.formatDate(comment.getCreatedAt() * 1000L,
                "yyyy-MM-dd HH:mm:ss"));
    }

}
