/*
 * Searches points of interest with the AMap search SDK and returns the chosen one as an MMLatLng
 * result. LocationSearchView calls setQuery and then searchPois on each text change, calls
 * loadMorePois from its load-more footer, and calls selectPoi on a row tap. searchPois must
 * succeed once before the other two are used, because it creates mPage and poiItems. Both searches
 * report back asynchronously through a listener, which updates the view through the presenter.
 */
package com.synovia.address.app.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.address.R;
import app.base.BaseActivity;
import com.synovia.crm.data.entity.MMLatLng;
import com.synovia.http.entity.Page;

import java.util.List;

public class LocationSearchActivity extends BaseActivity implements LocationSelectContract.LocationView {

    private LocationSelectContract.LocationPresenter presenter;

    /**
     * Injected from the starting intent and passed as the region argument of every query.
     */
    String keyword;

    private String query;

    /**
     * Page reached so far; loadMorePois builds the next page number from it.
     */
    private Page mPage;

    private List<PoiItem> poiItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_location_search);
        ARouter.getInstance().inject(this);
        presenter = new LocationSearchView(this, this);
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void searchPois() {
        final PoiSearch.Query query = new PoiSearch.Query(this.query, "", keyword);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        query.D(true);

        // The search runs asynchronously and its results arrive in onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Only an rCode of 1000 updates the results; for any other code nothing is changed
                // and the view is not told.
                if (rCode == 1000) {
                    PoiSearch.Query resultQuery = poiResult.ei();
                    // A fresh Page is taken from the query the result reports, with its page
                    // number and page size, plus the total page count.
                    mPage = new Page();
                    mPage.setCurrentPage(resultQuery.getPageNum());
                    mPage.setPerPage(resultQuery.getPageSize());
                    mPage.setPageCount(poiResult.getPageCount());

                    // Replaces the item list; loadMorePois appends later pages to this same list.
                    poiItems = poiResult.ej();
                    presenter.showPois(poiItems, mPage);
                }
            }
        });
        poiSearch.dI();
    }

    @Override
    public void loadMorePois() {
        final PoiSearch.Query query = new PoiSearch.Query(this.query, "", keyword);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        // Requests the page after the last one loaded; for example, after page 1 it asks for page
        // 2.
        query.setPageNum(mPage.getCurrentPage() + 1);//设置查询页码
        query.D(true);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (rCode == 1000) {
                    PoiSearch.Query resultQuery = poiResult.ei();
                    List<PoiItem> items = poiResult.ej();
                    // Only a non-empty result is appended and advances mPage. An empty or failed
                    // result leaves mPage as it was, so the footer's "has more" test uses the old
                    // page.
                    if (items != null && !items.isEmpty()) {
                        poiItems.addAll(items);
                        // 新的Page
                        mPage = new Page();
                        mPage.setCurrentPage(resultQuery.getPageNum());
                        mPage.setPerPage(resultQuery.getPageSize());
                        mPage.setPageCount(poiResult.getPageCount());
                    }
                }
                // Called for every rCode, so the footer leaves its loading state even when the
                // request failed.
                presenter.updateFooter(mPage);
            }
        });
        poiSearch.dI();
    }

    @Override
    public void selectPoi(int position) {
        // position indexes poiItems, which holds the loaded pages in the order they arrived.
        PoiItem item = poiItems.get(position);
        LatLonPoint latLonPoint = item.getLatLonPoint();
        MMLatLng latLng = new MMLatLng();
        latLng.setLatitude(latLonPoint.getLatitude());
        latLng.setLongitude(latLonPoint.getLongitude());

        latLng.setProvince(item.getProvinceName());
        latLng.setCity(item.getCityName());
        latLng.setCityCode(item.getCityCode());
        latLng.setDistrict(item.getAdName());
        latLng.setAddress(item.getSnippet());
        latLng.setAddressCode(item.getAdCode());

        Intent intent = new Intent();
        // The chosen location goes back to the caller under "LOCATION" with RESULT_OK.
        intent.putExtra("LOCATION", latLng);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
