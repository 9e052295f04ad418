/*
 * Shows brands in a RecyclerView, one brand name per row through NameAdapter; showBrands swaps in
 * the list and redraws it.
 */
package com.synovia.crm.app.store.star;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.star.entity.Brand;

import store.star.BrandPresenter;

import java.util.List;

/**
 * Brand list of the star page.
 */
public class BrandView extends BrandPresenter {

    public RecyclerView mRecyclerView;

    public NameAdapter<Brand> adapter;

    public BrandView(Activity activity, store.star.BrandView view) {
        super(activity, view);
        // mRecyclerView is used right after super returns, so it must be bound by then; otherwise
        // this line throws NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NameAdapter<>(getContext(), R.layout.app_item_star_brand, Brand::getBrandName);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showBrands(List<Brand> brands) {
        adapter.setItems(brands);
        adapter.notifyDataSetChanged();
    }
}
