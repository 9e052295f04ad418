/*
 * A 2D AMap MapView that builds AMapOptions with the camera on a given latitude and longitude at a
 * given zoom, with tilt and bearing at 0. Both public builders end in optionsForLocationZoom.
 * defaultOptions fixes the centre. The single-argument constructor uses it at zoom 14. setOptions
 * uses it at the caller's zoom and passes the result through the base view's delegate.
 */
package com.synovia.location.widget.map2d;

import android.content.Context;
import android.support.annotation.FloatRange;

import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class AMapView extends MapView {

    /***
     * 以默认中心点创建地图选项。
     *
     * @param zoomLevel 地理位置的缩放级别
     * @return {@link AMapOptions}
     */
    public static AMapOptions defaultOptions(@FloatRange(from = 3.0, to = 19.0) float zoomLevel) {
        // The centre is fixed, so every map built through this path opens on the same point.
        return optionsForLocationZoom(30.27814, 120.170936, zoomLevel);
    }

    public AMapView(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
    }

    public AMapView(Context context) {
        // Zoom 14, one step wider than the 15 that optionsForLocation uses.
        this(context, defaultOptions(14));
    }

    /***
     * 以默认中心点和给定缩放级别重新设置地图选项。
     *
     * @param zoomLevel 地理位置的缩放级别
     */
    public void setOptions(float zoomLevel) {
        AMapOptions aMapOptions = defaultOptions(zoomLevel);
        // Applies the rebuilt options to this existing view through the delegate the base MapView
        // supplies.
        getMapFragmentDelegate().setOptions(aMapOptions);
    }

    /***
     * 创建以给定位置为中心、缩放级别为15的地图选项。
     *
     * @param latitude  地理位置的纬度
     * @param longitude 地理位置的经度
     * @return {@link AMapOptions}
     */
    public static AMapOptions optionsForLocation(double latitude, double longitude) {
        return optionsForLocationZoom(latitude, longitude, 15f);
    }

    /***
     * 创建以给定位置为中心的地图选项。
     *
     * @param latitude  地理位置的纬度
     * @param longitude 地理位置的经度
     * @param zoomLevel 地理位置的缩放级别
     * @return {@link AMapOptions}
     */
    public static AMapOptions optionsForLocationZoom(double latitude, double longitude, @FloatRange(from = 3.0, to = 19.0) float zoomLevel) {
        LatLng latLng = new LatLng(latitude, longitude);
        AMapOptions aMapOptions = new AMapOptions();
        // With tilt and bearing at 0 the map faces north, seen straight down; @FloatRange is only
        // a lint hint, and nothing here clamps a zoom outside 3 to 19.
        aMapOptions.camera(new CameraPosition(latLng, zoomLevel, 0.0f, 0.0f));
        return aMapOptions;
    }
}
