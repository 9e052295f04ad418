/*
 * Callbacks from the map screen for relocating, the tools dialog, info-window clicks, camera
 * changes and marker selection.
 */
package app.store.visit.map;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Marker;

import com.synovia.mvp.BaseView;

public interface StoreMapView extends BaseView {

    void relocate();

    void showToolsDialog();

    void onInfoWindowClick();

    void onCameraChange(CameraPosition position);

    void onMarkerSelected(Marker marker);

}
