/*
 * Sends error and debug messages to Android's log. Every message uses the one tag "CRM", so a
 * logcat filter on that tag shows them all.
 */
package app.common.log;

import android.util.Log;

/**
 * Logs caught errors and debug messages.
 */
public class ErrorLogger {

    private static final String TAG = "CRM";

    public static void error(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }

    public static void error(Throwable e, String message) {
        Log.e(TAG, message, e);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
