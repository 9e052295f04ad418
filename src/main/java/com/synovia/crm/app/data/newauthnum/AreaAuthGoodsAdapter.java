/*
 * Shows one row per area statistic in a RecyclerView. setAreaStatistics swaps in the list and asks
 * for a full redraw, and getItemCount reports its size. Each created holder inflates the area row
 * layout and binds its name and content text views through ButterKnife, then bind fills them from
 * one AreaStatistics.
 */
package com.synovia.crm.app.data.newauthnum;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.AreaStatistics;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class AreaAuthGoodsAdapter extends BaseRecyclerAdapter {

    public List<AreaStatistics> areaStatistics;

    public AreaAuthGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * The list is held by reference, so changes made to it later appear only after another notify
     * call.
     */
    public void setAreaStatistics(List<AreaStatistics> areaStatistics) {
        this.areaStatistics = areaStatistics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Count is 0 whenever CollectionUtils.isEmpty reports true for the list, so onBindViewHolder is never asked
        // for a row from that list.
        return CollectionUtils.isEmpty(areaStatistics) ? 0 : areaStatistics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AreaAuthGoodsViewHolder) holder).bind(areaStatistics.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        return new AreaAuthGoodsViewHolder(getInflater().inflate(R.layout.app_item_area_auth, parent, false));
    }

    public static class AreaAuthGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_name)
        public TextView mTvAreaName;
        @BindView(R.id.tv_area_content)
        public TextView mTvAreaContent;

        public AreaAuthGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AreaStatistics areaStatistic) {
            mTvAreaName.setText(areaStatistic.getCityName());
            // The stock amount is divided by 100.0 and printed as a double, so 12345 shows as
            // 123.45 and 100 shows as 1.0.
            mTvAreaContent.setText(areaStatistic.getStockAmount()/100.0+"");
        }
    }
}
