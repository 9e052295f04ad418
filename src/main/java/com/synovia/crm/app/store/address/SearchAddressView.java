/*
 * Drives the address search screen. It sets up the result list and the search box and forwards
 * user actions to the SearchAddressCallback. Each change to the search text calls searchPoi with
 * the trimmed text, an item tap calls selectPoi with its position, and the city label calls
 * openCitySelector. initView uses the view fields, so they must already be bound when it runs.
 */
package com.synovia.crm.app.store.address;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.address.PoiAdapter;
import app.store.address.SearchAddressCallback;
import app.store.address.SearchAddressPresenter;
import app.listener.SimpleTextWatcher;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;

public class SearchAddressView extends SearchAddressPresenter {

    public PoiAdapter adapter;
    public AppCompatEditText mEtSearchView;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvCurrentCity;

    public SearchAddressView(Activity activity, SearchAddressCallback searchAddressCallback) {
        super(activity, searchAddressCallback);
    }

    @Override
    public void initView(double latitude, double longitude) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.lib_base_gray_bg), 0, spaceSize));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        adapter = new PoiAdapter(getContext(), latitude, longitude);
        // The clicked position is passed unchanged to the callback, which looks it up in its own
        // result list.
        mRecyclerView.setOnItemClickListener((view, position) -> getCallback().selectPoi(position));
        mRecyclerView.setAdapter(adapter);

        mEtSearchView.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including when the box is cleared, so an empty keyword
                // is searched too.
                String keyword = s.toString().trim();
                getCallback().searchPoi(keyword);
            }
        });
    }

    @Override
    public void setPoiList(ArrayList<PoiItem> data) {
        adapter.setPoiItems(data);
        // A null or empty list is reported as empty data, and false tells the list there are no
        // more pages to load.
        mRecyclerView.loadMoreFinish(org.apache.commons.collections4.CollectionUtils.isEmpty(data), false);
    }

    @Override
    public void setCityName(String cityName) {
        mTvCurrentCity.setText(cityName);
    }

    public void dispatchClickAction(View view) {
        switch (view.getId()) {
            case R.id.tv_current_city: {
                getCallback().openCitySelector();
                break;
            }
            case R.id.iv_clear_input: {
                // Clearing the text also triggers the text watcher, so a search with an empty
                // keyword follows.
                mEtSearchView.setText("");
                break;
            }
        }
    }
}
