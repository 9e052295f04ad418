/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves.
 * There is no device: the position comes from a setting (see FixedPosition).
 */
package com.amap.api.location;

/**
 * The stand-in's own setting reader (not an AMap class): the position the location client reports
 * and the place the search stand-ins answer with. Java system properties, each with a default:
 * crm.location.latitude, .longitude, .province, .city, .district, .citycode, .adcode, .address,
 * .street, .aoiname, and .errorcode (non-zero makes every location attempt fail with that code).
 * The default place's parts (Beijing, Dongcheng) stand only while no city is set: a city set
 * alone brings no parts of another place.
 */
public final class FixedPosition {

    private FixedPosition() {
    }

    public static String get(String name, String defaultValue) {
        String value = System.getProperty("crm.location." + name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static double latitude() {
        return Double.parseDouble(get("latitude", "39.908823"));
    }

    public static double longitude() {
        return Double.parseDouble(get("longitude", "116.39747"));
    }

    /** A part of the place: its setting, else the default place's while no city is set, else "". */
    private static String part(String name, String defaultPlace) {
        return get(name, get("city", null) == null ? defaultPlace : "");
    }

    public static String province() {
        return part("province", "北京市");
    }

    public static String city() {
        return get("city", "北京市");
    }

    public static String district() {
        return part("district", "东城区");
    }

    public static String cityCode() {
        return part("citycode", "010");
    }

    public static String adCode() {
        return part("adcode", "110101");
    }

    public static String street() {
        return part("street", "东长安街");
    }

    public static String address() {
        return get("address", province().equals(city()) ? city() + district() + street() : province() + city() + district() + street());
    }

    public static String aoiName() {
        return get("aoiname", street());
    }

    public static int errorCode() {
        return Integer.parseInt(get("errorcode", "0"));
    }

    /**
     * A new location filled from the setting.
     */
    public static AMapLocation newLocation() {
        AMapLocation location = new AMapLocation("fixed");
        int errorCode = errorCode();
        location.setErrorCode(errorCode);
        if (errorCode != 0) {
            location.setErrorInfo("Location failed, code " + errorCode);
            return location;
        }
        location.setLatitude(latitude());
        location.setLongitude(longitude());
        location.setTime(System.currentTimeMillis());
        location.setProvince(province());
        location.setCity(city());
        location.setDistrict(district());
        location.setCityCode(cityCode());
        location.setAdCode(adCode());
        location.setStreet(street());
        location.setAddress(address());
        location.setAoiName(aoiName());
        return location;
    }
}
