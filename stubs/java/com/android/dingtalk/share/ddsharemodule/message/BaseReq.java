/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * here serves. No network: it checks for the DingTalk app and hands requests to it by intent.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

/**
 * A request to DingTalk.
 */
public abstract class BaseReq {

    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_dd_command_type", getType());
        bundle.putString("_dd_transaction", transaction);
    }
}
