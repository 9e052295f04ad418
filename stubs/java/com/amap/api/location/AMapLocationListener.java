/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves.
 * There is no device: the position comes from a setting (see FixedPosition).
 */
package com.amap.api.location;

/**
 * Receives each location on the main thread.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
