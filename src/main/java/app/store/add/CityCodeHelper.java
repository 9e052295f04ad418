package app.store.add;

import android.text.TextUtils;

/**
 * Administrative division codes: a district code (six digits, e.g. 440305) belongs to the city
 * whose code keeps the first four digits and ends in 00 (440300).
 */
public final class CityCodeHelper {

    private CityCodeHelper() {
    }

    public static String getCityCode(String adCode) {
        if (TextUtils.isEmpty(adCode) || adCode.length() < 4) {
            return adCode;
        }
        return adCode.substring(0, 4) + "00";
    }
}
