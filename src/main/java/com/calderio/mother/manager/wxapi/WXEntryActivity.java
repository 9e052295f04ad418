package com.calderio.mother.manager.wxapi;

import app.share.wechat.ui.base.BaseActivity;

/**
 * The WeChat SDK calls back into this class by its package and name.
 */
public class WXEntryActivity extends BaseActivity {
}
