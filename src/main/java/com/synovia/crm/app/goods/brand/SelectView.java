/*
 * Runs a brand list in which the user checks brands and then confirms the choice. The constructor
 * wires pull-to-refresh, paging and item checks to the presenter, and the presenter calls back
 * into the view to redraw. A check only sends the row position to the presenter, which updates its
 * state and redraws that row through notifyBrandChanged. showBrands replaces the whole list, while
 * handlePage only redraws and resets the paging footer.
 */
package com.synovia.crm.app.goods.brand;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Checkable;

import app.goods.brand.BrandPresenter;
import app.goods.brand.BrandView;
import app.listener.OnCheckableChangeListener;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SelectView extends BrandPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public SelectAdapter adapter;

    public MenuItem confirmMenuItem;

    public SelectView(Activity activity, BrandView view) {
        // The lines below use mRefreshLayout and mRecyclerView at once, so both must already hold
        // bound views when super returns; SelectView_ViewBinding is what fills them.
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page one, not from the current page.
                getPresenter().loadFirstPage();
            }
        });

        final int dimension = getResources().getDimensionPixelSize(R.dimen.dp_8);

        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.background), 0, dimension));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is the list footer and the load-more indicator, so paging state shows at
        // the end of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This fires when the user scrolls to the footer; it only runs again after
                // loadMoreFinish is called.
                getPresenter().loadNextPage();
            }
        });

        adapter = new SelectAdapter(getContext());
        // Only the position is forwarded. Selection state is changed by the presenter, then
        // redrawn through notifyBrandChanged.
        adapter.setListener(new OnCheckableChangeListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean isChecked) {
                getPresenter().setSelectedIndex(position);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void createOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crm_brand, menu);
        // confirmMenuItem stays null until this runs, so setConfirmVisible must not be called
        // earlier.
        confirmMenuItem = menu.findItem(R.id.fab_crm_brand_confirm);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setConfirmVisible(boolean visible) {
        // This must not be called before createOptionsMenu has set confirmMenuItem.
        confirmMenuItem.setVisible(visible);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Every other menu item is ignored here.
        if (item.getItemId() == R.id.fab_crm_brand_confirm)
            getPresenter().showEmpty();
    }

    @Override
    public void showBrands(List<GoodsBrand> brandList, Page page) {
        // The adapter takes the given list as its data, and a null list shows as empty.
        adapter.setBrands(brandList);
        adapter.notifyDataSetChanged();
        boolean isEmpty = null == brandList || brandList.isEmpty();
        // The first flag is true for a null or empty list, and the second means more pages remain:
        // page 2 of 5 gives true, and page 5 of 5 gives false, which stops further loading.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void notifyBrandChanged(int position) {
        // Only the one row is redrawn, so a check change does not reset the scroll position.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void handlePage(Page page) {
        adapter.notifyDataSetChanged();
        // Data-empty is always false here because items are already on screen; only the has-more
        // flag is taken from the page.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
