/*
 * Lets the user pick a POI near their location or near wherever the map is moved. onCreate injects
 * the preselected POI, builds SelectAddressView, centers the map, then asks for location
 * permission; either outcome calls locateAndSearch, which stores the fix, moves the map, sets the
 * city and calls searchPois. Camera moves reported by the view update location and search again,
 * and onPoiSearched hands the resulting list to the view. A chosen row, or a result from the
 * search screen, finishes with the POI in "KEY_DATA"; the city selector only changes the search
 * city.
 */
package com.synovia.crm.app.store.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.City;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.store.address.AddressBaseView;
import app.store.address.AddressListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;

/**
 * <p>Filename： SelectAddressActivity <br/>
 * <p>Description：地址选择界面
 */
public class SelectAddressActivity extends BaseActivity implements AddressListener, PoiSearch.OnPoiSearchListener {

    public AddressBaseView presenter;
    public SimpleLocation locator;
    public LoadingDialog dialog;

    public AMapLocation location;
    /**
     * Latitude of the device fix, not of the map center; onCameraChanged compares against it and
     * getLatitude hands it to the locate button.
     */
    public double longitude;
    public double latitude;
    /**
     * City of the device fix, put back into location when the camera returns exactly to the fix.
     */
    public String city;

    /**
     * POI from the "KEY_DATA" extra, or null when none was passed.
     */
    public PoiItem selectedPoi;
    /**
     * True until a successful search has placed selectedPoi at the top of the list; later searches
     * show results as returned.
     */
    public boolean selectedPending = true;

    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    /**
     * Rows currently given to the view; onPoiSelected indexes it by adapter position.
     */
    public ArrayList<PoiItem> poiItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before selectedPoi is read below.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.app_activity_store_address_select);

        presenter = new SelectAddressView(this, this);

        // With no preselected POI the map starts at 0,0 until the location fix moves it.
        if (selectedPoi == null) {
            //选中项为 null, 初始化默认地图位置
            presenter.initMap(0, 0);
        } else {
            //以选中项位置初始化地图
            LatLonPoint center = selectedPoi.getLatLonPoint();
            presenter.initMap(center.getLatitude(), center.getLongitude());
        }

        //请求定位
        AndPermission.with(this).runtime().permission(Group.LOCATION).onDenied(list -> locateAndSearch()).onGranted(list -> locateAndSearch()).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 is the search screen opened by openSearch; its result intent is passed back
        // unchanged to this screen's caller.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取到 POI 结果，返回上级界面
            setResult(RESULT_OK, data);
            finish();
        }

        // Request 2 is the city selector; only the stored city and the label change here, and the
        // next search happens when the camera next moves.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            //选择了新的城市
            if (data != null) {
                City city = data.getParcelableExtra("KEY_DATA");
                location.setCity(city.getName());

                //切换当前城市
                presenter.setCurrentCity(city.getName());
            }
        }
    }

    @Override
    public void openCitySelector() {
        // Request code 2 routes the selector's result to the second branch of onActivityResult.
        ARouter.getInstance().build("/app/store/address/selectcity").navigation(this, 2);
    }

    @Override
    public void openSearch() {
        com.alibaba.android.arouter.facade.Postcard address = ARouter.getInstance().build("/app/store/address/search");
        // Hands over location, whose center and city may already have been changed by camera moves
        // or the city selector.
        address.withParcelable("KEY_DATA", location);
        address.navigation(this, 1);
    }

    @Override
    public void onCameraChanged(double latitude, double longitude) {
        //回到定位点时恢复定位城市
        if (latitude == this.latitude && longitude == this.longitude) {
            location.setCity(city);
        }
        // location doubles as the search center, so moving the map changes where searchPois looks.
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        searchPois();
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onPoiSelected(int position) {
        // The adapter position is used directly as an index into poiItems.
        PoiItem selected = poiItems.get(position);
        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", selected);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 请求定位
     */
    public final void locateAndSearch() {
        // A failed fix arrives as null; the fields then keep their previous values and no search
        // runs.
        requestLocation(aMapLocation -> {
            //保存定位结果
            if (aMapLocation == null) {
                return;
            }
            // The fix object itself becomes the mutable search center; its coordinates and city
            // are overwritten below and by later camera moves.
            location = aMapLocation;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            city = location.getCity();

            //推动地图到指定位置
            presenter.moveMapTo(latitude, longitude);

            //选中了某一个 POI, 则以该 POI 的位置为准
            if (selectedPoi != null) {
                // With a preselected POI the search center and city come from that POI, while
                // latitude, longitude and city keep the device fix.
                LatLonPoint center = selectedPoi.getLatLonPoint();
                location.setLatitude(center.getLatitude());
                location.setLongitude(center.getLongitude());
                location.setCity(selectedPoi.getCityName());
            }

            //切换当前城市
            presenter.setCurrentCity(location.getCity());

            // Searches around the POI when one was preselected, otherwise around the fix.
            searchPois();
        });
    }

    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        //搜索结果
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
            // Failed or empty responses leave the previous list on screen.
            return;
        }
        // Each successful search builds a new list rather than editing the old one.
        poiItems = new ArrayList<>();
        ArrayList<PoiItem> pois = result.getPois();

        // Runs only on the first successful search with a preselected POI: results [A, S, B] with
        // S preselected become [S, A, B]; clearing the flag means later searches list results as
        // returned.
        if (selectedPending && selectedPoi != null) {
            //若存在选中项，则将其插入到首位
            selectedPending = false;
            poiItems.add(selectedPoi);

            //排除与选中项相同的 POI 结果
            for (PoiItem poiItem : pois) {
                // Compared by POI id; TextUtils.equals also treats two null ids as equal.
                if (!TextUtils.equals(poiItem.getPoiId(), selectedPoi.getPoiId())) {
                    poiItems.add(poiItem);
                }
            }
        } else {
            //直接添加搜索结果列表
            poiItems.addAll(pois);
        }

        presenter.setPoiItems(poiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        //预留
    }

    /**
     * POI 搜索
     */
    public void searchPois() {
        // Empty keyword and type, limited by setCityLimit to the city currently held in location.
        query = new PoiSearch.Query("",
                "", location.getCity());
        query.setCityLimit(true);
        // A single page of up to 100 results; the bound below is a 1000 m radius around location.
        query.setPageSize(100);
        //设置查找半径为 1000m
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000));
        poiSearch.setOnPoiSearchListener(this);
        // Results arrive later in onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 发起定位请求
     *
     * @param listener 定位请求监听器
     */
    public final void requestLocation(AMapLocationListener listener) {
        // Shown before the request and dismissed by either locator callback.
        showLoadingDialog();

        // The locator and its callback are created once, so only the listener passed on the first
        // call ever receives fixes; later calls just restart the locator.
        if (locator == null) {
            locator = new SimpleLocation(this, true);
            locator.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    dismissLoadingDialog();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoadingDialog();
                    listener.onLocationChanged(null);
                }
            });
        }

        locator.start();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so a dialog still waiting on a fix is not left showing as the
        // activity goes away.
        dismissLoadingDialog();
        super.onDestroy();
    }

    public final void showLoadingDialog() {
        // Created lazily once and reused; the isShowing check stops a second show while one is up.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setMessage(R.string.message_location_hold_on);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
