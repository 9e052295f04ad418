/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * here serves. No network: it checks for the DingTalk app and hands requests to it by intent; an auth
 * request is answered as DingTalk would after the person confirms it.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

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
                // DingTalk's part: the person confirms the auth there, and DingTalk answers into the
                // app's <package>.ddshare.DDShareActivity, which waits beneath DingTalk until it closes.
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.mErrCode = BaseResp.ErrCode.ERR_OK;
                Bundle answer = new Bundle();
                resp.toBundle(answer);
                Intent entry = new Intent().setClassName(context, context.getPackageName() + ".ddshare.DDShareActivity")
                        .putExtras(answer).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivities(new Intent[]{entry, intent});
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                Bundle extras = intent.getExtras();
                if (extras == null || extras.getInt("_dd_command_type") != SendAuth.Req.TYPE) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
