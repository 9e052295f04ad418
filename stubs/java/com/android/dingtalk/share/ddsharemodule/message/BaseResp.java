/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * here serves. No network: it checks for the DingTalk app and hands requests to it by intent.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

/**
 * DingTalk's answer to a request.
 */
public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int mErrCode;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_dd_command_type", getType());
        bundle.putInt("_dd_errcode", mErrCode);
    }

    public void fromBundle(Bundle bundle) {
        mErrCode = bundle.getInt("_dd_errcode");
    }
}
