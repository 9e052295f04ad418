/*
 * Sets up a single-column brand list and passes presenter updates on to its adapter. The
 * constructor configures the recycler view, a footer that also serves as the load-more indicator,
 * and a click handler that sends the tapped adapter position to the presenter. showBrands then
 * gives the adapter a new list and closes the load-more state.
 */
package com.synovia.crm.app.store.brand.choose;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.crm.app.store.entity.Brand;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.choose.BrandPresenter;
import app.store.choose.BrandView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 商品品牌.
 */

public class ListView extends BrandPresenter {

    public SwipeRecyclerView mRecyclerView;

    public ListAdatper listAdapter;

    public ListView(View rootView, BrandView listener) {
        super(rootView, listener);

        // mRecyclerView must already be assigned when the superclass constructor returns, because
        // it is used here without a null check.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().onItemClick(adapterPosition));
        listAdapter = new ListAdatper(getContext());
        mRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void notifyBrandChanged(int position) {
        // Only the row at position is redrawn. The adapter's data is left as it is.
        listAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyBrandsChanged() {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBrands(List<Brand> brands) {
        listAdapter.setBrands(brands);
        // CollectionUtils.isEmpty treats null and an empty list alike, so either one is reported
        // as empty.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(brands), false);
    }
}
