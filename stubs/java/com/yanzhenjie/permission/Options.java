/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.runtime.RuntimeOption;

/**
 * What can be asked for from one source (activity, fragment or context).
 */
public class Options {

    private final Context mContext;
    private final Activity mActivity;

    Options(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(mContext, mActivity);
    }

    public InstallRequest install() {
        return new InstallRequest(mContext);
    }
}
