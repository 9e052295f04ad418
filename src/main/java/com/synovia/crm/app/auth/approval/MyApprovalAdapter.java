/*
 * Lists approvals in a RecyclerView, one row per approval, with title, creation time, round avatar
 * and a coloured status label. setApprovals swaps in the list and redraws every row. Each created
 * row inflates its layout and gets its views from ButterKnife. onBindViewHolder passes the
 * approval at that position to bindApproval.
 */
package com.synovia.crm.app.auth.approval;

import com.synovia.crm.R;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.app.auth.entity.Approval;
import com.synovia.widget.Label;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.util.DateUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class MyApprovalAdapter extends BaseRecyclerAdapter<MyApprovalAdapter.MyApprovalViewHoler> {

    public List<Approval> approvals;

    public MyApprovalAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list itself and refreshes every row; a null list shows no rows.
     */
    public void setApprovals(List<Approval> approvals) {
        this.approvals = approvals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when CollectionUtils.isEmpty accepts the list, so onBindViewHolder is only called for
        // indices that approvals holds.
        return CollectionUtils.isEmpty(approvals) ? 0 : approvals.size();
    }

    @NonNull
    @Override
    public MyApprovalViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = getInflater();
        return new MyApprovalViewHoler(inflater.inflate(R.layout.app_item_my_approval, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyApprovalViewHoler holer, int position) {
        // getItemCount only reports rows for entries approvals holds, so position is always a
        // valid index here.
        holer.bindApproval(approvals.get(position));
    }

    public static class MyApprovalViewHoler extends RecyclerView.ViewHolder {

        public TextView mTvTime;
        public Label mLabel;
        public TextView mTvName;
        public ImageView mIvHead;

        public final Resources resources;

        public MyApprovalViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Resources is read once per holder and reused on every bind for the label colours and
            // texts.
            this.resources = itemView.getResources();
        }

        public void bindApproval(Approval approval) {
            mTvName.setText(approval.getTitle());
            // createdAt is multiplied by 1000 as a long, so 1600000000 becomes 1600000000000
            // without int overflow, and is then formatted as month-day hour:minute.
            mTvTime.setText(DateUtils.formatDate(approval.getCreatedAt() * 1000L, "MM-dd HH:mm"));
            DrawableTypeRequest requestBuilder = Glide.with(itemView.getContext()).load(approval.getAvatar());
            // The avatar goes through CircleBorderTransform, and the default avatar is shown both
            // while loading and when loading fails.
            requestBuilder.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            requestBuilder.placeholder(R.drawable.default_failed_avatar);
            requestBuilder.error(R.drawable.default_failed_avatar);
            requestBuilder.into(mIvHead);
            // Statuses 1 to 4 each get their own colour and text; any other status leaves the
            // label as it was.
            switch (approval.getStatus()) {
                case 1:
                    mLabel.setColorValue(resources.getColor(R.color.colorOrange));
                    mLabel.setText(resources.getString(R.string.my_approval_string));
                    break;
                case 2:
                    mLabel.setColorValue(resources.getColor(R.color.colorGreen));
                    mLabel.setText(resources.getString(R.string.my_approval_string_2));
                    break;
                case 3:
                    mLabel.setColorValue(resources.getColor(R.color.colorRed));
                    mLabel.setText(resources.getString(R.string.my_approval_string_3));
                    break;
                case 4:
                    mLabel.setColorValue(resources.getColor(R.color.colorGreyBlue));
                    mLabel.setText(resources.getString(R.string.my_approval_string_4));
                    break;
                default:
            }
        }
    }
}
