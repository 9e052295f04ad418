/*
 * Wraps a 2D map view. The constructor replaces everything in the container with a new map centred
 * on the given point, turns off the zoom buttons and attaches the camera listener. The two move
 * methods then act on that same map object.
 */
package app.store.address;

import android.content.Context;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.synovia.location.widget.map2d.AMapView;

/**
 * A map placed in the given container, centred on a point; camera moves are reported to the
 * listener.
 */
public class MapController {

    private final AMapView mapView;
    private final AMap map;

    public MapController(Context context, ViewGroup container, AMap.OnCameraChangeListener listener,
                         double latitude, double longitude) {
        mapView = new AMapView(context, AMapView.optionsForLocation(latitude, longitude));
        // Clears the container first, so repeated construction leaves only one map in it.
        container.removeAllViews();
        container.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The map view's lifecycle has to be started before getMap is called; null means there is
        // no saved state to restore.
        mapView.onCreate(null);
        map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setOnCameraChangeListener(listener);
    }

    public void moveTo(double latitude, double longitude) {
        // Changes only the centre, keeping the current zoom, and jumps there without animation.
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
    }

    public void animateCamera(CameraUpdate update) {
        map.animateCamera(update);
    }
}
