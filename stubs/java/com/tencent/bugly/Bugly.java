/*
 * Stand-in for Tencent Bugly (crash reporting and upgrade service). The served build's bytecode
 * does not pass the JVM's verifier and reaches Tinker internals that no registry serves, and its
 * service cannot be had here: this keeps the app id and channel the app hands over, and reports
 * nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {

    public static String appId;
    public static String appChannel;
    public static boolean debug;

    private Bugly() {
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void init(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
    }
}
