/*
 * Lists visit plans in a RecyclerView. Each row shows the visited object's name, the plan's
 * purposes joined into one line, and a method label chosen by plan type. setVisitPlans swaps the
 * list and refreshes, and an empty or null list yields no rows.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkLogVisitAdapter extends BaseRecyclerAdapter<WorkLogVisitAdapter.WorkLogVisitViewHolder> {

    public List<VisitPlan> visitPlans;

    public WorkLogVisitAdapter(Context context) {
        super(context);
    }

    public void setVisitPlans(List<VisitPlan> visitPlans) {
        this.visitPlans = visitPlans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty treats null and an empty list alike, so onBindViewHolder is
        // never reached without a list.
        return CollectionUtils.isEmpty(visitPlans) ? 0 : visitPlans.size();
    }

    @NonNull
    @Override
    public WorkLogVisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkLogVisitViewHolder(getInflater().inflate(R.layout.item_work_log_visit2_mine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkLogVisitViewHolder holder, int position) {
        // Positions come from getItemCount, so they stay within visitPlans.
        holder.bind(visitPlans.get(position));
    }

    public static class WorkLogVisitViewHolder extends RecyclerView.ViewHolder {

        // 客户名字
        public TextView mTvVisitName;
        // 拜访目的
        public TextView mTvVisitPurpose;
        // 拜访方式
        public TextView mTvVisitMethod;

        /**
         * Cached once per holder so bind does not fetch resources on every row.
         */
        public final Resources resources;

        /**
         * Views are bound before resources are read, and bind uses both.
         */
        public WorkLogVisitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(VisitPlan visitPlan) {
            mTvVisitName.setText(visitPlan.getObjectName());

            // Purpose names are joined with commas, so "A" and "B" give "A,B". When the check
            // fails, the view is cleared.
            if (!CollectionUtils.isEmpty(visitPlan.getVisitPurpose())) {
                List<String> strings = new ArrayList<>();
                for (VisitPurpose visitPurpose : visitPlan.getVisitPurpose()) {
                    strings.add(visitPurpose.getPurposeName());
                }
                mTvVisitPurpose.setText(TextUtils.join(",", strings));
            } else {
                mTvVisitPurpose.setText("");
            }
            //拜访方式
            switch (visitPlan.getType()) {
                // A label is written only for types 1 and 2.
                case 1:
                    mTvVisitMethod.setText(resources.getString(R.string.visit_type_visit));
                    break;
                case 2:
                    mTvVisitMethod.setText(resources.getString(R.string.visit_way));
                    break;
            }
        }
    }
}
