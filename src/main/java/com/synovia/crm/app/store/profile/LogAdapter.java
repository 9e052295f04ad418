/*
 * Shows a list of sync logs in a RecyclerView. Each row is inflated from item_log_01, and
 * ButterKnife binds its views in the ViewHolder constructor. bind then fills those views from one
 * SyncLog: Glide avatar, staff name, formatted creation time, a colour-coded status and a summary
 * of the updated fields. The caller supplies rows by setting the public items list, and a null
 * list counts as zero rows.
 */
package com.synovia.crm.app.store.profile;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.SyncLog;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import app.util.DateUtils;

import java.util.List;

public class LogAdapter extends BaseRecyclerAdapter<LogAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder. Nothing here notifies the adapter when
     * the list is replaced.
     */
    public List<SyncLog> items;

    public LogAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is below getItemCount, so items is non-null whenever this runs.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = getInflater().inflate(R.layout.item_log_01, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvAvatar;

        public TextView mTvName;

        public TextView mTvTime;

        public TextView mTvStatus;

        public TextView mTvContent;

        public View mLayoutRefuse;

        public TextView mTvReason;

        public Resources resources;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cached so that bind can look up colours and strings without going through the
            // context on every row.
            resources = itemView.getResources();
        }

        public void bind(SyncLog syncLog) {
            // Glide shows bg_default_image while the avatar loads and also if the load fails.
            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(syncLog.getAvatar());
            request.error(R.drawable.bg_default_image);
            request.placeholder(R.drawable.bg_default_image);
            request.into(mIvAvatar);

            mTvName.setText(syncLog.getStaffName());
            // The creation value is multiplied by 1000 in long arithmetic, so a large int value
            // cannot overflow. For example, 90 becomes 90000 before being formatted as month-day
            // hour:minute.
            mTvTime.setText(DateUtils.formatDate(syncLog.getCreatedAt() * 1000L, "MM-dd HH:mm"));

            // Only codes 0, 10 and 20 are handled. Any other status leaves the status text, colour
            // and refuse layout as the recycled holder last set them.
            switch (syncLog.getStatus()) {
                case 0: {
                    mLayoutRefuse.setVisibility(View.GONE);
                    mTvStatus.setTextColor(resources.getColor(R.color.colorAuditing));
                    mTvStatus.setText(R.string.tips_operate_log3);
                    break;
                }
                case 10: {
                    mLayoutRefuse.setVisibility(View.GONE);
                    mTvStatus.setTextColor(resources.getColor(R.color.colorAuditSuccess));
                    mTvStatus.setText(R.string.tips_operate_log2);
                    break;
                }
                case 20: {
                    // Only status 20 reveals the refuse block and fills the reason text with the
                    // log's remark.
                    mLayoutRefuse.setVisibility(View.VISIBLE);
                    mTvStatus.setTextColor(resources.getColor(R.color.colorAuditFailure));
                    mTvStatus.setText(R.string.tips_operate_log4);
                    mTvReason.setText(syncLog.getRemark());
                    break;
                }
            }

            // The updated-fields value is substituted into the tips_operate_log1 format string to
            // build the row summary.
            String content = resources.getString(R.string.tips_operate_log1, syncLog.getUpdateFields());
            mTvContent.setText(content);
        }
    }
}
