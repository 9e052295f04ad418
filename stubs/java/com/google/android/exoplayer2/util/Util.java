/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. No
 * network and no decoding: the player keeps the playback state the app reads and reports it to
 * its listeners on the main thread.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Helpers.
 */
public final class Util {

    private Util() {
    }

    /**
     * "name/versionName (Linux;Android release) ExoPlayerLib/2.9.6".
     */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
    }
}
