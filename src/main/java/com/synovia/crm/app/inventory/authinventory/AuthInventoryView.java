/*
 * Sets up the list screen for AuthInventoryActivity. The constructor configures the
 * SwipeRecyclerView with a vertical layout, a load-more footer, gray dividers and an
 * AuthInventoryAdapter. showInventory then hands the loaded list to that adapter. mRecyclerView is
 * used right after super returns, so it must already be bound by then.
 */
package com.synovia.crm.app.inventory.authinventory;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;
import app.store.detail.StoreDetailPresenter;
import app.store.detail.StoreDetailView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class AuthInventoryView extends StoreDetailPresenter {

    public SwipeRecyclerView mRecyclerView;

    public AuthInventoryAdapter adapter;

    public AuthInventoryView(Activity activity, StoreDetailView view) {
        super(activity, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        // The dp_10 dimension is converted to whole pixels for the divider size.
        int border = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.pagerBackgroundGray), 0, border));
        adapter = new AuthInventoryAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    public void onViewClickListener(View view) {
        // Only btn_filter is handled, and it forwards to the presenter's submitInventory.
        if (view.getId() == R.id.btn_filter) {
            getPresenter().submitInventory();
        }
    }

    public void showInventory(List<AuthInventory> inventories) {
        adapter.setInventories(inventories);
        // An empty or null list marks the data as empty, and false tells the footer there are no
        // more pages to load.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(inventories), false);
    }
}
