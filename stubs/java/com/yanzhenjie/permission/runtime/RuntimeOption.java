/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Context;

/**
 * The runtime-permission options of a request source.
 */
public class RuntimeOption {

    private final Context mContext;
    private final Activity mActivity;

    public RuntimeOption(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(mContext, mActivity).permission(permissions);
    }

    public PermissionRequest permission(String[]... groups) {
        return new PermissionRequest(mContext, mActivity).permission(groups);
    }

    public SettingRequest setting() {
        return new SettingRequest(mContext, mActivity);
    }
}
