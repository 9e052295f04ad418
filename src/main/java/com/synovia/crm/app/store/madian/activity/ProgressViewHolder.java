/*
 * Binds one store activity row of module 1 or 2. It loads the goods thumbnail, then fills a tagged
 * name, a message line and a progress bar of sold over total. Module 1 shows the start and end
 * times as the message, and module 2 shows counts of succeeded and in-progress entries. For any
 * other module, every field except the image is left unchanged.
 */
package com.synovia.crm.app.store.madian.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Activity;
import com.synovia.crm.app.store.madian.entity.ActivityGoods;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import app.util.DateUtils;

import java.util.Date;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public TagTextView mTvName;

    public TextView mTvMessage;

    public ProgressBar mPbProgress;

    public TextView mTvProgress;

    public ProgressViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Activity activity) {
        ActivityGoods activityGoods = activity.getActivityGoods();
        DrawableTypeRequest requestBuilder = Glide.with(mIvImage.getContext()).load(activityGoods.getGoodsThumb());
        requestBuilder.placeholder(R.drawable.bg_image_border_default);
        requestBuilder.error(R.drawable.bg_image_border_default);
        // The same default border drawable shows while the image loads and when it fails.
        requestBuilder.into(mIvImage);

        int type = activity.getModule();

        switch (type) {
            case 1: {
                mTvName.setTagText(activityGoods.getGoodsName(), itemView.getContext().getString(R.string.activity_itemType1));
                // Times arrive in seconds; multiplying by 1000L turns them into milliseconds in
                // long arithmetic, so 60 becomes 60000 without int overflow.
                String message = DateUtils.formatDate(new Date(activityGoods.getStartTime() * 1000L),
                        "yyyy-MM-dd HH:mm") + " ~ " + DateUtils.formatDate(new Date(activityGoods.getEndTime() * 1000L), "yyyy-MM-dd HH:mm");
                mTvMessage.setText(message);
                double progresser = activityGoods.getSoldNum();
                double percent = activityGoods.getTotal();
                // The percentage is truncated to an int: 3 sold out of 8 gives 37.5, which shows
                // as 37, next to the text 3/8.
                mPbProgress.setProgress((int) (progresser * 1.0 / percent * 100));
                mTvProgress.setText(activityGoods.getSoldNum() + "/" + activityGoods.getTotal());
                break;
            }

            case 2: {
                mTvName.setTagText(activityGoods.getGoodsName(), itemView.getContext().getString(R.string.activity_itemType2));
                int success = activityGoods.getSuccessedCnt();
                int fail = activityGoods.getInProgressCnt();
                // The string resource takes the succeeded count and then the in-progress count as
                // its two format arguments.
                String message = itemView.getContext().getString(R.string.activity_items_status, success, fail);
                mTvMessage.setText(message);
                double progress = activityGoods.getSoldNum();
                double percent = activityGoods.getTotal();
                mPbProgress.setProgress((int) (progress * 1.0 / percent * 100));
                mTvProgress.setText(activityGoods.getSoldNum() + "/" + activityGoods.getTotal());
                break;
            }
        }
    }
}
