/*
 * Fills the contract detail screen with the name, a created-date line, a picture count and a
 * three-column picture grid. Picture taps are passed to the StoreTagView given to the constructor,
 * which opens the gallery at that index.
 */
package com.synovia.crm.app.store.contract.detail;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.app.store.entity.StoreContract;

import app.store.tag.StoreTagPresenter;
import app.store.tag.StoreTagView;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.Date;
import java.util.List;

/**
 * 合同账款详情页面 View 逻辑闭环。
 */
public class ContractDetailView extends StoreTagPresenter {

    public TextView mTvContractName;
    public TextView mTvContractValidDate;
    public TextView mTvPicNum;
    public RecyclerView mRecyclerView;

    public ImageAdapter pictureAdapter;

    public ContractDetailView(Activity activity, StoreTagView tagView) {
        super(activity, tagView);

        mRecyclerView.setNestedScrollingEnabled(false);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(0, spacing, spacing));
        pictureAdapter = new ImageAdapter(getContext());
        pictureAdapter.setClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                // Only the index is passed on; the activity reads the pictures again from its
                // stored contract.
                getStoreTagView().previewPicture(position);
            }
        });
        mRecyclerView.setAdapter(pictureAdapter);
    }

    @Override
    public void showContract(StoreContract contract) {
        mTvContractName.setText(contract.getContractName());
        // createdAt is in seconds, and multiplying by 1000L gives milliseconds for Date in long
        // arithmetic, so 1500000000 becomes 1500000000000. The date is then shown as
        // year-month-day.
        mTvContractValidDate.setText(getString(R.string.contract_detail_string_2,
                DateUtils.formatDate(new Date(contract.getCreatedAt() * 1000L), "yyyy-MM-dd")));
        List<String> pictures = contract.getPicture();
        // A null picture list shows a count of 0.
        int length = pictures == null ? 0 : pictures.size();
        mTvPicNum.setText(getString(R.string.contract_detail_string, length));
        pictureAdapter.setImages(pictures);
    }
}
