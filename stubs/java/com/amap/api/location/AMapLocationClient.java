/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves.
 * There is no device: the position comes from a setting (see FixedPosition).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the position the setting gives (FixedPosition) to its listener on the main thread, once
 * for each startLocation: the position never moves, so a continuous client has nothing more to say.
 */
public class AMapLocationClient {

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private AMapLocation lastLocation;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                if (option.isOnceLocation()) started = false;
                lastLocation = FixedPosition.newLocation();
                if (listener != null) listener.onLocationChanged(lastLocation);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
