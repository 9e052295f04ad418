/*
 * Shows a list of TaskRecord entries in a RecyclerView, one task_item_history row each. The list
 * comes in through setRecords. Each bind builds the title from year, month and type name, then
 * colours a status label, and shows a failure reason only for failed records. It then formats the
 * target value by type id. setRecords only swaps the reference, so callers must notify the adapter
 * themselves.
 */
package com.synovia.crm.app.task;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskRecord;

import app.util.MoneyUtils;

import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter<RecordAdapter.ViewHolder> {

    /**
     * Null until setRecords is called; getItemCount then reports 0, so onBindViewHolder is never
     * reached with a null list.
     */
    private List<TaskRecord> records;
    private Context context;

    public RecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Set the data source of Recycler View.
     *
     * @param records data source
     */
    public void setRecords(List<TaskRecord> records) {
        // Stores the list as given without notifying the RecyclerView; call a notify method
        // afterwards for the change to appear.
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.task_item_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is within 0..getItemCount()-1, so records is non-null whenever this runs.
        holder.bind(records.get(position));
    }

    /**
     * Inner, non-static class, so bind can read the adapter's context for the score title.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_member)
        TextView mTvMember;
        @BindView(R.id.tv_target)
        TextView mTvTarget;
        @BindView(R.id.layout_reason)
        View mLayoutReason;
        @BindView(R.id.tv_reason)
        TextView mTvReason;
        @BindView(R.id.tv_score_title)
        TextView mTvScoreTitle;

        private Resources resources;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Resources are cached once per holder for the string and colour lookups in bind.
            resources = itemView.getResources();
        }

        void bind(TaskRecord record) {
            mTvName.setText(
                    resources.getString(R.string.task_format_title, record.getYear(), record.getMonth(), record.getTypeName()));

            // 类型为 5 时不显示状态
            mTvStatus.setVisibility(record.getTypeId() == 5 ? View.GONE : View.VISIBLE);

            // Status 0 shows as finished in grey, 10 as running in orange, and 20 as failed in red
            // with the cause. Only the failed case reveals the reason row. Any other status leaves
            // the label text, colour and reason row as a recycled row last set them.
            switch (record.getStatus()) {
                case 0:
                    mTvStatus.setText(R.string.task_status_finish);
                    mTvStatus.setTextColor(resources.getColor(R.color.class_grey));
                    mLayoutReason.setVisibility(View.GONE);
                    break;
                case 10:
                    mTvStatus.setText(R.string.task_status_running);
                    mTvStatus.setTextColor(resources.getColor(R.color.class_orange));
                    mLayoutReason.setVisibility(View.GONE);
                    break;
                case 20:
                    mTvStatus.setText(R.string.task_status_fail);
                    mTvStatus.setTextColor(resources.getColor(R.color.class_red));
                    mLayoutReason.setVisibility(View.VISIBLE);
                    mTvReason.setText(record.getCause());
                    break;
                default:
                    break;
            }

            mTvMember.setText(record.getStaffName());

            // Type 5 labels the value as a score; every other type labels it as a goal.
            if (record.getTypeId() == 5) {
                mTvScoreTitle.setText(context.getString(R.string.UITabBarItemScore));
            } else {
                mTvScoreTitle.setText(context.getString(R.string.task_score_goal));
            }

            long total = record.getTaskTotal();

            if (total < 0) { // The value of task not set.
                mTvTarget.setText(R.string.task_unset);
            } else {
                // Types other than 1, 3 and 5 show no target text.
                switch (record.getTypeId()) {
                    // Type 1 stores hundredths: a total of 12345 becomes 123.45 before
                    // formatDecimal is asked for 0 decimal places.
                    case 1:
                        mTvTarget.setText(MoneyUtils.formatDecimal((double) total / 100, 0));
                        break;
                    case 5:
                    // Types 3 and 5 show the raw count, for example 42 as "42".
                    case 3:
                        mTvTarget.setText(Long.toString(total));
                        break;
                    default:
                        mTvTarget.setText("");
                        break;
                }
            }
        }
    }
}
