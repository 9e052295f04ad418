/*
 * Lets the user pick a map location and returns it to the caller. Once location permission is
 * granted, the map is centred on the first available start point: the intent's location, then a
 * POI search for the intent's keyword, then the last confirmed location saved in preferences, and
 * finally a device fix from LoadingTask. LocationSelectView reports touch ends, search, locate and
 * confirm back through the listener methods. Each touch end leads to a reverse geocode of the
 * point under the pin, which rewrites the shared location field. Confirming saves that location
 * under KEY_OLD_LOCATION and returns it as the "LOCATION" extra.
 */
package com.synovia.address.app.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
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
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synovia.address.R;
import app.base.BaseActivity;
import com.synovia.crm.base.task.LoadingTask;
import app.storage.PreferenceStore;
import com.synovia.crm.data.entity.MMLatLng;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.List;

public class LocationSelectActivity extends BaseActivity implements LocationSelectContract.LocationSelectListener {

    /**
     * Request code for the search screen opened by openSearch; onActivityResult only reacts to
     * results carrying this code.
     */
    private static final int REQUEST_LOCATION_SEARCH = 301;
    /**
     * Preference key under which confirmSelection stores the chosen location; loadInitialLocation
     * reads it back as the fallback start point on a later visit.
     */
    private static final String KEY_OLD_LOCATION = "ADDRESS_LOCATION_SELECT_OLD_LOCATION";

    /**
     * Set by injection from the "KEY_STRING" extra; when it is non-empty and no location was
     * passed, it is searched as a POI to find the start point.
     */
    String searchKeyword;

    /**
     * The current selection, overwritten by every path: injection, POI search, stored preference,
     * device fix, reverse geocode and search result. It stays null until one of them succeeds, and
     * confirmSelection refuses to finish while it is null.
     */
    MMLatLng location;

    private LocationSelectContract.BaseLocationView view;

    private AMap aMap;
    private GeocodeSearch geocodeSearch;

