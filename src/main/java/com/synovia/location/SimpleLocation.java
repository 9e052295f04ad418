package com.synovia.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位封装类，可以单次或定期接收定位事件
 */
public class SimpleLocation {

    /**
     * AMapLocationClient object
     */
    public AMapLocationClient client;

    /**
     * The list of listeners which will get events.
     */
    public List<LocationListener> listeners = new ArrayList<>();

    /**
     * A callback interface for any class that wants to receive location events.
     * 可通过 locationListener 获取位置信息
     */
    public interface LocationListener {
        void onLocationReceived(AMapLocation location);

        void onLocationFailed();
    }

    /**
     * Implements neither callback, so every subclass must still supply both methods.
     */
    public static abstract class LocationCallbackAdapter implements LocationListener {
    }

    /**
     * @param context the context.
     */
    public SimpleLocation(Context context) {
        // Defaults to periodic updates rather than a single fix.
        this(context, false);
    }

    /**
     * @param context  the context.
     * @param once     true for an event to be triggered only once, false for periodic events.
     */
    public SimpleLocation(Context context, boolean once) {
        // In periodic mode a request is made every 2000 ms, and each network request times out
        // after 10000 ms.
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 使用高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 禁止测试获得的模拟位置
        option.setMockEnable(false);
        // 单次定位
        option.setOnceLocation(once);
        // 在单次定位情况下，定位无论成功失败，都会返回一定时间内精度最高的一次定位结果
        option.setOnceLocationLatest(once);
        // 设置发起定位请求的时间间隔, 多少毫秒
        option.setInterval(2000);
        // 返回的定位结果中是否包含地址信息 true:是 false:否
        option.setNeedAddress(true);
        // 设置是否开启wifi扫描
        option.setWifiScan(true);
        // 设置是否使用缓存定位
        option.setLocationCacheEnable(true);
        // 设置网络请求超时时间, 多少毫秒
        option.setHttpTimeOut(10000);

        // Uses the application context so the client does not hold on to an Activity.
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // A null result or any nonzero error code goes to onLocationFailed, and only error
            // code 0 reaches onLocationReceived.
            if (location == null || location.getErrorCode() != 0) {
                for (LocationListener v : new ArrayList<>(listeners)) {
                    v.onLocationFailed();
                }
            } else {
                for (LocationListener v : new ArrayList<>(listeners)) {
                    v.onLocationReceived(location);
                }
            }
        });
    }

    /**
     * Add listener to be notified when the location changes.
     *
     * @param listener the listener.
     */
    public void addListener(LocationListener listener) {
        // Adding the same listener again is ignored, so it never gets an event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Starts receiving location information
     */
    public void start() {
        client.startLocation();
    }

    /**
     * Stop receiving location information
     */
    public void stop() {
        client.stopLocation();
    }

    /**
     * To destroy service .
     */
    public void destroy() {
        // Stops updates and clears the listeners before the client is destroyed, so no callback
        // reaches them during teardown.
        stop();
        listeners.clear();

        client.onDestroy();
    }
}
