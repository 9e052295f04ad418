/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * here serves. No network: it checks for the DingTalk app and hands requests to it by intent.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

/**
 * Makes the API object for an app id.
 */
public final class DDShareApiFactory {

    /** The DingTalk app's package. */
    static final String DD_PACKAGE = "com.alibaba.android.rimet";

    private DDShareApiFactory() {
    }

    public static IDDShareApi createDDShareApi(final Context context, final String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isDDSupportAPI() {
                return isDDAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(DD_PACKAGE);
                if (intent == null) return false;
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                bundle.putString("_dd_app_id", appId);
                bundle.putString("_dd_package", context.getPackageName());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
