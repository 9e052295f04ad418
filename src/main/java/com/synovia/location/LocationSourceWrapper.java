/*
 * Adapts SimpleLocation's periodic fixes to the map's LocationSource contract. activate stores the
 * map's listener, registers this object with the location client and starts it, and each good fix
 * is then passed on to that listener. deactivate only stops the client.
 */
package com.synovia.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.LocationSource;

public class LocationSourceWrapper implements LocationSource, SimpleLocation.LocationListener {

    public SimpleLocation simpleLocation;
    public OnLocationChangedListener changedListener;

    public LocationSourceWrapper(Context context) {
        // false asks for periodic fixes, every 2000 ms as SimpleLocation configures them, rather
        // than a single one.
        simpleLocation = new SimpleLocation(context, false);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.changedListener = listener;

        // addListener skips an object that is already registered, so calling activate again after
        // deactivate does not deliver each fix twice.
        simpleLocation.addListener(this);
        simpleLocation.start();
    }

    @Override
    public void deactivate() {
        simpleLocation.stop();
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        if (changedListener != null) {
            changedListener.onLocationChanged(aMapLocation);
        }
    }

    @Override
    public void onLocationFailed() {

    }
}
