/*
 * Two static helpers with no shared state besides the radius constant. calculateDistance uses the
 * haversine formula on a sphere. toCities flattens the wrapper's 26 per-letter city lists into one
 * list, where each city is tagged with its letter.
 */
package app.store.address;

import com.synovia.crm.app.store.entity.City;
import com.synovia.crm.app.store.entity.CityWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.holder.ValueHolder;

/**
 * Distances between points and the city list of the city picker.
 */
public final class AddressUtils {

    /**
     * Earth's equatorial radius in metres (the WGS-84 value); multiplying the central angle by it
     * gives metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private AddressUtils() {
    }

    /**
     * Great-circle distance in metres.
     */
    public static int calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine central angle in radians. Example: points one degree of latitude apart on the
        // same meridian give s ≈ 0.017453, and 0.017453 × 6378137 ≈ 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Rounded to whole metres, then narrowed to int.
        return (int) Math.round(s * EARTH_RADIUS);
    }

    /**
     * The cities of the wrapper in initial order (A to Z), each labelled with its initial.
     */
    public static List<ValueHolder<City>> toCities(CityWrapper wrapper) {
        List<ValueHolder<City>> cities = new ArrayList<>();
        // A null wrapper gives an empty list, never null.
        if (wrapper == null) {
            return cities;
        }
        List<List<City>> groups = Arrays.asList(wrapper.aCitys, wrapper.bCitys, wrapper.cCitys, wrapper.dCitys, wrapper.eCitys, wrapper.fCitys, wrapper.gCitys, wrapper.hCitys, wrapper.iCitys, wrapper.jCitys, wrapper.kCitys, wrapper.lCitys, wrapper.mCitys, wrapper.nCitys, wrapper.oCitys, wrapper.pCitys, wrapper.qCitys, wrapper.rCitys, wrapper.sCitys, wrapper.tCitys, wrapper.uCitys, wrapper.vCitys, wrapper.wCitys, wrapper.xCitys, wrapper.yCitys, wrapper.zCitys);
        for (int i = 0; i < groups.size(); i++) {
            List<City> list = groups.get(i);
            if (list == null) {
                continue;
            }
            // The label comes from the index, so a null group is skipped without shifting later
            // letters: index 2 is always "C", even when the "B" list is null.
            String label = String.valueOf((char) ('A' + i));
            for (City city : list) {
                cities.add(new ValueHolder<>(label, city));
            }
        }
        return cities;
    }
}
