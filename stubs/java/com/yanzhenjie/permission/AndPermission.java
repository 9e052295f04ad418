/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Entry point: permission requests, permission checks and file URIs to share.
 */
public final class AndPermission {

    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context, findActivity(context));
    }

    public static Options with(android.support.v4.app.Fragment fragment) {
        return with(fragment.getActivity() != null ? fragment.getActivity() : fragment.getContext());
    }

    public static Options with(android.app.Fragment fragment) {
        return with(fragment.getActivity());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True when every one of the permissions is held.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!hasPermissions(context, group)) return false;
        }
        return true;
    }

    /**
     * A URI other apps may read the file through: the app's FileProvider
     * (authority: package name + ".file.path.share") when it declares one, otherwise a file URI.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file);
            } catch (RuntimeException e) {
                // No provider declared for that authority.
            }
        }
        return Uri.fromFile(file);
    }
}
