package com.synovia.crm.app.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.base.BaseActivity;

/**
 * @desc 启动页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Opens the welcome screen and finishes at once, so pressing back from there never returns
     * here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 停用返回键
    }
}
