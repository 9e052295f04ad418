/*
 * Launch screen that at once starts WelcomeActivity and finishes itself, so it does not stay in
 * the back stack. The back key is ignored while it is showing.
 */
package com.synovia.crm.app.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;

/**
 * @desc 启动页
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @Override
    public boolean isStatusBarTintEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 停用返回键
    }
}
