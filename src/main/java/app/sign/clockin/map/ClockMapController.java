/*
 * Draws clock points and visit plans as markers on a 2D AMap placed inside a given container, and
 * lets the user pick one to act on. addMarkers clears earlier markers and adds one marker per
 * entry whose position is nonzero, attaching a ClockTarget that the click handlers read back. A
 * marker tap goes through selectMarker, which restores the previous selection's normal icon, draws
 * the selected icon and opens a shared info window filled by fillInfoWindow; a map tap hides it
 * again. moveCameraToFit rebuilds a point list with the same zero filter and fits the camera to
 * its bounds.
 */
package app.sign.clockin.map;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.location.widget.map2d.AMapView;

import app.sign.ui.SignClocker;
import app.store.follow.route.FollowRouter;
import app.sign.clockin.ui.ClockTarget;
import app.util.ScreenUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 签到地图控制器
 */
public class ClockMapController {

    /**
     * Used to inflate every marker and info-window layout, and passed on to the clock-in calls.
     */
    private Context context;
    private AMapView mapView;
    private AMap map;

    /**
     * Marker drawn in its selected style; null until the first marker tap, and swapped by
     * selectMarker on every later tap.
     */
    private Marker selectedMarker;
    /**
     * Every marker added by addMarkers, so clearMarkers can remove exactly these and nothing else
     * on the map.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * One info-window view, inflated on first use and refilled for whichever marker opens it.
     */
    private View infoWindowView;

    /**
     * Points used only to compute camera bounds; rebuilt from scratch on each moveCameraToFit
     * call.
     */
    private List<PoiItem> poiItems = new ArrayList<>();

    /**
     * Same as the three-argument constructor with the my-location layer turned on.
     */
    public ClockMapController(Context context, ViewGroup rootView) {
        this(context, rootView, true);
    }

    public ClockMapController(Context context, ViewGroup rootView, boolean clockLocationEnabled) {
        this.context = context;

        // 设置地图参数
        AMapOptions options = AMapView.defaultOptions(12f);
        // The map starts at zoom level 12 from the wrapper's default options.
        mapView = new AMapView(context, options);

        // Fills the container and centres in it; the params are FrameLayout ones, so the container
        // is expected to accept them.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mapView.setLayoutParams(lp);
        rootView.addView(mapView);
        // Creates the map with no saved state before the AMap instance is fetched from it.
        mapView.onCreate(null);

        map = mapView.getMap();
        map.setMapLanguage(Locale.CHINESE.getLanguage());

        UiSettings mUiSettings = map.getUiSettings();
        mUiSettings.setScaleControlsEnabled(false);
        // Turning all gestures off first and then enabling zoom and scroll leaves exactly those
        // two; reversing the order would undo them.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setZoomInByScreenCenter(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);

        // When enabled, the user's position is shown in locate-once mode with a custom icon and an
        // accuracy circle stroked and filled in the info colour.
        if (clockLocationEnabled) {
            // 自定义定位点样式
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            style.strokeWidth(2);
            style.strokeColor(ContextCompat.getColor(context, R.color.color_info));
            style.radiusFillColor(ContextCompat.getColor(context, R.color.color_info));
            style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location));
            style.showMyLocation(true);

