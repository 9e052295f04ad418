/*
 * Shows a two-level list of brands, with each brand row holding its own nested list of series
 * rendered by SeriesChildAdapter. A tap on a series becomes one callback carrying both levels, the
 * brand row's adapter position and the series index within it, delivered through onRangeChanged.
 * The listener is handed to each brand holder when that holder is created.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.InventoryBrand;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SelectSeriesAdapter extends BaseRecyclerAdapter<SelectSeriesAdapter.SelectSeriesViewHolder> {

    /**
     * May be null or empty; both give zero rows.
     */
    public List<InventoryBrand> brands;
    public OnViewRangeListener listener;

    public SelectSeriesAdapter(Context context) {
        super(context);
    }

    /**
     * Must be called before holders are created, because each holder copies the listener once in
     * onCreateViewHolder.
     */
    public void setOnSeriesClickListener(OnViewRangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return org.apache.commons.collections4.CollectionUtils.isEmpty(brands) ? 0 : brands.size();
    }

    public void setBrands(List<InventoryBrand> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_select_series, parent, false);
        SelectSeriesViewHolder viewHolder = new SelectSeriesViewHolder(view);
        viewHolder.listener = this.listener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSeriesViewHolder holder, int position) {
        holder.bind(brands.get(position));
    }

    public static class SelectSeriesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brand_name)
        public TextView mTvBrandName;
        @BindView(R.id.rv_view_series)
        public SwipeRecyclerView mRecyclerViewSeries;
        public final Resources resources;
        /**
         * One child adapter per brand holder, reused across rebinds; bind swaps only its items.
         */
        public final SeriesChildAdapter seriesAdapter;
        public OnViewRangeListener listener;

        public SelectSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
            // 初始化
            mRecyclerViewSeries.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The nested list's layout manager and divider are set once per holder, so rebinding a
            // recycled holder does not add them again.
            int dValue = resources.getDimensionPixelSize(R.dimen.height_list_item_divide);
            mRecyclerViewSeries.addItemDecoration(new Api20ItemDivider(resources.getColor(R.color.divideColor), 0, dValue));
            seriesAdapter = new SeriesChildAdapter(itemView.getContext());
            mRecyclerViewSeries.setAdapter(seriesAdapter);
            // Reads the holder's listener field at tap time, so it sees the value assigned in
            // onCreateViewHolder after construction.
            seriesAdapter.setOnItemClickListener(new OnViewIndexListener() {
                @Override
                public void onViewIndex(View view, int index) {
                    if (listener != null) {
                        // For example, tapping the third series under the second brand reports
                        // (view, 1, 2). Either index can be -1 while a change is pending.
                        listener.onRangeChanged(view, getAdapterPosition(), index);
                    }
                }
            });
        }

        public void bind(InventoryBrand inventoryBrand) {
            // Replacing the child items on each bind makes a recycled holder show only the new
            // brand's series.
            mTvBrandName.setText(inventoryBrand.getAuthBrandName());
            seriesAdapter.setItems(inventoryBrand.getSeriesData());
        }

    }

}
