/*
 * Recycler adapter for task targets, where one type set together with the list decides how every
 * row's value is formatted. Rows for parent targets show a formatted title, a subtitle and a
 * visible arrow, while other rows show the plain name. Each holder's fields are bound once when it
 * is created.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.MoneyUtils;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.task.entity.TaskTarget;

import java.util.List;

public class TargetAdapter extends BaseRecyclerAdapter<TargetAdapter.ViewHolder> {

    public List<TaskTarget> targets;
    public int targetType;

    public TargetAdapter(Context context) {
        super(context);
    }

    /**
     * The type applies to the whole list, and callers must notify the adapter after calling this.
     */
    public void setTargets(List<TaskTarget> targets, int targetType) {
        this.targets = targets;
        this.targetType = targetType;
    }

    @Override
    public int getItemCount() {
        return targets == null ? 0 : targets.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_task_record_target, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(targets.get(position), targetType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;
        public TextView mTvSubTitle;
        public TextView mTvContent;
        public ImageView mIvNext;

        public Resources resources;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            resources = view.getResources();
        }

        public void bind(TaskTarget target, int targetType) {
            // Any isParent value above zero counts as a parent. Zero or a negative value gives a
            // row whose subtitle is hidden and whose arrow is INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            if (target.getIsParent() > 0) {
                String name = target.getName();
                mTvTitle.setText(resources.getString(R.string.task_target_string_2, name));
                mTvSubTitle.setText(resources.getString(R.string.task_target_string, name));
            } else {
                mTvTitle.setText(target.getName());
            }
            mTvSubTitle.setVisibility(target.getIsParent() > 0 ? View.VISIBLE : View.GONE);
            mIvNext.setVisibility(target.getIsParent() > 0 ? View.VISIBLE : View.INVISIBLE);

            // Setting target data
            long data = target.getTargetValue();
            // A negative value shows a fixed string whatever the type. With type 1, a value of
            // 12345 becomes 123.45 before formatDecimal is called with 0. With type 3 or 5 the
            // same value shows as 12345.
            if (data < 0) {
                mTvContent.setText(R.string.task_host_target_tv_content);
            } else {
                // A type other than 1, 3 or 5 shows no text.
                switch (targetType) {
                    case 1:
                        mTvContent.setText(MoneyUtils.formatDecimal(data / 100D, 0));
                        break;

                    case 3:
                        mTvContent.setText(Long.toString(data));
                        break;

                    case 5:
                        mTvContent.setText(Long.toString(data));
                        break;

                    default:
                        mTvContent.setText("");
                        break;
                }
            }
        }
    }
}
