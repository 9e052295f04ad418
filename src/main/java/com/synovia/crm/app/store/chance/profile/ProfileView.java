/*
 * Shows one store's profile and sends each user action on it to the object returned by
 * getPresenter(). The constructor looks up every view once, wires pull-to-refresh, the address,
 * brand and edit taps, and sets up two image grids whose item taps pass the tapped position on.
 * setStoreInfo later fills every text from a StoreInfo, putting the no-data text wherever a value
 * is null or empty, and hands the picture lists to the grids. setRefreshing shows or hides the
 * pull-to-refresh spinner.
 */
package com.synovia.crm.app.store.chance.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import app.core.base.adapter.ImageAdapter2;
import app.store.view.StoreListPresenter;
import app.store.view.StoreListView;

/**
 * Profile page of a store: owner, contact, address, type, brands, opening time and the door and
 * license pictures. Taps open the map, the brand check, the picture galleries and the editor.
 */
public class ProfileView extends StoreListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public TextView mTvStoreName;
    public TextView mTvPersonName;
    public TextView mTvContact;
    public TextView mTvAddress;
    public TextView mTvStoreType;
    public TextView mTvStoreBrand;
    public TextView mTvOpenTime;
    public TextView mTvMonthSale;
    public TextView mTvEmployeeCount;
    public RecyclerView mRvLogo;
    public RecyclerView mRvLicense;

    public ImageAdapter2 logoAdapter;
    public ImageAdapter2 licenseAdapter;

    public ProfileView(View root, StoreListView view) {
        super(root, view);
        mRefreshLayout = root.findViewById(R.id.refreshLayout);
        mTvStoreName = root.findViewById(R.id.tv_storeName);
        mTvPersonName = root.findViewById(R.id.tv_personName);
        mTvContact = root.findViewById(R.id.tv_contact);
        mTvAddress = root.findViewById(R.id.tv_address);
        mTvStoreType = root.findViewById(R.id.tv_type);
        mTvStoreBrand = root.findViewById(R.id.tv_brand);
        mTvOpenTime = root.findViewById(R.id.tv_openTime);
        mTvMonthSale = root.findViewById(R.id.tv_monthSale);
        mTvEmployeeCount = root.findViewById(R.id.tv_employeeCount);
        mRvLogo = root.findViewById(R.id.rv_logo);
        mRvLicense = root.findViewById(R.id.rv_license);

        // Each lambda calls getPresenter() when its event fires, not once here when the listener
        // is set.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());
        mTvAddress.setOnClickListener(v -> getPresenter().openMap());
        mTvStoreBrand.setOnClickListener(v -> getPresenter().openBrandCheck());
        root.findViewById(R.id.btnEdit).setOnClickListener(v -> getPresenter().editStore());

        // Nested scrolling is turned off on both grids, so they do not run their own nested scroll
        // inside the enclosing page.
        mRvLogo.setNestedScrollingEnabled(false);
        // The door picture grid has four columns and the license grid below has three; both use
        // the same adapter type with the same second argument.
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        logoAdapter = new ImageAdapter2(getContext(), 0);
        logoAdapter.setItemClickListener((v, position) -> getPresenter().previewLogo(position));
        mRvLogo.setAdapter(logoAdapter);

        mRvLicense.setNestedScrollingEnabled(false);
        mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        licenseAdapter = new ImageAdapter2(getContext(), 0);
        licenseAdapter.setItemClickListener((v, position) -> getPresenter().previewLicense(position));
        mRvLicense.setAdapter(licenseAdapter);
    }

    @Override
    public void setStoreInfo(StoreInfo store) {
        // The placeholder is read once and reused for every empty field below.
        String holder = getString(R.string.key_no_data);
        mTvStoreName.setText(textOr(store.getBusinessName(), holder));
        mTvPersonName.setText(textOr(store.getShopOwner(), holder));
        mTvContact.setText(textOr(store.getTelphone(), holder));
        String region = store.getAreaName();
        String street = store.getAddress();
        // Area and street are joined with no separator, and a null part counts as empty: area null
        // and street "12 Main St" shows "12 Main St", and both null give "", which shows the
        // placeholder.
        mTvAddress.setText(textOr((region == null ? "" : region) + (street == null ? "" : street), holder));
        // The main type object can itself be null, so it is checked before its name is read.
        mTvStoreType.setText(store.getStoreMainType() == null ? holder : textOr(store.getStoreMainType().getName(), holder));
        mTvStoreBrand.setText(textOr(store.getCatName(), holder));
        mTvOpenTime.setText(textOr(store.getOpeningTime(), holder));
        mTvMonthSale.setText(textOr(store.getHasMonthSale(), holder));
        mTvEmployeeCount.setText(textOr(store.getHasPersonnelNumber(), holder));
        // The lists go to the adapters as they are, with no placeholder for an empty or null list.
        logoAdapter.setImages(store.getMentouList());
        licenseAdapter.setImages(store.getLicenseList());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Returns the holder when text is null or has length zero; a text made only of spaces is kept
     * and shown as it is.
     */
    private static String textOr(String text, String holder) {
        return TextUtils.isEmpty(text) ? holder : text;
    }
}
