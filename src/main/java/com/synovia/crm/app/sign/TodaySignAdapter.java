/*
 * Lists a day's ClockPoint records, one row each, showing the visit time, a place name and a
 * follow-up line with up to two labels. setPoints replaces the list and refreshes every row.
 * onBindViewHolder hands each point to its holder, whose bind picks the row content from the clock
 * type and calls bindLabels to set label visibility.
 */
package com.synovia.crm.app.sign;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.widget.Label;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class TodaySignAdapter extends BaseRecyclerAdapter<TodaySignAdapter.TodaySignViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never reached for it.
     */
    public List<ClockPoint> points;

    public TodaySignAdapter(Context context) {
        super(context);
    }

    public void setPoints(List<ClockPoint> points) {
        this.points = points;
        // A full refresh, since the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(points) ? 0 : points.size();
    }

    @NonNull
    @Override
    public TodaySignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TodaySignViewHolder(getInflater().inflate(R.layout.item_today_visit, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull TodaySignViewHolder holder, int position) {
        holder.bind(points.get(position));
    }

    public static class TodaySignViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvSignTime;
        public TextView mTvFollowTime;
        public TextView mTvShopName;
        public Label mLabelEff;
        public Label mLabelBus;
        public Label mLabelNor;

        public TodaySignViewHolder(View itemView) {
            super(itemView);
            // Fills the six view fields through the matching ViewBinding class; the fields are
            // null until this line.
            ButterKnife.bind(this, itemView);
        }

        public void bind(ClockPoint point) {
            mTvSignTime.setText(itemView.getContext().getString(R.string.format_today_sign_time,
                    point.getVisitTime()));
            // Reset to visible first because holders are reused, and a row last bound with clock
            // type 4 left this view hidden.
            mTvFollowTime.setVisibility(View.VISIBLE);
            switch (point.getClockType()) {
                // Type 4 hides all three labels and the follow-up time, and shows the office
                // address text instead of the object name.
                case 4: {
                    mLabelEff.setVisibility(View.GONE);
                    mLabelNor.setVisibility(View.GONE);
                    mLabelBus.setVisibility(View.GONE);
                    mTvShopName.setText(R.string.tips_office_address);
                    mTvFollowTime.setVisibility(View.GONE);
                    break;
                }
                // Type 5 differs from the default branch only in the format string used around the
                // store time.
                case 5: {
                    bindLabels(point);
                    mTvShopName.setText(point.getClockObjectName());
                    mTvFollowTime.setText(itemView.getContext().getString(R.string
                            .format_today_sign_remote, point.getStoreTime()));
                    break;
                }
                default: {
                    bindLabels(point);
                    mTvShopName.setText(point.getClockObjectName());
                    mTvFollowTime.setText(itemView.getContext().getString(R.string
                            .format_today_sign_followup, point.getStoreTime()));
                }
            }
        }

        public final void bindLabels(ClockPoint point) {
            // Object type 2 shows the bus label and every other value hides it, so a recycled row
            // never keeps a stale visibility.
            switch (point.getClockObjectType()) {
                case 2: {
                    mLabelBus.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    mLabelBus.setVisibility(View.GONE);
                    break;
                }
            }

            // Exactly one of the eff and nor labels ends up visible: a result of 10 shows eff, and
            // any other value, such as 0, shows nor.
            if (point.getResult() == 10) {
                mLabelEff.setVisibility(View.VISIBLE);
                mLabelNor.setVisibility(View.GONE);
            } else {
                mLabelEff.setVisibility(View.GONE);
                mLabelNor.setVisibility(View.VISIBLE);
            }
        }
    }
}
