package app.log;

import android.util.Log;

/**
 * Debug log of the screens' life cycle.
 */
public class LogUtils {

    private static final String TAG = "CRM";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
