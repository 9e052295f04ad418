/*
 * Lists the comments of an approval as rows of a RecyclerView. setComments swaps in the whole list
 * and redraws it. Each row's holder binds its views in its constructor, and bindData fills them
 * from one comment's time, user name, status and remark.
 */
package com.synovia.crm.app.auth.approval;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.ApprovalDetail;

import app.util.DateUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * @desc 审批评论
 */
public class ApprovalCommentAdapter extends BaseRecyclerAdapter<ApprovalCommentAdapter.ApprovalCommentViewHolder> {

    /**
     * The list is held by reference, not copied. Changes to it show only after setComments or
     * another notify call.
     */
    public List<ApprovalDetail.CheckUserBean.CheckDataBean> comments;

    public void setComments(List<ApprovalDetail.CheckUserBean.CheckDataBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public ApprovalCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // When CollectionUtils.isEmpty reports true for the list, the adapter shows no rows and onBindViewHolder is
        // never reached.
        return CollectionUtils.isEmpty(comments) ? 0 : comments.size();
    }

    @NonNull
    @Override
    public ApprovalCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the row
        // itself.
        return new ApprovalCommentViewHolder(getInflater().inflate(R.layout.auth_app_view_holder_approval_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovalCommentViewHolder holder, int position) {
        // position is always below getItemCount, so comments is non-empty here.
        holder.bindData(comments.get(position));
    }

    public static class ApprovalCommentViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTime;
        public TextView mTvApprovalDate;
        public TextView mTvStatus;
        public TextView mTvName;
        public TextView mTvComment;

        /**
         * Cached from the row view so each bind can look up strings and colors without a context.
         */
        public final Resources mResources;

        public ApprovalCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mResources = itemView.getResources();
        }

        public void bindData(ApprovalDetail.CheckUserBean.CheckDataBean data) {
            // createdAt is in seconds and the formatter takes milliseconds; for example, 90
            // becomes 90000 ms. Multiplying by 1000L makes the product a long.
            mTvApprovalDate.setText(DateUtils.formatDate(data.getCreatedAt() * 1000L, "MM.dd"));
            mTvTime.setText(DateUtils.formatDate(data.getCreatedAt() * 1000L, "HH:mm"));
            mTvName.setText(data.getUserName());
            // Statuses 1 to 5 each set a label and the remark; 2 and 3 use red, and the rest use
            // subsidiaryColor. Any other value changes neither the status view nor the comment
            // view, so both keep what a recycled row showed before.
            switch (data.getStatus()) {
                case 1:
                    mTvStatus.setText(mResources.getString(R.string.commit));
                    mTvComment.setText(data.getRemark());
                    mTvStatus.setTextColor(mResources.getColor(R.color.subsidiaryColor));
                    break;
                case 2:
                    mTvStatus.setText(mResources.getString(R.string.waitingcheck));
                    mTvComment.setText(data.getRemark());
                    mTvStatus.setTextColor(mResources.getColor(R.color.red));
                    break;
                case 3:
                    mTvStatus.setText(mResources.getString(R.string.checkagree));
                    mTvComment.setText(data.getRemark());
                    mTvStatus.setTextColor(mResources.getColor(R.color.red));
                    break;
                case 4:
                    mTvStatus.setText(mResources.getString(R.string.checknopass));
                    mTvComment.setText(data.getRemark());
                    mTvStatus.setTextColor(mResources.getColor(R.color.subsidiaryColor));
                    break;
                case 5:
                    mTvStatus.setText(mResources.getString(R.string.check_withdraw));
                    mTvComment.setText(data.getRemark());
                    mTvStatus.setTextColor(mResources.getColor(R.color.subsidiaryColor));
                    break;

            }
        }
    }
}
