/*
 * Presenter-side view for choosing a brand series. It sets up the list with a load-more footer and
 * a SelectSeriesAdapter, forwards row taps to the StoreSortView, and receives the whole brand list
 * in one showSeries call.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.InventoryBrand;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.presenter.StoreSortPresenter;
import app.store.presenter.StoreSortView;
import app.listener.OnViewRangeListener;

import java.util.List;

/**
 * 库存统计：选择品牌系列。
 */

public class InventorySelectSeriesView extends StoreSortPresenter {

    public SwipeRecyclerView mRecyclerView;

    public final SelectSeriesAdapter adapter;

    public InventorySelectSeriesView(Activity context, StoreSortView view) {
        super(context, view);

        // mRecyclerView must already be bound when the super constructor returns, since it is used
        // straight away here.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        mRecyclerView.addFooterView(mmLoadMoreView);

        adapter = new SelectSeriesAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnSeriesClickListener(new OnViewRangeListener() {
            @Override
            public void onRangeChanged(View v, int groupPosition, int position) {
                // Dispatch on which child view was clicked: the shop area opens uninventoried
                // stores and the series area opens statistics; any other id is ignored.
                switch (v.getId()) {
                    case R.id.shop_click: {
                        getView().openUninventoriedStores(groupPosition, position);            // 我的库管人员
                        break;
                    }
                    case R.id.series_click: {
                        getView().openInventoryStatistics(groupPosition, position);               // 库存详情
                        break;
                    }
                }
            }
        });
    }

    public void showSeries(List<InventoryBrand> list) {
        adapter.setBrands(list);
        // The full list arrives in one response, so hasMore is always false; the first argument is
        // true when the list is null or has no items, and the load-more footer receives both
        // values.
        mRecyclerView.loadMoreFinish(org.apache.commons.collections4.CollectionUtils.isEmpty(list), false);
    }
}
