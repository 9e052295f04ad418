/*
 * Screen shown after a successful authorization. It keeps the detail id from the "KEY_STRING"
 * extra; its commit button, wired through AuthSuccessView, opens the balance detail page for that
 * id and closes this screen.
 */
package com.synovia.crm.app.auth;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;

import app.base.BaseActivity;
import app.auth.view.AuthDetailView;

/**
 * 授权成功页面
 */

public class AuthSuccessActivity extends BaseActivity implements AuthDetailView {

    public String detailId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_success);
        // No reference to the view object is kept here. It is created for its click wiring, which
        // calls back into this activity.
        new AuthSuccessView(this, this);
        detailId = getIntent().getStringExtra("KEY_STRING");
    }

    @Override
    public void showAuthDetail() {
        Postcard postcard = ARouter.getInstance().build("/app/refund/balance/detail");
        postcard.withString("KEY_STRING", detailId);
        postcard.navigation();
        // Finishing after navigating means Back from the detail page skips this screen.
        finish();
    }
}
