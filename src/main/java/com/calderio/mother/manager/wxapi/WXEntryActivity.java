package com.calderio.mother.manager.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * The WeChat SDK calls back into <applicationId>.wxapi.WXEntryActivity, which the manifest aliases to this class.
 */
public class WXEntryActivity extends WXCallbackActivity {
}
