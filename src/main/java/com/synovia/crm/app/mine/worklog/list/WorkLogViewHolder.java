/*
 * Fills one work log row and opens its detail screen when the row is tapped. bind stores the log,
 * loads the avatar, sets the shared fields, and shows the backlog block only when there is backlog
 * text. It then picks a per-type layout: type 1 is a day log, 2 a date range, and 3 a month. The
 * type helpers and gotoWorkLogDetail all read the stored workLog field, so they depend on bind
 * having set it first.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.WorkLog;

import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.util.DateUtils;
import app.util.TextHelper;

import java.util.Date;

public class WorkLogViewHolder extends RecyclerView.ViewHolder {

    /**
     * The last log bound. It is read by the type helpers and by gotoWorkLogDetail, so it changes
     * whenever the holder is rebound.
     */
    public WorkLog workLog;

    public ImageView mIvStaffAvatar;
    //item title
    public TextView mTvStaffName;
    //item date
    public TextView mTvCreateDate;
    //item work log date
    public TextView mTvLogDate;
    //item currentTitle
    public TextView mTvLogCurrentPlanTitle;
    //item currentText
    public TextView mTvLogCurrentPlanDesc;
    // Backlog
    public TextView mTvLogBacklogDesc;
    //item NextPlanTitle
    public TextView mTvLogNextPlanTitle;
    //item NextPlanText
    public TextView mTvLogNextPlanDesc;
    // Shops
    public TextView mTvShop;
    public LinearLayout mLlLayoutBackDesc;

    public WorkLogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(WorkLog workLog) {
        this.workLog = workLog;

        DrawableTypeRequest requestBuilder = Glide.with(itemView.getContext()).load(workLog.getAvatar());
        // The avatar is cropped by CircleBorderTransform, and the profile icon shows while loading
        // and if the load fails.
        requestBuilder.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
        requestBuilder.error(R.drawable.ic_user_profiles);
        requestBuilder.placeholder(R.drawable.ic_user_profiles);
        requestBuilder.into(mIvStaffAvatar);

        mTvStaffName.setText(workLog.getStaffName());
        // Timestamps are in seconds and the long literal keeps the multiplication in long
        // arithmetic; 86400 becomes 86400000 ms, one day after the epoch, then formatted as
        // yyyy-MM-dd.
        mTvCreateDate.setText(DateUtils.formatDate(new Date(this.workLog.getCreatedAt() * 1000L), "yyyy-MM-dd"));

        mTvLogCurrentPlanDesc.setText(workLog.getCurrentPlan());
        mTvLogNextPlanDesc.setText(workLog.getNextPlan());

        // An empty or null backlog hides the whole backlog block; its text view is written only
        // when the block is shown.
        if (TextUtils.isEmpty(workLog.getBacklog())) {
            mLlLayoutBackDesc.setVisibility(View.GONE);
        } else {
            mLlLayoutBackDesc.setVisibility(View.VISIBLE);
            mTvLogBacklogDesc.setText(workLog.getBacklog());
        }

        int type = workLog.getType();
        // The type decides the date line and the two plan titles, and each helper also sets the
        // shop line's visibility.
        switch (type) {
            case 1:
                bindDayLog();
                break;
            case 2:
                bindRangeLog();
                break;
            case 3:
                bindMonthLog();
                break;
        }
    }

    public final void bindMonthLog() {
        // Month logs format only the year and month of getDate and insert them into a string
        // resource.
        mTvLogDate.setText(itemView.getContext().getString(R.string.item_work_log_date2, DateUtils.formatDate(new Date(workLog.getDate() * 1000L), "yyyy-MM")));
        mTvLogCurrentPlanTitle.setText(itemView.getContext().getString(R.string.work_log_month_summary));
        mTvLogNextPlanTitle.setText(itemView.getContext().getString(R.string.work_log_next_month_plan));

        mTvShop.setVisibility(View.GONE);
    }

    public final void bindRangeLog() {
        // Range logs put both the start and end day, each converted from seconds, into one
        // formatted string.
        mTvLogDate.setText(itemView.getContext().getString(R.string.item_work_log_date3, DateUtils.formatDate(new Date(workLog.getStartTime() * 1000L), "yyyy-MM-dd"), DateUtils.formatDate(new Date(workLog.getEndTime() * 1000L), "yyyy-MM-dd")));
        mTvLogCurrentPlanTitle.setText(itemView.getContext().getString(R.string.work_log_period_summary));
        mTvLogNextPlanTitle.setText(itemView.getContext().getString(R.string.work_log_next_period_plan));

        mTvShop.setVisibility(View.GONE);
    }

    public final void bindDayLog() {
        // The label's length bounds the colored span from 0, so only the label, not the appended
        // date, gets the primary color.
        String title = itemView.getContext().getString(R.string.work_log_day) + DateUtils.formatDate(new Date(workLog.getDate() * 1000L), "yyyy-MM-dd");
        mTvLogDate.setText(TextHelper.colorSpanInclusive(title, 0,
                itemView.getContext().getString(R.string.work_log_day).length(),
                ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary)));
        mTvLogCurrentPlanTitle.setText(itemView.getContext().getString(R.string.work_log_day_summary));
        mTvLogNextPlanTitle.setText(itemView.getContext().getString(R.string.work_log_next_day_schedule));

        int followShopCount = workLog.getFollowShopCount();
        // Only a positive count shows the shop line, for example 4 gives the label followed by 4;
        // zero or a negative count hides it.
        if (followShopCount > 0) {
            mTvShop.setVisibility(View.VISIBLE);
            String temp = itemView.getResources().getString(R.string.work_log_calling_store) + String.valueOf(followShopCount);
            SpannableString spannableString = TextHelper.colorSpanInclusive(temp, 0, itemView.getResources().getString(R.string.work_log_calling_store).length(), ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            mTvShop.setText(spannableString);
        } else {
            mTvShop.setVisibility(View.GONE);
        }
    }

    public void gotoWorkLogDetail() {
        // Must run after bind, because the route extras are taken from the stored workLog's id and
        // type.
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/mine/work/log/detail");
        postcard.withString("KEY_WORKLOG_ID", workLog.getId());
        postcard.withInt("KEY_INTEGER", workLog.getType());
        postcard.navigation();
    }
}
