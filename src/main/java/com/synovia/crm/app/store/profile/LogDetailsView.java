/*
 * Renders one SyncLog on the detail screen. The header shows the avatar, staff name, time and a
 * colour-coded status, and each changed item is appended to mItemRoot as its own row. Items whose
 * field value is one of four image field keys get a row with old and new pictures loaded by Glide.
 * All other items get a text row combining the old and new values into one string. The view fields
 * are set by LogDetailsView_ViewBinding and must be bound before showSyncLog runs.
 */
package com.synovia.crm.app.store.profile;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.SyncLog;
import com.synovia.crm.app.store.entity.SyncLogItem;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import store.profile.SyncPresenter;
import store.profile.SyncView;
import app.util.DateUtils;

public class LogDetailsView extends SyncPresenter {

    public ImageView mIvAvatar;
    public TextView mTvName;
    public TextView mTvTime;
    public TextView mTvStatus;
    public View mLayoutRefuse;
    public TextView mTvReason;
    /**
     * Container that receives one inflated row per SyncLogItem.
     */
    public ViewGroup mItemRoot;

    public LogDetailsView(Activity activity, SyncView view) {
        super(activity, view);
    }

    @Override
    public void showSyncLog(SyncLog syncLog) {
        // The avatar uses bg_default_image both while loading and if the load fails.
        DrawableTypeRequest request = Glide.with(getContext()).load(syncLog.getAvatar());
        request.error(R.drawable.bg_default_image);
        request.placeholder(R.drawable.bg_default_image);
        request.into(mIvAvatar);

        mTvName.setText(syncLog.getStaffName());
        // The creation value is multiplied by 1000 in long arithmetic and formatted as month-day
        // hour:minute.
        mTvTime.setText(DateUtils.formatDate(syncLog.getCreatedAt() * 1000L, "MM-dd HH:mm"));

        // Only codes 0, 10 and 20 change the header. Any other status leaves the status text,
        // colour and refuse block as the layout defines them.
        switch (syncLog.getStatus()) {
            case 0: {
                mLayoutRefuse.setVisibility(View.GONE);
                mTvStatus.setTextColor(getColor(R.color.colorAuditing));
                mTvStatus.setText(R.string.tips_operate_log3);
                break;
            }
            case 10: {
                mLayoutRefuse.setVisibility(View.GONE);
                mTvStatus.setTextColor(getColor(R.color.colorAuditSuccess));
                mTvStatus.setText(R.string.tips_operate_log2);
                break;
            }
            case 20: {
                mLayoutRefuse.setVisibility(View.VISIBLE);
                mTvStatus.setTextColor(getColor(R.color.colorAuditFailure));
                mTvStatus.setText(R.string.tips_operate_log4);
                mTvReason.setText(syncLog.getRemark());
                break;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Rows are only appended, never cleared, so a second call adds a second set. A null item
        // list throws here.
        for (SyncLogItem item : syncLog.getItems()) {
            String itemFieldValue = item.getFieldValue();

            View itemView;
            // Image fields show the old and the new picture
            if ("mentou".equals(itemFieldValue)
                    || "license".equals(itemFieldValue)
                    || "pic_url".equals(itemFieldValue)
                    || "environment".equals(itemFieldValue)) {
                // Passing mItemRoot without attaching gives the row the container's layout params;
                // the row is then added explicitly below.
                itemView = inflater.inflate(R.layout.item_log_details_002, mItemRoot, false);
                TextView tvTitle = itemView.findViewById(R.id.tv_name);
                tvTitle.setText(item.getFieldName());

                ImageView ivOld = itemView.findViewById(R.id.iv_old);
                loadImage(ivOld, item.getOldFieldValue());

                ImageView ivNew = itemView.findViewById(R.id.iv_new);
                loadImage(ivNew, item.getNewFieldValue());

                mItemRoot.addView(itemView);
            } else {
                itemView = inflater.inflate(R.layout.item_log_details_003, mItemRoot, false);
                TextView tvTitle = itemView.findViewById(R.id.tv_name);
                tvTitle.setText(item.getFieldName());

                TextView tvContent = itemView.findViewById(R.id.tv_content);
                // tips_operate_log6 receives the old value first and then the new value.
                String message = getString(R.string.tips_operate_log6, item.getOldFieldValue(), item.getNewFieldValue());
                tvContent.setText(message);

                mItemRoot.addView(itemView);
            }
        }
    }

    /**
     * Loads a changed picture with bg_default_banner as both the placeholder and the error image,
     * unlike the avatar, which uses bg_default_image.
     */
    public final void loadImage(ImageView imageView, String imageUrl) {
        DrawableTypeRequest request = Glide.with(getContext()).load(imageUrl);
        request.placeholder(R.drawable.bg_default_banner);
        request.error(R.drawable.bg_default_banner);
        request.into(imageView);
    }
}
