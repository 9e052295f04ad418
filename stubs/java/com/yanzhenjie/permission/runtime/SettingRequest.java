/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page of this app's permissions; an activity gets the result under the request
 * code.
 */
public class SettingRequest {

    private final Context mContext;
    private final Activity mActivity;

    SettingRequest(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + mContext.getPackageName()));
        try {
            if (mActivity != null) {
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        } catch (ActivityNotFoundException ignored) {
            // No settings screen to open.
        }
    }
}
