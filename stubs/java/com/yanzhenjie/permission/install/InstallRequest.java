/*
 * Stand-in for AndPermission 2 (com.yanzhenjie.permission), which no registry here serves. It asks
 * through Android's own runtime-permission API.
 */
package com.yanzhenjie.permission.install;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;

/**
 * Installs an APK file. When the app may install packages, the system installer is opened and
 * onGranted runs; otherwise the rationale is shown, and going on opens the system setting that
 * allows it (onDenied then runs, since the permission is not held yet), while cancelling runs
 * onDenied.
 */
public class InstallRequest {

    private final Context mContext;
    private File mFile;
    private Rationale<File> mRationale;
    private Action<File> mGranted;
    private Action<File> mDenied;

    public InstallRequest(Context context) {
        mContext = context;
    }

    public InstallRequest file(File file) {
        mFile = file;
        return this;
    }

    public InstallRequest rationale(Rationale<File> rationale) {
        mRationale = rationale;
        return this;
    }

    public InstallRequest onGranted(Action<File> granted) {
        mGranted = granted;
        return this;
    }

    public InstallRequest onDenied(Action<File> denied) {
        mDenied = denied;
        return this;
    }

    private boolean canInstall() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || mContext.getPackageManager().canRequestPackageInstalls();
    }

    public void start() {
        if (canInstall()) {
            install();
            return;
        }
        RequestExecutor executor = new RequestExecutor() {
            @Override
            public void execute() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No such settings screen.
                }
                if (mDenied != null) mDenied.onAction(mFile);
            }

            @Override
            public void cancel() {
                if (mDenied != null) mDenied.onAction(mFile);
            }
        };
        if (mRationale != null) {
            mRationale.showRationale(mContext, mFile, executor);
        } else {
            executor.execute();
        }
    }

    private void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(AndPermission.getFileUri(mContext, mFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (mDenied != null) mDenied.onAction(mFile);
            return;
        }
        if (mGranted != null) mGranted.onAction(mFile);
    }
}
