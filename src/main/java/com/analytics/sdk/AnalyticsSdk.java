package com.analytics.sdk;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the usage statistics SDK; its app key comes from the manifest.
 */
public class AnalyticsSdk {

    public static void init(Application application) {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
