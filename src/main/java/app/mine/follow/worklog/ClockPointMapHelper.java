/*
 * Builds a 2D map inside a given container and draws numbered markers for clock points on it. The
 * constructor adds the map at full size, starts its lifecycle, switches labels to Chinese and
 * zooms to 17. showClockPoints removes earlier markers, adds one marker per point whose latitude
 * and longitude are both non-zero, and fits the camera around those points through the poiItems
 * list. The owner must call onDestroy to release the map.
 */
package app.mine.follow.worklog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;
import app.sign.clockin.ui.ClockTarget;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.location.widget.map2d.AMapView;
import app.util.ScreenUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClockPointMapHelper {

    private Context context;

    private AMapView mapView;

    private AMap aMap;

    /**
     * Markers now on the map, kept so clearMarkers can remove them before the next set is drawn.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * Coordinates of the last drawn points, refilled by fillPoiItems and read by buildBounds.
     */
    private List<PoiItem> poiItems = new ArrayList<>();

    public ClockPointMapHelper(Context context, ViewGroup container) {
        this.context = context;
        AMapOptions options = AMapView.defaultOptions(19);
        mapView = new AMapView(context, options);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mapView.setLayoutParams(layoutParams);
        container.addView(mapView);
        // The map lifecycle starts here with no saved state; onDestroy is the matching end.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        aMap.setMapLanguage(Locale.CHINESE.getLanguage());
        // This zoom holds until showClockPoints moves the camera to fit its points.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    public void showClockPoints(List<ClockPoint> clockPoints) {

        // Old markers go first, so a null or empty list leaves a blank map with the camera where
        // it was.
        clearMarkers();

        if (!CollectionUtils.isEmpty(clockPoints)) {
            // i is the index in the full list, skipped points included. For example, if point 0
            // has latitude 0, the first marker carries position 1.
            for (int i = 0; i < clockPoints.size(); i++) {
                ClockPoint clockPoint = clockPoints.get(i);
                LatLng latLng = new LatLng(clockPoint.getLat(), clockPoint.getLng());
                // A point with latitude 0 or longitude 0 gets no marker, and it is left out of the
                // camera bounds below.
                if (latLng.latitude != 0 && latLng.longitude != 0) {
                    MarkerOptions options = new MarkerOptions()
                            .position(latLng)
                            .draggable(false)
                            .setGps(false)
                            .visible(true);
                    Marker marker = aMap.addMarker(options);
                    ClockTarget data = new ClockTarget();
                    data.setClockPoint(clockPoint);
                    data.setPosition(i);
                    marker.setObject(data);
                    markers.add(marker);

                    // 显示指定图标
                    View view = LayoutInflater.from(context).inflate(R.layout.item_clock_point_marker, null);
                    view.findViewById(R.id.img_marker_pic).setVisibility(View.GONE);
                    TextView textView = view.findViewById(R.id.tv_sequence);
                    textView.setText(String.valueOf(clockPoint.getSortOrder()));
                    BitmapDescriptor markerImage = BitmapDescriptorFactory.fromView(view);
                    marker.setIcon(markerImage);
                }
            }
        }

        // The camera fits every marked point into a screen-wide, 160 dp tall area with 32 dp padding.
        // This is skipped whenever CollectionUtils.isEmpty(clockPoints) is true.
        if (!CollectionUtils.isEmpty(clockPoints)) {
            // poiItems applies the same non-zero filter as the markers. If every point is filtered
            // out it stays empty and the camera is not moved.
            fillPoiItems(clockPoints);
            if (!poiItems.isEmpty()) {
                LatLngBounds latLngBounds = buildBounds();
                aMap.removecache();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,
                        ScreenUtils.screenWidth, ScreenUtils.dpToPx(160), ScreenUtils.dpToPx(32)));
            }
        }
    }

    private void fillPoiItems(List<ClockPoint> clockPoints) {
        poiItems.clear();
        for (ClockPoint clockPoint : clockPoints) {
            if (clockPoint.getLat() == 0 || clockPoint.getLng() == 0) {
                continue;
            }
            LatLonPoint latLonPoint = new LatLonPoint(clockPoint.getLat(), clockPoint.getLng());
            // Only the coordinate is read back later; the id "1" and the null title and snippet
            // are placeholders required by the constructor.
            PoiItem poiItem = new PoiItem("1", latLonPoint, null, null);
            poiItems.add(poiItem);
        }
    }

    /**
     * The owner calls this when it is destroyed to release the map view.
     */
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    /**
     * 清空地图标记
     */
    private void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // Redraws the map so the removed markers disappear at once.
        aMap.invalidate();
    }


    /**
     * 建立能够显示所有标记的边界
     */
    private LatLngBounds buildBounds() {
        // Each coordinate widens the builder's box; with a single point the bounds shrink to that
        // point.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < poiItems.size(); i++) {
            builder.include(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(),
                    poiItems.get(i).getLatLonPoint().getLongitude()));
        }
        return builder.build();
    }

}