            map.setMyLocationStyle(style);
            map.setMyLocationEnabled(true);
        } else {
            map.setMyLocationEnabled(false);
        }

        // ---------------------------------------------------------------------------
        // 地图点击监听
        // ---------------------------------------------------------------------------
        map.setOnMarkerClickListener(marker -> {
            // Returning true marks the tap as handled, so the map's default marker handling does
            // not run and selectMarker alone decides what is shown.
            selectMarker(marker);
            return true;
        });

        // Any tap on empty map reverts the current selection to its normal look.
        map.setOnMapClickListener(latLng -> refreshSelectedMarker());

        map.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // Returning a full view here replaces the whole info window, which is why
            // getInfoContents can return null.
            @Override
            public View getInfoWindow(Marker marker) {
                // Inflated once and kept, so every marker's window reuses the same view object.
                if (infoWindowView == null) {
                    infoWindowView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_content, null);
                }
                infoWindowView.setVisibility(View.VISIBLE);
                fillInfoWindow(marker, infoWindowView);
                return infoWindowView;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

    }

    /**
     * 刷新选中的Marker
     */
    private void refreshSelectedMarker() {
        // Hides the window and redraws the selected marker with its unselected icon;
        // selectedMarker itself stays set.
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();

            // Markers reaching here come from addMarkers, which always attaches a ClockTarget
            // holding either a clock point or a visit plan.
            ClockTarget object = (ClockTarget) selectedMarker.getObject();
            ClockPoint clockPoint = object.getClockPoint();
            VisitPlan visitPlan = object.getVisitPlan();
            if (clockPoint != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker, null);
                TextView markerNumber = view.findViewById(R.id.tv_marker_number);
                TextView markerStoreDistance = view.findViewById(R.id.tv_store_distance);

                markerNumber.setText(String.valueOf(clockPoint.getSortOrder()));
                // Clock type 1 shows the local/daily-summary label instead of the store time.
                if (clockPoint.getClockType() != 1) {
                    markerStoreDistance.setText(clockPoint.getStoreTime());
                } else {
                    markerStoreDistance.setText(R.string.sign_clock_local_or_daily_summary);
                }

                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            } else if (visitPlan != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker_selected, null);
                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }
    }

    /**
     * 填充信息窗口
     */
    private void fillInfoWindow(Marker marker, View view) {
        // Because the view is shared across markers, each branch resets visibility, text and
        // listeners so nothing from the previous marker stays.
        TextView title = view.findViewById(R.id.tv_store_distance);
        Button button = view.findViewById(R.id.btn_store_detail);
        View availableLayout = view.findViewById(R.id.ll_available_location);
        View arrow = view.findViewById(R.id.iv_check_tag);

        ClockTarget object = (ClockTarget) marker.getObject();
        ClockPoint clockPoint = object.getClockPoint();
        VisitPlan visitPlan = object.getVisitPlan();

        if (clockPoint != null) {
            availableLayout.setVisibility(View.GONE);
            title.setText(clockPoint.getClockObjectName());

            // Type 1 gets a clock-in button that calls clockInChecked with 2 and the point; every
            // other type gets a follow button that navigates by type and id.
            if (clockPoint.getClockType() != 1) {
                button.setText(R.string.follow);
                button.setBackgroundResource(R.drawable.bg_btn_blue_corner);
                button.setOnClickListener(v -> FollowRouter.navigateByType(clockPoint.getClockType(), clockPoint.getClockId()));
            } else {
                button.setText(R.string.sign_clock_me);
                button.setBackgroundResource(R.drawable.bg_btn_corner_gradient);
                button.setOnClickListener(v -> SignClocker.getInstance().clockInChecked(context, 2, clockPoint));
            }

            // The arrow tag appears only when the clock object type is 2.
            arrow.setVisibility(clockPoint.getClockObjectType() == 2 ? View.VISIBLE : View.GONE);
        } else if (visitPlan != null) {
            availableLayout.setVisibility(View.VISIBLE);
            title.setText(visitPlan.getObjectName());

            // Only types 1 and 2 set the button text and background; for any other type the button
            // keeps what the shared view last showed.
            switch (visitPlan.getType()) {
                case 1:
                    //日志
                    button.setText(R.string.sign_clock_daily_summary);
                    button.setBackgroundResource(R.drawable.bg_btn_blue_corner);
                    break;
                case 2:
                    //主管总结
                    button.setText(R.string.sign_clock_summary_from_manager);
                    button.setBackgroundResource(R.drawable.bg_btn_blue_corner);
                    break;
            }
            button.setOnClickListener(v -> SignClocker.getInstance().clockInWithPlan(context, visitPlan));
            arrow.setVisibility(visitPlan.getObjectType() == 2 ? View.VISIBLE : View.GONE);
        }

        // Opens the clock-in map route with the visit plan's object id and type; the layout that
        // takes this tap is visible only in the visit-plan branch.
        availableLayout.setOnClickListener(view1 -> ARouter.getInstance().build("/app/sign/clockin/map")
                .withString("KEY_STORE_ID", visitPlan.getObjectId())
                .withInt("KEY_OBJECT_TYPE", visitPlan.getObjectType())
                .navigation());
    }


    /**
     * 添加坐标标记
     */
    public void addMarkers(List<ClockPoint> clockPoints, List<VisitPlan> visitPlans) {
        // Earlier markers are removed first, so each call replaces the whole set rather than
        // adding to it.
        clearMarkers();

        if (!CollectionUtils.isEmpty(clockPoints)) {
            for (int i = 0; i < clockPoints.size(); i++) {
                ClockPoint clockPoint = clockPoints.get(i);

                LatLng latLng = new LatLng(clockPoint.getLat(), clockPoint.getLng());
                // A point is skipped when either coordinate is exactly zero, e.g. (0, 116.4) draws
                // nothing.
                if (latLng.latitude != 0 && latLng.longitude != 0) {
                    Marker marker = map.addMarker(new MarkerOptions().position(latLng).draggable(false)
                            .setGps(false).visible(true).title("title").snippet("content"));

                    ClockTarget object = new ClockTarget();
                    object.setClockPoint(clockPoint);
                    // The stored position is the index in the input list, counting skipped
                    // entries, so it can be used to look the entry up again.
                    object.setPosition(i);
                    marker.setObject(object);
                    markers.add(marker);

                    View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker, null);
                    TextView markerNumber = view.findViewById(R.id.tv_marker_number);
                    TextView markerStoreDistance = view.findViewById(R.id.tv_store_distance);

                    // The marker shows the sort order as its number, plus the store time or, for
                    // clock type 1, the summary label.
                    markerNumber.setText(String.valueOf(clockPoint.getSortOrder()));
                    if (clockPoint.getClockType() != 1) {
                        markerStoreDistance.setText(clockPoint.getStoreTime());
                    } else {
                        markerStoreDistance.setText(R.string.sign_clock_local_or_daily_summary);
                    }

                    marker.setIcon(BitmapDescriptorFactory.fromView(view));
                }
            }
        }

        if (!CollectionUtils.isEmpty(visitPlans)) {

            for (int i = 0; i < visitPlans.size(); i++) {
                VisitPlan visitPlan = visitPlans.get(i);

                // Same zero filter as the clock points, written as an early continue.
                final LatLng latLng = new LatLng(Double.valueOf(visitPlan.getLat()), Double.valueOf(visitPlan.getLng()));
                if (latLng.latitude == 0 || latLng.longitude == 0) {
                    continue;
                }

                Marker marker = map.addMarker(new MarkerOptions().position(latLng).draggable(false).setGps(false).visible(true)
                        .title("title").snippet("content"));

                ClockTarget object = new ClockTarget();
                object.setVisitPlan(visitPlan);
                object.setPosition(i);
                marker.setObject(object);
                markers.add(marker);

                // Visit plans use the selected-style layout even when not selected; selection only
                // hides its tag.
                View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker_selected, null);
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }
    }

    /**
     * 选中Marker
     */
    private void selectMarker(Marker marker) {
        ClockTarget object = (ClockTarget) marker.getObject();
        // Markers without a ClockTarget are ignored entirely, leaving the current selection as it
        // was.
        if (object == null) return;

        marker.showInfoWindow();

        // The previous marker is restored before the new one is styled, so tapping the same marker
        // twice still ends in the selected look.
        if (selectedMarker != null) {
            ClockTarget oldObject = (ClockTarget) selectedMarker.getObject();
            ClockPoint oldClockPoint = oldObject.getClockPoint();
            VisitPlan visitPlan = oldObject.getVisitPlan();

            if (oldClockPoint != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker, null);
                TextView markerNumber = view.findViewById(R.id.tv_marker_number);
                TextView markerStoreDistance = view.findViewById(R.id.tv_store_distance);

                markerNumber.setText(String.valueOf(oldClockPoint.getSortOrder()));
                if (oldClockPoint.getClockType() != 1) {
                    markerStoreDistance.setText(oldClockPoint.getStoreTime());
                } else {
                    markerStoreDistance.setText(R.string.sign_clock_local_or_daily_summary);
                }

                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            } else if (visitPlan != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker_selected, null);
                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(view));
            }
        }

        ClockTarget newObject = (ClockTarget) marker.getObject();
        ClockPoint newClockPoint = newObject.getClockPoint();
        VisitPlan newVisitPlan = newObject.getVisitPlan();

        // The selected clock-point icon keeps only the number, hiding the distance/time text.
        if (newClockPoint != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker, null);
            TextView markerNumber = view.findViewById(R.id.tv_marker_number);
            view.findViewById(R.id.tv_store_distance).setVisibility(View.GONE);

            markerNumber.setText(String.valueOf(newClockPoint.getSortOrder()));

            marker.setIcon(BitmapDescriptorFactory.fromView(view));
        } else if (newVisitPlan != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_sign_marker_selected, null);
            // The selected visit-plan icon is the same layout with its tag hidden.
            view.findViewById(R.id.tv_tag).setVisibility(View.GONE);
            marker.setIcon(BitmapDescriptorFactory.fromView(view));
        }
        // Recorded last so the next tap or map click restores this marker.
        selectedMarker = marker;
    }

    /**
     * Smallest box containing every point in poiItems; only called after moveCameraToFit has
     * checked the list is not empty.
     */
    private LatLngBounds computeBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < poiItems.size(); i++) {
            builder.include(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(),
                    poiItems.get(i).getLatLonPoint().getLongitude()));
        }
        return builder.build();
    }

    /**
     * 调整视图范围为PoiList坐标范围区域
     */
    public void moveCameraToFit(List<ClockPoint> clockPointList, List<VisitPlan> visitPlanList, int width, int height) {
        // With both lists empty there is nothing to frame, so the camera is left where it is.
        if (CollectionUtils.isEmpty(clockPointList) && CollectionUtils.isEmpty(visitPlanList)) {
            return;
        }

        updatePoiItems(clockPointList, visitPlanList);
        // All points may be filtered out for zero coordinates, leaving nothing to fit.
        if (poiItems.isEmpty()) {
            return;
        }

        LatLngBounds bounds = computeBounds();
        map.removecache();
        // Fits the bounds inside the given width and height in pixels, with 32 dp of padding on
        // each side so edge markers are not cut off.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, ScreenUtils.dpToPx(32)));
    }

    /**
     * Collects every clock point and visit plan with both coordinates nonzero, matching the filter
     * in addMarkers so the camera frames the markers actually drawn.
     */
    private void updatePoiItems(List<ClockPoint> clockPointList, List<VisitPlan> visitPlanList) {
        poiItems.clear();
        if (CollectionUtils.isNotEmpty(clockPointList)) {
            for (ClockPoint clockPoint : clockPointList) {
                LatLonPoint latLonPoint = new LatLonPoint(clockPoint.getLat(), clockPoint.getLng());
                PoiItem poiItem = new PoiItem("1", latLonPoint, null, null);
                if (latLonPoint.getLatitude() != 0 && latLonPoint.getLongitude() != 0) {
                    poiItems.add(poiItem);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(visitPlanList)) {
            for (VisitPlan visitPlan : visitPlanList) {
                LatLonPoint latLonPoint = new LatLonPoint(visitPlan.getLat(), visitPlan.getLng());
                PoiItem poiItem = new PoiItem("1", latLonPoint, null, null);
                if (latLonPoint.getLatitude() != 0 && latLonPoint.getLongitude() != 0) {
                    poiItems.add(poiItem);
                }
            }
        }

    }

    /**
     * 清除Marker标记
     */
    private void clearMarkers() {
        // Removes only markers this controller added, then empties the list so a later clear does
        // not touch them again.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // Asks the map to redraw after the removals.
        map.invalidate();
    }

    /**
     * 地图移动
     */
    public void animateCamera(CameraUpdate cameraUpdate) {
        // Animates to the given update, unlike moveCameraToFit which jumps straight to the fitted
        // bounds.
        map.animateCamera(cameraUpdate);
    }

}
