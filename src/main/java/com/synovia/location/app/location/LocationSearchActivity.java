/*
 * Runs a city-limited keyword search for places with the AMap POI service and hands the results to
 * a presenter for display. The presenter reports user actions back through the view callbacks:
 * onQueryChanged stores the keyword, onSearchStarted fetches the first page, onLoadMore appends
 * the next page, and onItemClick returns the chosen place. The fields keyword, poiItems and page
 * are shared between these callbacks, so a first search must succeed before onLoadMore or
 * onItemClick can work on its results.
 */
package com.synovia.location.app.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.data.entity.MMLatLng;
import com.synovia.http.entity.Page;
import com.synovia.location.R;

import app.base.BaseActivity;
import app.location.picker.BasePoiSearchPresenter;
import app.location.picker.PoiSearchPresenter;
import app.location.picker.PoiSearchView;

import java.util.List;

/**
 * 搜索地点
 */
public class LocationSearchActivity extends BaseActivity implements PoiSearchView {

    /**
     * 城市
     */
    public String city;
    /**
     * 地点搜索关键词
     */
    public String keyword;
    /**
     * 列表数据
     */
    public List<PoiItem> poiItems;
    /**
     * 分页
     */
    public Page page;
    /**
     * 搜索视图代理
     */
    public BasePoiSearchPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_location_search);
        // inject
        ARouter.getInstance().inject(this);
        // init
        presenter = new PoiSearchPresenter(this, this);
    }

    @Override
    public void onSearchStarted() {
        // Each new search asks for page 1 with 20 results and keeps results inside city. Its
        // callback replaces the previous list and page rather than appending to them.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);
        query.setPageNum(1);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // A failed request leaves poiItems, page and the display unchanged, and the
                // presenter is not told.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // 解析结果
                    PoiSearch.Query query = poiResult.getQuery();
                    // 分页
                    page = new Page();
                    // Page values come from the query echoed back in the result, so page records
                    // what the service actually answered.
                    page.setCurrentPage(query.getPageNum());
                    page.setPerPage(query.getPageSize());
                    page.setPageCount(poiResult.getPageCount());
                    // 结果
                    poiItems = poiResult.getPois();
                    // 展示
                    presenter.showResults(poiItems, page);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onLoadMore() {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);
        // Requests the page after the last one recorded; for example, after page 2 this asks for
        // page 3. page is null until onSearchStarted has succeeded once.
        query.setPageNum(page.getCurrentPage() + 1);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // showPage below runs whatever the result code is, so after a failure the
                // presenter is still called, with the previous page.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // 解析结果
                    PoiSearch.Query query = poiResult.getQuery();
                    // 结果变更
                    List<PoiItem> newItems = poiResult.getPois();
                    // An empty or missing result list leaves page unchanged, so the next load asks
                    // for the same page number again.
                    if (null != newItems && !newItems.isEmpty()) {
                        poiItems.addAll(newItems);
                        // 分页变更
                        page = new Page();
                        page.setCurrentPage(query.getPageNum());
                        page.setPerPage(query.getPageSize());
                        page.setPageCount(poiResult.getPageCount());
                    }
                }
                // 展示
                presenter.showPage(page);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onQueryChanged(String query) {
        // The keyword is only read when the next search or load-more query is built.
        this.keyword = query;
    }

    @Override
    public void onItemClick(int index) {
        // index is a position in poiItems, so the list shown must be this same list in the same
        // order. The place is copied into an MMLatLng, with district taken from the area name and
        // address from the snippet, and returned to the caller under "LOCATION" with RESULT_OK.
        PoiItem item = poiItems.get(index);
        LatLonPoint latLonPoint = item.getLatLonPoint();
        MMLatLng location = new MMLatLng();
        location.setLatitude(latLonPoint.getLatitude());
        location.setLongitude(latLonPoint.getLongitude());
        location.setProvince(item.getProvinceName());
        location.setCity(item.getCityName());
        location.setCityCode(item.getCityCode());
        location.setDistrict(item.getAdName());
        location.setAddress(item.getSnippet());
        location.setAddressCode(item.getAdCode());
        // 返回结果
        Intent intent = new Intent();
        intent.putExtra("LOCATION", location);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
