/*
 * Lists task records in a RecyclerView, one row per record. Each row shows the period and type
 * title, the staff name, and a target value whose format depends on the record's type. Records
 * come in through setTaskRecords, and the row-tap listener comes in through setListener. Each new
 * holder gets a copy of that listener and reports taps on its info button with its adapter
 * position. setTaskRecords only stores the list reference and does not notify the RecyclerView of
 * the change.
 */
package com.synovia.crm.app.task;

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
import com.synovia.crm.app.task.entity.TaskRecord;

import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 复用
 */
public class ReuseAdapter extends BaseRecyclerAdapter<ReuseAdapter.ViewHolder> {

    private Context mContext;

    private OnViewIndexListener mListener;

    private List<TaskRecord> mTaskRecords;

    public ReuseAdapter(Context context) {
        super(context);

        mContext = context;
    }

    void setListener(OnViewIndexListener listener) {
        mListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list, before setTaskRecords is called, counts as no rows instead of failing.
        return mTaskRecords == null ? 0 : mTaskRecords.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_task_record_reuse, parent, false));
        // The listener is copied when the holder is created, so holders made before setListener
        // keep whatever listener was set at that moment.
        holder.mListener = mListener;
        return holder;
    }

    public void setTaskRecords(List<TaskRecord> taskRecords) {
        mTaskRecords = taskRecords;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mTaskRecords.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvName;

        TextView mTvMember;

        TextView mTvTarget;

        TextView mTvScoreTitle;

        private OnViewIndexListener mListener;

        private Resources mResources;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mResources = itemView.getResources();
        }

        void onClickView(View view) {
            switch (view.getId()) {
                case R.id.btn_info:
                    // Reports the holder's current adapter position, not the position it was bound
                    // at.
                    mListener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }

        public void bind(TaskRecord taskRecord) {
            mTvName.setText(mResources.getString(R.string.task_reuse_resources,
                    taskRecord.getYear(), taskRecord.getMonth(), taskRecord.getTypeName()));
            mTvMember.setText(taskRecord.getStaffName());
            int typeId = taskRecord.getTypeId();
            long taskTotal = taskRecord.getTaskTotal();

            // Type 5 uses its own score title string, and every other type uses the default one.
            if (typeId == 5) {
                mTvScoreTitle.setText(mContext.getString(R.string.task_reuse_context_2));
            }else {
                mTvScoreTitle.setText(mContext.getString(R.string.task_reuse_context));
            }

            // A negative total shows a fixed placeholder string instead of a number, whatever the
            // type.
            if (taskTotal < 0) {
                mTvTarget.setText(R.string.task_host_target_tv_content);
            } else {
                switch (typeId) {
                    case 1:
                        // Type 1 totals are divided by 100 and formatted with 0 as the digits
                        // argument, so a total of 12345 is passed as 123.45.
                        mTvTarget.setText(MoneyUtils.formatDecimal(taskTotal / 100d, 0));
                        break;
                    case 3:
                        mTvTarget.setText(Long.toString(taskTotal));
                        break;
                    case 5:
                        mTvTarget.setText(Long.toString(taskTotal));
                        break;
                    default:
                        // Other types clear the target, so a recycled row never keeps the previous
                        // record's value.
                        mTvTarget.setText("");
                        break;
                }

            }
        }
    }
}
