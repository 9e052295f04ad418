/*
 * Shows stores as markers on an AMap 2D map, plus a detail card for one chosen store. The
 * constructor creates the map view, registers marker-click and camera-finish callbacks that go to
 * the controller, and sets up the location dot and gestures; the host must forward save, pause,
 * resume and destroy to the map view through the matching overrides. showMarkers rebuilds all
 * markers from a list and hides the card, and showStoreCard later fills that card for the store
 * the controller picks.
 */
package com.synovia.crm.app.store.visit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import store.category.StoreHolder;
import app.store.visit.map.StoreMapPresenter;
import app.store.visit.map.StoreMapView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.location.widget.map2d.AMapView;
import com.synovia.widget.Label;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapView extends StoreMapPresenter {

    public AMapView mMapView;
    public ImageView mIvCenter;

    public CardView mCardView;
    public ImageView mIvImage;
    public TextView mTvName;
    public ImageView mIvTagAuth;
    public Label mLabel;
    public TextView mTvPercent;
    public TextView mTvAddress;
    public TextView mTvDistance;
    public TextView mTvHold;

    public AMap mMap;
    /**
     * Every marker currently on the map, kept so clearMarkers can remove them all before a new
     * list is drawn.
     */
    public List<Marker> mMarkers = new ArrayList<>();

    public MapView(View rootView, StoreMapView view, Bundle savedInstanceState) {
        super(rootView, view);

        // The map view gets its create call with the saved state before its map is fetched; the
        // onSaveInstanceState override stores that state again.
        mMapView.onCreate(savedInstanceState);

        mMap = mMapView.getMap();
        mMap.setOnMarkerClickListener(marker -> {
            getController().onMarkerSelected(marker);
            // Returning true marks the click as handled, so the map skips its own default
            // marker-click handling and the controller decides what to show.
            return true;
        });
        mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the end of a camera move is forwarded, so the controller is called once per
                // pan or zoom rather than on every intermediate change.
                getController().onCameraChange(cameraPosition);
            }
        });
        mMap.setMapLanguage(Locale.CHINESE.getLanguage());

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(6);
        myLocationStyle.strokeWidth(2);
        myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.blue));
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.blue));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));
        myLocationStyle.showMyLocation(true);
        mMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        // All gestures are switched off first and then zoom and scroll are switched back on; this
        // order leaves pan and pinch-zoom as the only gestures, and swapping it would disable them
        // too.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);

        mMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
    }

    public void onClickView(View view) {
        int id = view.getId();
        // The card, the floating button and the action view all reach here from the binding class,
        // and the view id picks the controller call; an unknown id does nothing.
        if (id == R.id.id_card_view) {
            getController().onInfoWindowClick();
        } else if (id == R.id.id_view_action) {
            getController().showToolsDialog();
        } else if (id == R.id.id_fab_action) {
            getController().relocate();
        }
    }

    @Override
    public void animateCenterPin() {
        // The pin starts 70 pixels above its place and falls back to it over 500 ms with a bounce;
        // fill-after keeps it at the final position when the animation ends.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -70, 0);
        animation.setFillAfter(true);
        animation.setInterpolator(new BounceInterpolator());
        animation.setDuration(500);
        mIvCenter.startAnimation(animation);
    }

    public void hideCard() {
        mCardView.setVisibility(View.GONE);
    }

    /**
     * Removes each marker from the map, empties the list so removed markers are not touched again,
     * and redraws the map.
     */
    public final void clearMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
        mMap.invalidate();
    }

    @Override
    public void moveToLocation(AMapLocation location) {
        // Only the centre changes; the current zoom level is kept.
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        mMap.animateCamera(cameraUpdate);
    }

    @Override
    public void showMarkers(List<StoreInfo> storeList) {
        // Old markers and the card are always cleared first, so an empty or null list leaves a
        // bare map.
        clearMarkers();
        hideCard();

        if (CollectionUtils.isEmpty(storeList)) {
            return;
        }

        for (int i = 0; i < storeList.size(); i++) {
            StoreInfo store = storeList.get(i);
            LatLng position = new LatLng(store.getLat(), store.getLng());

            // A store with a zero latitude or zero longitude gets no marker, but i still counts
            // it, so the holder's index stays the store's position in storeList; for three stores
            // where the second has latitude 0, the two markers hold indices 0 and 2.
            if (position.latitude != 0 && position.longitude != 0) {
                MarkerOptions options = new MarkerOptions();
                options
                        .position(position)
                        .draggable(false)
                        .setGps(false)
                        .visible(true);

                Marker marker = mMap.addMarker(options);

                // The holder puts the store and its list index on the marker, so whoever receives
                // a clicked marker can recover both.
                StoreHolder storeHolder = new StoreHolder();
                storeHolder.setStore(store);
                storeHolder.setIndex(i);
                marker.setObject(storeHolder);
                mMarkers.add(marker);

                // For object type 1, statuses 0, 20 and 30 share one icon and 10 gets another,
                // while any other status sets no icon here; every other object type gets a single
                // icon.
                if (store.getObjectType() == 1) {
                    switch (store.getStatus()) {
                        case 0:
                        case 20:
                        case 30:
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_storehouse));
                            break;
                        case 10:
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_chance));
                            break;
                    }
                } else {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_public));
                }
            }
        }
    }

    @Override
    public void showStoreCard(StoreInfo store) {
        mCardView.setVisibility(View.VISIBLE);

        // The same default picture is shown while the image loads and when loading fails.
        Glide.with(getContext())
                .load(store.getPicUrl())
                .placeholder(R.drawable.default_img_store)
                .error(R.drawable.default_img_store)
                .into(mIvImage);

        /* 专柜认证标识 */
        mIvTagAuth.setVisibility(store.getIsAuth() == 1 ? View.VISIBLE : View.GONE);

        /* StoreHouse Name && Status */
        switch (store.getObjectType()) {
            // Type 1 shows the display name and a mode-1 label whose colour and text follow the
            // status; type 2 shows the business name with one fixed mode-0 label; any other type
            // leaves name and label as they were.
            case 1:
                mTvName.setText(store.getDisplayName());
                switch (store.getStatus()) {
                    case 0: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.store_chance_status_normal));
                        mLabel.setText(R.string.store_chance_status_normal);
                        break;
                    }
                    case 10: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.store_chance_status_luck));
                        mLabel.setText(R.string.store_chance_status_luck);
                        break;
                    }
                    case 20: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.template_almond));
                        mLabel.setText(R.string.store_chance_status_lose);
                        break;
                    }
                    case 30: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.orange));
                        mLabel.setText(R.string.store_chance_status_success);
                        break;
                    }
                }
                break;
            case 2:
                mTvName.setText(store.getBusinessName());
                mLabel.setMode(0);
                mLabel.setColorValue(ContextCompat.getColor(getContext(), R.color.store_public_follow));
                mLabel.setText(R.string.store_public_follow);
                break;
            default:
                break;
        }

        /* Percent */
        mTvPercent.setText(getString(R.string.store_storehouse_count_percent, store.getCompleteRate()));
        /* Address */
        mTvAddress.setText(store.getAddress());
        /* Distance */
        String distance = store.getDistance();
        // A null or empty distance shows "--" instead.
        mTvDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);
        /* PickInto */
        switch (store.getPickInto()) {
            // Values -1 and 0 each get their own colour and text, while 1, 2 and 3 share a third.
            case -1: {
                mTvHold.setTextColor(getColor(R.color.orange));
                mTvHold.setText(R.string.store_storehouse_no_hold);
                break;
            }
            case 0: {
                mTvHold.setTextColor(getColor(R.color.template_almond));
                mTvHold.setText(R.string.store_storehouse_free);
                break;
            }
            case 1:
            case 2:
            case 3: {
                mTvHold.setTextColor(getColor(R.color.template_blue));
                mTvHold.setText(R.string.store_storehouse_hold);
                break;
            }
        }
    }
}
