/*
 * Lets the user search points of interest near a given location and returns the chosen one to the
 * caller. onCreate injects the location from the intent and creates SearchAddressView as the
 * presenter. The presenter calls back into searchPoi, selectPoi and openCitySelector, and search
 * results come back through onPoiSearched into presenter.setPoiList. A city picked in the city
 * selector replaces the location's city and repeats the last search.
 */
package com.synovia.crm.app.store.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.City;

import app.base.BaseActivity;
import app.store.address.SearchAddressCallback;
import app.store.address.SearchAddressPresenter;

import java.util.ArrayList;

public class SearchAddressActivity extends BaseActivity implements SearchAddressCallback, PoiSearch.OnPoiSearchListener {

    public AMapLocation location;

    public SearchAddressPresenter presenter;
    public String keyword;
    public PoiSearch poiSearch;
    public PoiSearch.Query query;
    public ArrayList<PoiItem> poiItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before location is read below, and the intent must carry the location
        // or the calls that follow fail.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_create_address);
        presenter = new SearchAddressView(this, this);
        presenter.initView(location.getLatitude(), location.getLongitude());
        presenter.setCityName(location.getCity());
    }

    @Override
    public void openCitySelector() {
        ARouter.getInstance().build("/app/store/address/selectcity").navigation(this, 1);
    }

    @Override
    public void selectPoi(int position) {
        // position indexes the last result list, which is the same list the presenter displays.
        PoiItem poiItem = poiItems.get(position);
        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", poiItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void searchPoi(String keyword) {
        this.keyword = keyword;
        // Results are limited to the location's current city, with up to 100 per page, sorted by
        // distance from the location so the nearest comes first.
        query = new PoiSearch.Query(keyword, "", location.getCity());
        query.setCityLimit(true);
        query.setPageSize(100);
        query.setLocation(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        query.setDistanceSort(true);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches openCitySelector. Only the city code and name on location are
        // replaced, not its coordinates, so distance sorting still uses the original point.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            City city = data.getParcelableExtra("KEY_DATA");
            location.setCityCode(city.getId());
            location.setCity(city.getName());
            presenter.setCityName(location.getCity());
            searchPoi(keyword);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        // On an error code or a null result, the previous list stays on screen.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        poiItems = poiResult.getPois();
        presenter.setPoiList(poiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
