/*
 * Builds a two-level list. Each brand row shows the brand name above its own nested
 * SwipeRecyclerView, and that nested list is filled with the brand's series through a
 * StoreSeriesAdapter. setStockList swaps in the whole brand list and redraws it. A holder's nested
 * list gets its layout manager once, when the holder is created, and gets a fresh adapter on every
 * bind.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.InventoryStatistics;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 门店一级列表适配器
 */
public class StroreInventoryAdapter extends BaseRecyclerAdapter<StroreInventoryAdapter.StoreInventoryViewHolder> {
  /**
   * Kept by reference. Null means zero rows.
   */
  public List<InventoryStatistics.StatisticsStockBean> stockList;

  public StroreInventoryAdapter(Context context) {
    super(context);
  }

  public void setStockList(List<InventoryStatistics.StatisticsStockBean> stockList) {
    this.stockList = stockList;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return stockList == null ? 0 : stockList.size();
  }

  @NonNull
  @Override
  public StoreInventoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new StoreInventoryViewHolder(getInflater().inflate(R.layout.item_inventory_statics, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull StoreInventoryViewHolder holder, int position) {
    holder.bind(stockList.get(position));
  }

  public static class StoreInventoryViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvBrandName;
    public SwipeRecyclerView mRecyclerView;

    public StoreInventoryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.getResources();
      // Set once per holder because holders are recycled, and bind only replaces the adapter.
      mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    public void bind(InventoryStatistics.StatisticsStockBean bean) {
      this.mTvBrandName.setText(bean.getAuthBrandName());

      // A new adapter is created on each bind, so a recycled row drops the series of the brand it
      // showed before.
      StoreSeriesAdapter adapter = new StoreSeriesAdapter(itemView.getContext());
      mRecyclerView.setAdapter(adapter);
      adapter.setSeriesList(bean.getSeriesData());
      // Marks the nested list empty when the brand has no series. hasMore is always false, so
      // nested lists never page.
      mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(bean.getSeriesData()), false);

    }
  }
}
