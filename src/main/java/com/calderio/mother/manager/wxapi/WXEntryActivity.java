package com.calderio.mother.manager.wxapi;

import app.base.BaseActivity;

/**
 * The WeChat SDK calls back into this class by its package and name.
 */
public class WXEntryActivity extends BaseActivity {
}
