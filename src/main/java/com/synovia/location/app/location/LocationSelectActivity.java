/*
 * Lets the user pick a place on an AMap map and returns it as an MMLatLng. Once location
 * permission is granted, the starting point comes from the first source that works: the passed
 * location, a search for the passed city name, the last confirmed location saved in
 * PreferenceStore, or the device position. Moving the map reverse-geocodes the screen point under
 * the pin, a search screen started with request code 301 can replace the choice, and confirming
 * saves and returns it. The single location field is written by all of these asynchronous
 * callbacks, so the last one to finish wins.
 */
package com.synovia.location.app.location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.data.entity.MMLatLng;
import com.synovia.location.R;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.storage.PreferenceStore;
import app.location.picker.LocationView;
import app.location.picker.BaseLocationPresenter;
import app.location.picker.LocationPresenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

/**
 * 地理位置选择界面
 */
public class LocationSelectActivity extends BaseActivity implements LocationView {

    /**
     * 城市
     */
    public String city;
    /**
     * 位置
     */
    public MMLatLng location;

    /**
     * 地图对象
     */
    public AMap map;
    /**
     * 位置视图代理
     */
    public BaseLocationPresenter presenter;
    /**
     * 定位服务
     */
    public SimpleLocation locationClient;
    /**
     * 逆编码
     */
    public GeocodeSearch geocodeSearch;

