/*
 * Lays out the clock-in entry list as one RecyclerView with two sections: a visit plan header
 * followed by one row per plan, then a clock point header followed by one row per clock point.
 * getItemCount, getItemViewType and onBindViewHolder derive the section boundaries from the
 * current list sizes, treating a null list as empty. The activity's click handlers use the same
 * position arithmetic. Both headers are always present as rows and are hidden through visibility
 * rather than removed.
 */
package com.synovia.crm.app.sign.entry;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.listener.OnViewIndexListener;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.VisitPlan;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 打卡入口列表适配器
 */
public class EntryAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; RecyclerView only needs them to be distinct.
     */
    private static final int HEADER_VISITPLAN = 1;

    private static final int HEADER_CLOCKPOINT = 2;

    private static final int ITEM_VISITPLAN = 3;

    private static final int ITEM_CLOCKPOINT = 4;

    /**
     * Held by reference; setting either list triggers a full refresh through notifyDataSetChanged.
     */
    public List<ClockPoint> clockPoints;

    public List<VisitPlan> visitPlans;

    /**
     * The listeners are read only in onCreateViewHolder, so they must be set before rows are
     * created; holders already built keep the earlier value.
     */
    public OnViewIndexListener clockPointClickListener;

    public OnViewIndexListener visitClickListener;

    public OnViewIndexListener visitLongClickListener;

    public EntryAdapter(Context context) {
        super(context);
    }

    public void setClockPointClickListener(OnViewIndexListener clockPointClickListener) {
        this.clockPointClickListener = clockPointClickListener;
    }

    public void setClockPoints(List<ClockPoint> clockPoints) {
        this.clockPoints = clockPoints;
        notifyDataSetChanged();
    }

    public void setVisitClickListener(OnViewIndexListener visitClickListener) {
        this.visitClickListener = visitClickListener;
    }

    public void setVisitLongClickListener(OnViewIndexListener visitLongClickListener) {
        this.visitLongClickListener = visitLongClickListener;
    }

    public void setVisitPlans(List<VisitPlan> visitPlans) {
        this.visitPlans = visitPlans;
        notifyDataSetChanged();
    }

    /**
     * For example, 2 plans and 3 clock points give 2 + 3 + 2 = 7 rows, and two empty lists still
     * give 2 header rows.
     */
    @Override
    public int getItemCount() {
        int visitPlanSize = (null == visitPlans ? 0 : visitPlans.size());
        int clockPointSize = (null == clockPoints ? 0 : clockPoints.size());
        // 计划拜访项目+关注业务项目+2个header
        return visitPlanSize + clockPointSize + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int visitPlanSize = (null == visitPlans ? 0 : visitPlans.size());
        // With 2 plans, position 0 is the plan header, 1 and 2 are plans, 3 is the clock point
        // header, and 4 onward are clock points.
        if (position == 0) {
            // 计划拜访Head
            return HEADER_VISITPLAN;
        } else if (position < visitPlanSize + 1) {
            // 计划拜访项目
            return ITEM_VISITPLAN;
        } else if (position == visitPlanSize + 1) {
            // 关注业务Head
            return HEADER_CLOCKPOINT;
        } else {
            // 关注业务项目
            return ITEM_CLOCKPOINT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VISITPLAN:
                return new EntryHeaderViewHolder1(getInflater()
                        .inflate(R.layout.sign_item_entry_header1, parent, false));
            case HEADER_CLOCKPOINT:
                return new EntryHeaderViewHolder2(getInflater()
                        .inflate(R.layout.sign_item_entry_header2, parent, false));
            case ITEM_VISITPLAN:
                EntryVistViewHolder visitViewHolder = new EntryVistViewHolder(getInflater()
                        .inflate(R.layout.sign_item_entry_visit, parent, false));
                visitViewHolder.setSignClickListener(visitClickListener);
                // The plan row's map click is wired to visitLongClickListener.
                visitViewHolder.setMapClickListener(visitLongClickListener);
                return visitViewHolder;
            // Any type not matched above, which here can only be ITEM_CLOCKPOINT, builds a clock
            // point row.
            default:
                EntryViewHolder clockPointHolder = new EntryViewHolder(getInflater()
                        .inflate(R.layout.sign_item_entry, parent, false));
                clockPointHolder.setClickListener(clockPointClickListener);
                return clockPointHolder;
        }
    }

    /**
     * Rows are bound by holder class. Plan rows use position - 1 and clock point rows use position
     * - 2 - plan count, so with 2 plans, position 4 binds clock point 0.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EntryHeaderViewHolder1) {
            // 拜访列表为空时隐藏计划拜访的头
            ((EntryHeaderViewHolder1) holder)
                    .setHeaderVisitplanVisible(CollectionUtils.isEmpty(visitPlans));
        } else if (holder instanceof EntryHeaderViewHolder2) {
            // 两个列表都为空时隐藏关注业务的头
            ((EntryHeaderViewHolder2) holder)
                    .setHeaderClockPointVisible(CollectionUtils.isEmpty(visitPlans)
                            && CollectionUtils.isEmpty(clockPoints));
        } else if (holder instanceof EntryVistViewHolder) {
            // 计划拜访holder绑定关联数据.
            ((EntryVistViewHolder) holder).bind(visitPlans.get(position - 1));
        } else if (holder instanceof EntryViewHolder) {
            // 关注业务holder绑定关联数据.
            int visitPlanSize = (null != visitPlans ? visitPlans.size() : 0);
            ((EntryViewHolder) holder)
                    .bind(clockPoints.get(position - 2 - visitPlanSize));
        }
    }
}
