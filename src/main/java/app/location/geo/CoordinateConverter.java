package app.location.geo;

/**
 * Converts between WGS-84, GCJ-02 and BD-09 coordinates in degrees. Every method returns {lat,
 * lng} in that order.
 */
public class CoordinateConverter {

    public static double PI = 3.14159265358979324;
    public static double X_PI = 52.35987755982988;
    public static double SEMI_MAJOR_AXIS = 6378245.0;
    public static double ECCENTRICITY_SQUARED = 0.006693421622965943;

    /**
     * Change the lat lng of gcj-02 to lat lng of bd-09.
     *
     * @param lat the lat of gcj-02
     * @param lng the lng of gcj-02
     * @return lat lng of double[].<br/>double[0]: lat of bd-09.<br/>double[1]: lng of bd-09
     */
    public static double[] gcj02ToBd09(double lat, double lng) {
        // Treats (lng, lat) as a polar point and adds small corrections to the radius and the
        // angle.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double bd_lng = 0.0065 + z * Math.cos(theta);
        double bd_lat = 0.006 + z * Math.sin(theta);
        return new double[]{bd_lat, bd_lng};
    }

    /**
     * Change the lat lng of gcj-02 to lat lng of wgs-84.
     *
     * @param lat the lat of gcj-02
     * @param lng the lng of gcj-02
     * @return lat lng of double[].<br/>double[0]: lat of wgs-84.<br/>double[1]: lng of wgs-84
     */
    public static double[] gcj02ToWgs84(double lat, double lng) {
        // Approximate inverse. It applies the forward shift at the GCJ-02 point and subtracts it:
        // 2g - f(g). If the shift there is +0.002, the result is g - 0.002. Outside the rectangle
        // the input comes back unchanged.
        double[] temp = wgs84ToGcj02(lat, lng);
        double lng1 = (lng * 2.0) - temp[1];
        double lat1 = (lat * 2.0) - temp[0];
        return new double[]{lat1, lng1};
    }

    /**
     * Change the lat lng of wgs-84 to lat lng of gcj-02.
     *
     * @param lat the lat of wgs-84
     * @param lng the lng of wgs-84
     * @return lat lng of double[].<br/>double[0]: lat of gcj-02<br/>double[1]: lng of gcj-02
     */
    public static double[] wgs84ToGcj02(double lat, double lng) {
        // Points outside the rectangle are returned as given, with no offset.
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }

        // Both transforms take offsets from 105°E and 35°N.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLon = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        // magic becomes 1 - e²·sin²(lat).
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the offset into degrees of latitude using the meridian radius a(1 - e²) /
        // magic^1.5.
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI);
        // Longitude uses the radius of the parallel, a / √magic · cos(lat).
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);

        return new double[]{lat + dLat, lng + dLon};
    }

    /**
     * 纬度转换
     */
    public static double transformLat(double x, double y) {
        double result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        result += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        result += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return result;
    }

    /**
     * 经度转换
     */
    public static double transformLng(double x, double y) {
        double result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        result += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return result;
    }

    /**
     * Judge whether the coordinate is outside the boundary of China.
     *
     * @param lat the lat
     * @param lng the lng
     * @return true if outside the boundary of China, otherwise false
     */
    public static boolean outOfChina(double lat, double lng) {
        // This is a lat/lng rectangle, not the actual border.
        return (lng < 72.004 || lng > 137.8347) || (lat < 0.8293 || lat > 55.8271);
    }

}
