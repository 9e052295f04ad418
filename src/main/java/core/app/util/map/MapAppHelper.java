/*
 * Checks which of five map apps are installed and opens one of them at a coordinate. Each open
 * method builds that app's own view URI, or a geo: URI for two of them, and passes it to open.
 * open pins the intent to the app's package and swallows the failure if no activity handles it.
 * Callers are expected to check installation first, for example with hasMapApp.
 */
package core.app.util.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Finds the map apps installed on the device and opens one of them at a point (GCJ-02, as AMap
 * reports it).
 */
public class MapAppHelper {

    /**
     * Package names used both for the install check and for Intent.setPackage, so each URI goes
     * only to the chosen app.
     */
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";
    public static final String PACKAGE_SOGOU = "com.sogou.map.android.maps";
    public static final String PACKAGE_GOOGLE = "com.google.android.apps.maps";

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is the "not installed" answer.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when at least one of the map apps the chooser offers is installed.
     */
    public static boolean hasMapApp(Context context) {
        // Stops at the first installed app it finds.
        return isAppInstalled(context, PACKAGE_GAODE) || isAppInstalled(context, PACKAGE_BAIDU)
                || isAppInstalled(context, PACKAGE_TENCENT) || isAppInstalled(context, PACKAGE_SOGOU)
                || isAppInstalled(context, PACKAGE_GOOGLE);
    }

    public static void openGaodeMap(Context context, double lat, double lng) {
        // Coordinates are appended with Java's default double formatting; lat 30.25 becomes
        // "lat=30.25". This app's package name is sent as the source.
        open(context, PACKAGE_GAODE, "androidamap://viewMap?sourceApplication=" + context.getPackageName()
                + "&lat=" + lat + "&lon=" + lng + "&dev=0");
    }

    public static void openBaiduMap(Context context, double lat, double lng) {
        // coord_type=gcj02 tells the receiving app which coordinate system lat and lng are in.
        open(context, PACKAGE_BAIDU, "baidumap://map/marker?location=" + lat + "," + lng
                + "&title=&coord_type=gcj02&src=" + context.getPackageName());
    }

    public static void openTencentMap(Context context, double lat, double lng) {
        open(context, PACKAGE_TENCENT, "qqmap://map/marker?marker=coord:" + lat + "," + lng
                + "&referer=" + context.getPackageName());
    }

    public static void openSogouMap(Context context, double lat, double lng) {
        // A standard geo: URI; the q part repeats the point so a marker is placed there.
        open(context, PACKAGE_SOGOU, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
    }

    public static void openGoogleMap(Context context, double lat, double lng) {
        open(context, PACKAGE_GOOGLE, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets this start from a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A failure is swallowed, so the caller gets no signal that nothing opened.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away between the check and the tap.
        }
    }
}
