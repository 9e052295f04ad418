/*
 * Builds the brand selection screen for SelectBrandActivity. The constructor sets up the recycler
 * view with a green divider, a load-more footer and a BrandAdapter whose row clicks call
 * toggleBrand. The select-all checkbox and the confirm button, wired by
 * SelectBrandView_ViewBinding, call selectAllBrands and confirmSelection. The activity pushes its
 * state back through setBrands, refreshBrands, setSelectedCount and setAllSelected.
 */
package com.synovia.crm.app.auth.open.brand;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.auth.presenter.BrandListPresenter;
import app.auth.presenter.BrandListView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SelectBrandView extends BrandListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public CheckBox mSelectAll;
    public TextView mTvSelectCount;

    public BrandAdapter adapter;

    public SelectBrandView(Activity context, BrandListView view) {
        super(context, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The medium spacing size is converted to pixels and passed to the divider.
        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.space_size_medium);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.green), 0, itemSpacing));
        MMLoadMoreView footerView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);

        adapter = new BrandAdapter(getContext());
        // The row's checkbox has already toggled itself on screen. toggleBrand brings the Brand's
        // flag and the counters into line with it.
        adapter.setOnViewIndexListener((view1, index) -> getPresenter().toggleBrand(index));
        mRecyclerView.setAdapter(adapter);
    }

    public void confirm() {
        getPresenter().confirmSelection();
    }

    @Override
    public void setBrands(List<Brand> brands) {
        adapter.setBrands(brands);
    }

    @Override
    public void refreshBrands() {
        // A full refresh is needed after select-all, because it may change every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedCount(int selection) {
        mTvSelectCount.setText(String.valueOf(selection));
    }

    @Override
    public void setAllSelected(boolean selectAll) {
        mSelectAll.setChecked(selectAll);
    }

    public void selectAll() {
        // A CheckBox toggles before its click listener runs, so this passes the new state.
        getPresenter().selectAllBrands(mSelectAll.isChecked());
    }

}