    /**
     * Non-null only while a device location request is running; showLoading and hideLoading use it
     * as the guard that keeps at most one request alive.
     */
    public LoadingTask loadingTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_location_select);

        // Sets searchKeyword and location from the intent; loadInitialLocation decides its start
        // point from these two fields.
        ARouter.getInstance().inject(this);

        // The view gets this activity as its listener, so drags, menu items and the locate button
        // all call back into the methods below.
        view = new LocationSelectView(this, this);

        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        aMap = fragment.getMap();
        // When a touch on the map ends, whether lifted or cancelled, the pin bounces. The end of
        // that animation triggers reverseGeocode for the point under the pin, so each finished
        // touch refreshes the address.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.animateLocationMarker();
                        break;
                }
            }
        });
        aMap.getUiSettings().o(false);

        // All initial loading waits for the location permission group. A denial shows a
        // non-cancelable dialog whose only button closes the screen.
        AndPermission.with(this).runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        loadInitialLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        AlertDialog.newBuilder(LocationSelectActivity.this)
                                .setCancelable(false)
                                .setTitle(R.string.title_dialog)
                                .setMessage(R.string.permission_location_failed)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                })
                .start();
    }

    /**
     * Takes the first start point that applies and stops there. An injected location is shown
     * directly. Otherwise a non-empty keyword starts an asynchronous POI search and returns
     * without waiting for it. Otherwise the stored last location is used, and only when none is
     * stored is a device fix requested.
     */
    private void loadInitialLocation() {
        if (location != null) {
            showLocation(location);
            return;
        }

        if (!TextUtils.isEmpty(searchKeyword)) {
            PoiSearch.Query query = new PoiSearch.Query(searchKeyword, "", "");
            // Only the first result of the first page is requested, because only the top hit is
            // used.
            query.setPageSize(1);
            query.setPageNum(1);
            query.D(false);

            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // A failed search or an empty result list falls through to showLoading, so a
                    // keyword with no match ends up using the device position instead.
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        List<PoiItem> items = poiResult.getPois();

                        if (items != null && !items.isEmpty()) {
                            PoiItem item = items.get(0);
                            LatLonPoint latLonPoint = item.getLatLonPoint();
                            // Builds a fresh location from the first POI: its snippet becomes the
                            // address and its area name the district.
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
                    showLoading();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }
            });
            poiSearch.searchPOIAsyn();
            return;
        }

        if (location == null) {
            // Falls back to the location saved by the last confirmSelection; when nothing has been
            // saved, a device fix is requested.
            location = PreferenceStore.getInstance().getParcelable(KEY_OLD_LOCATION, MMLatLng.class);
            if (location != null) {
                showLocation(location);
            } else {
                showLoading();
            }
        }
    }

    /**
     * Centres the map on the location at zoom 18 and shows the address the location already
     * carries; no geocoding happens here.
     */
    private void showLocation(MMLatLng location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        aMap.a(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        view.showAddress(location.getAddress());
    }

    /**
     * Starts a device location request unless one is already running, so repeated taps on the
     * locate button do not stack requests; results arrive in locationListener.
     */
    private void showLoading() {
        if (loadingTask == null) {
            loadingTask = new LoadingTask(this, true);
            loadingTask.setLocationListener(locationListener);
            loadingTask.start();
        }
    }

    /**
     * Does nothing when no request is running, so onDestroy and every listener callback can call
     * it unconditionally.
     */
    private void hideLoading() {
        if (loadingTask != null) {
            loadingTask.stop();
            loadingTask = null;
        }
    }

    /**
     * Receives device fixes from LoadingTask. A fix with error code 0 overwrites the coordinates
     * and address parts of location, creating it if null, then centres the map at zoom 18 and
     * shows the address. Any other result leaves location unchanged.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                double lat = aMapLocation.getLatitude();
                double lon = aMapLocation.getLongitude();
                if (location == null) {
                    location = new MMLatLng();
                }
                location.setLatitude(lat);
                location.setLongitude(lon);
                location.setProvince(aMapLocation.getProvince());
                location.setCity(aMapLocation.getCity());
                location.setCityCode(aMapLocation.getCityCode());
                location.setDistrict(aMapLocation.getDistrict());
                location.setAddressCode(aMapLocation.getAdCode());
                location.setAddress(aMapLocation.getAddress());

                LatLng latLng = new LatLng(lat, lon);
                aMap.b(CameraUpdateFactory.newLatLngZoom(latLng, 18));

                view.showAddress(aMapLocation.getAddress());
            }

            // Runs on failure as well, so the request is stopped after its first callback either
            // way; the user can retry with the locate button.
            hideLoading();
        }
    };

    /**
     * Handles the results of searches started by reverseGeocode. A failed or empty result is
     * ignored, which leaves the previous selection and address text in place.
     */
    private GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                    || regeocodeResult.getRegeocodeAddress() == null) {
                return;
            }
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            if (location == null) {
                location = new MMLatLng();
            }
            // The coordinates are taken from the query that produced this result, so location
            // matches the screen point that was geocoded. If the query or its point is missing,
            // only the address parts change and the old coordinates stay.
            if (regeocodeResult.getRegeocodeQuery() != null && regeocodeResult.getRegeocodeQuery().getPoint() != null) {
                LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
                location.setLatitude(point.getLatitude());
                location.setLongitude(point.getLongitude());
            }
            location.setProvince(address.getProvince());
            location.setCity(address.getCity());
            location.setCityCode(address.getCityCode());
            location.setDistrict(address.getDistrict());
            location.setAddress(address.getFormatAddress());
            location.setAddressCode(address.getAdCode());

            view.showAddress(location.getAddress());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        }
    };

    /**
     * Called by the view with the pin tip's point in map coordinates. It converts that point to
     * latitude and longitude through the map projection, then starts an asynchronous reverse
     * geocode with a radius of 200 in AMap coordinates. The result arrives in geocodeListener.
     */
    @Override
    public void reverseGeocode(int x, int y) {
        if (aMap == null) {
            return;
        }
        Point screenPosition = new Point(x, y);
        LatLng latLng = aMap.getProjection().fromScreenLocation(screenPosition);

        // The search object is created on the first call and reused afterwards, keeping the same
        // listener.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        }

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP));
    }

    /**
     * The search screen returns its pick as a "LOCATION" extra, which replaces the selection
     * outright and is shown without a reverse geocode. Cancelled results and other request codes
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SEARCH) {
            if (resultCode == RESULT_OK) {
                location = data.getParcelableExtra("LOCATION");
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.a(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                view.showAddress(location.getAddress());
            }
        }
    }

    @Override
    public void openSearch() {
        // Passes the current city as the "KEY_STRING" extra, or an empty string when nothing is
        // selected yet; the pick comes back through onActivityResult under
        // REQUEST_LOCATION_SEARCH.
        ARouter.getInstance().build("/address/location/search")
                .withString("KEY_STRING", location == null ? "" : location.getCity())
                .navigation(this, REQUEST_LOCATION_SEARCH);
    }

    /**
     * Locate button: requests the device position, which has no effect while a request is already
     * running.
     */
    @Override
    public void requestCurrentLocation() {
        showLoading();
    }

    /**
     * With no selection, only a message is shown and the screen stays open. Otherwise the location
     * is saved as the next visit's fallback start point and returned with RESULT_OK before
     * finishing.
     */
    @Override
    public void confirmSelection() {
        if (location == null) {
            view.showMessage(R.string.address_choose_location_null);
        } else {
            PreferenceStore.getInstance().saveParcelable(KEY_OLD_LOCATION, location);
            Intent intent = new Intent();
            intent.putExtra("LOCATION", location);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Stops any running location request before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