    /**
     * 逆编码结果回调
     */
    public GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        // Latitude and longitude are written by onLocationPicked before the query. If location
        // was null then, the new object takes them from the query's point.
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            // Failed or empty reverse-geocode answers are dropped, leaving location and the shown
            // address as they were.
            if (AMapException.CODE_AMAP_SUCCESS != rCode || null == regeocodeResult || null == regeocodeResult.getRegeocodeAddress()) {
                return;
            }
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            if (null == location) {
                location = new MMLatLng();
                LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
                location.setLatitude(point.getLatitude());
                location.setLongitude(point.getLongitude());
            }
            // The address fields are overwritten on every successful answer, so names from an
            // earlier search or device fix are replaced once the map is moved. The formatted
            // address is what the presenter shows.
            location.setProvince(address.getProvince());
            location.setCity(address.getCity());
            location.setCityCode(address.getCityCode());
            location.setDistrict(address.getDistrict());
            location.setAddress(address.getFormatAddress());
            location.setAddressCode(address.getAdCode());
            presenter.showAddress(location.getAddress());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_location_select);
        // inject
        ARouter.getInstance().inject(this);
        // presenter
        presenter = new LocationPresenter(this, this);
        // map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        // map must be set before the permission callbacks run, because every path that shows a
        // location moves its camera.
        map = mapFragment.getMap();
        // map touch listener
        map.setOnMapTouchListener(event -> {
            int action = event.getAction();
            // The pin animation starts when a touch ends or is cancelled, not while the map is
            // being dragged.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                presenter.startPinAnimation();
            }
        });
        map.getUiSettings().setZoomControlsEnabled(false);

        // Ask location permission
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onGranted(list -> searchInitialLocation())
                .onDenied(list -> AlertDialog.newBuilder(LocationSelectActivity.this)
                        .setCancelable(false)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.permission_location_failed)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> finish())
                        .show())
                .start();
    }

    /**
     * Picks the starting point. A passed location is shown at once. Otherwise a non-empty city is
     * searched as a keyword across all cities and the first result is taken. With no city, the
     * saved last confirmed location is used. The device is located only when that saved location
     * is missing, or when the city search fails or finds nothing.
     */
    public final void searchInitialLocation() {
        if (null != location) {
            showLocation(location);
        } else if (!TextUtils.isEmpty(city)) {
            // The city name is the keyword and city limiting is off, so one result is enough: the
            // top match's position is where the map opens.
            PoiSearch.Query query = new PoiSearch.Query(city, "", "");
            query.setPageSize(1);
            query.setPageNum(1);
            query.setCityLimit(false);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        List<PoiItem> poiItems = poiResult.getPois();
                        if (null != poiItems && !poiItems.isEmpty()) {
                            PoiItem item = poiItems.get(0);
                            LatLonPoint latLonPoint = item.getLatLonPoint();
                            location = new MMLatLng();
                            location.setLatitude(latLonPoint.getLatitude());
                            location.setLongitude(latLonPoint.getLongitude());
                            location.setProvince(item.getProvinceName());
                            location.setCity(item.getCityName());
                            location.setCityCode(item.getCityCode());
                            location.setDistrict(item.getAdName());
                            location.setAddress(item.getSnippet());
                            location.setAddressCode(item.getAdCode());
                            showLocation(location);
                            return;
                        }
                    }
                    // Fallback to locate current location
                    startLocating();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } else {
            if (null == location) {
                // This key is the one onConfirmMenuClick writes, so this restores the last place
                // the user confirmed.
                location = PreferenceStore.getInstance()
                        .getParcelable("ADDRESS_LOCATION_SELECT_OLD_LOCATION", MMLatLng.class);
                if (null != location) {
                    showLocation(location);
                    return;
                }
            }
            // Locate current location
            startLocating();
        }
    }

    // Start locating to get current location.
    public final void startLocating() {
        // The client and its listener are built once and kept, and later calls such as each tap on
        // the locate button only restart it. stopLocating clears the client, so the next call
        // builds a new one.
        if (null == locationClient) {
            locationClient = new SimpleLocation(this, true);
            locationClient.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation aMapLocation) {
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    // A device fix overwrites the coordinates and every address field of location,
                    // creating it if needed. It then animates the camera to zoom 18 on the new
                    // point.
                    if (location == null) {
                        location = new MMLatLng();
                    }
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                    location.setProvince(aMapLocation.getProvince());
                    location.setCity(aMapLocation.getCity());
                    location.setCityCode(aMapLocation.getCityCode());
                    location.setDistrict(aMapLocation.getDistrict());
                    location.setAddressCode(aMapLocation.getAdCode());
                    location.setAddress(aMapLocation.getAddress());
                    LatLng latLng = new LatLng(latitude, longitude);
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                    presenter.showAddress(aMapLocation.getAddress());
                }

                // A failure only shows a toast; location and the map stay as they were.
                @Override
                public void onLocationFailed() {
                    // 定位失败
                    presenter.showToast(R.string.address_location_failed_toast);
                }
            });
        }
        locationClient.start();
    }

    /**
     * Does nothing when no client exists. After it runs, the next startLocating creates a fresh
     * client.
     */
    public final void stopLocating() {
        if (null != locationClient) {
            locationClient.destroy();
            locationClient = null;
        }
    }

    @Override
    public void onSearchMenuClick() {
        // The search screen receives the current city under "KEY_STRING", or an empty string when
        // nothing is chosen yet. 301 is the request code that onActivityResult checks.
        Postcard postcard = ARouter.getInstance().build("/address/location/search");
        postcard.withString("KEY_STRING", null == location ? "" : location.getCity());
        postcard.navigation(this, 301);
    }

    @Override
    public void onLocateClick() {
        // Start locating
        startLocating();
    }

    @Override
    public void onConfirmMenuClick() {
        // Confirming with nothing chosen only shows a message. Otherwise the choice is saved under
        // the key searchInitialLocation reads on a later visit, then returned to the caller under
        // "LOCATION" with RESULT_OK.
        if (null == location) {
            presenter.showMessage(R.string.address_choose_location_null);
        } else {
            // 保存
            PreferenceStore.getInstance().saveParcelable("ADDRESS_LOCATION_SELECT_OLD_LOCATION", location);
            // 返回结果
            Intent intent = new Intent();
            intent.putExtra("LOCATION", location);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onLocationPicked(int x, int y) {
        // Points picked before the map exists are ignored.
        if (null == map) {
            return;
        }

        Point point = new Point(x, y);
        // The screen pixel under the pin is converted to map coordinates with the current
        // projection, so the result depends on where the camera is at the moment of the call.
        LatLng latLng = map.getProjection().fromScreenLocation(point);
        // 初始化搜索实例
        if (null == geocodeSearch) {
            // The search object and its listener are created on the first pick and reused
            // afterwards.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        }
        // 更新位置
        if (null != location) {
            // Coordinates are written only into an existing location. When location is null, the
            // geocode callback creates one with the query's coordinates.
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
        }
        // 搜索
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // The reverse-geocode query uses a radius of 200 around the point in AMap coordinates, and
        // its answer arrives in geocodeListener.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 301 is used. The returned place replaces
        // location entirely, and the camera jumps to it without animation at zoom 18.
        if (301 == requestCode && Activity.RESULT_OK == resultCode) {
            location = data.getParcelableExtra("LOCATION");
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            presenter.showAddress(location.getAddress());
        }
    }

    /**
     * The parameter shadows the field, so this shows whatever place is passed without storing it;
     * callers assign location themselves first.
     */
    public final void showLocation(MMLatLng location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        presenter.showAddress(location.getAddress());
    }

    @Override
    public void onDestroy() {
        // The location client is stopped before the base teardown, so it is released together with
        // the activity.
        stopLocating();
        super.onDestroy();
    }
}
