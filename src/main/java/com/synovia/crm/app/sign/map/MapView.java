/*
 * Presenter that turns a StoreInfo into the map screen. bindStoreInfo builds a map centred on the
 * store, adds a marker whose icon and labels depend on object type and status, and fills in the
 * name, address and distance text. The view fields are filled from outside by MapView_ViewBinding,
 * which also routes clicks to disaptchAction, and that method forwards each click to the
 * FollowDetailView. onDestroy ends the map made by bindStoreInfo, so the map lives only between
 * those two calls.
 */
package com.synovia.crm.app.sign.map;

import com.synovia.crm.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.location.widget.map2d.AMapView;

import app.store.follow.detail.FollowDetailPresenter;
import app.store.follow.detail.FollowDetailView;

import java.util.Locale;

public class MapView extends FollowDetailPresenter {

    public View mViewTag;
    public TextView mTvName;
    public TextView mTvAddress;
    public TextView mTvDistance;
    public ViewGroup mMapRoot;

    public View mViewCorrectLocation;

    public AMapView mapView;

    public MapView(Activity activity, FollowDetailView view) {
        super(activity, view);
    }

    @Override
    public void bindStoreInfo(StoreInfo entity) {
        // Each call makes a new map view and adds it to mMapRoot. mapView keeps only the newest
        // one, and that is the one onDestroy releases.
        AMapOptions aMapOptions = AMapView.optionsForLocation(entity.getLat(), entity.getLng());
        mapView = new AMapView(getActivity(), aMapOptions);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mapView.setLayoutParams(params);
        mMapRoot.addView(mapView);
        // The map view's lifecycle starts here with no saved state, and onDestroy later ends it.
        mapView.onCreate(null);

        AMap aMap = mapView.getMap();
        aMap.setMapLanguage(Locale.CHINESE.getLanguage());
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        // All gestures are turned off first, and then zoom and scroll are turned back on; in the
        // other order the blanket call would switch them off again.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .draggable(false)
                .setGps(false)
                .visible(true));

        // Object type 1 shows the display name, hides the tag and picks the icon by status: 0, 20
        // and 30 get one icon, 10 gets another, and any other status keeps the marker's default
        // icon. Type 2 and every other type show the business name and the tag, with a third icon.
        switch (entity.getObjectType()) {
            case 1:
                mTvName.setText(entity.getDisplayName());
                mViewTag.setVisibility(View.GONE);
                switch (entity.getStatus()) {
                    case 0:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_from_resource_2));
                        break;
                    case 10:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_from_resource_3));
                        break;
                    case 20:
                    case 30:
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_from_resource_2));
                        break;
                    default:
                        break;
                }
                break;
            case 2:
            default:
                mTvName.setText(entity.getBusinessName());
                mViewTag.setVisibility(View.VISIBLE);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_from_resource));
                break;

        }

        String areaName = entity.getAreaName();
        String address = entity.getAddress();
        // Empty or null parts count as empty text: area "A" with no address gives "A", and if both
        // parts are empty the address line is hidden.
        String addressTotal = (TextUtils.isEmpty(areaName) ? "" : areaName) +
                (TextUtils.isEmpty(address) ? "" : address);
        if (TextUtils.isEmpty(addressTotal)) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(addressTotal);
        }

        String distance = entity.getDistance();
        // A missing distance shows as "--".
        mTvDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);
    }

    /**
     * Releases the map made by bindStoreInfo; the screen calls it when it is destroyed. Before the
     * store info is bound there is no map to release.
     */
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * These ids are the three views bound in MapView_ViewBinding. The correct-location view calls
     * openProfile, the next calls chooseMapApp and the last calls openDetails.
     */
    public void disaptchAction(View view) {
        switch (view.getId()) {
            case R.id.view_correct_location:
                getView().openProfile();
                break;
            case R.id.map_disaptch_action:
                getView().chooseMapApp();
                break;
            case R.id.map_disaptch_action_2:
                getView().openDetails();
                break;
            default:
                break;
        }
    }
}
