/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * here serves. No network: it checks for the DingTalk app and hands requests to it by intent.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

/**
 * Sign-in by DingTalk.
 */
public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        public static final int TYPE = 100;

        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_dd_auth_scope", scope);
            bundle.putString("_dd_auth_state", state);
        }
    }

    public static class Resp extends BaseResp {

        @Override
        public int getType() {
            return Req.TYPE;
        }
    }
}
