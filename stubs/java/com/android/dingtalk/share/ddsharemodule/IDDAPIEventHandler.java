/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * here serves. No network: it checks for the DingTalk app and hands requests to it by intent.
 */
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

/**
 * Told DingTalk's answer by IDDShareApi.handleIntent.
 */
public interface IDDAPIEventHandler {

    void onResp(BaseResp resp);
}
