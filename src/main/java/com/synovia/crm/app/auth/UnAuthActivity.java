/*
 * Shows the screen for a store that lacks authorization and runs the check that can open it. A
 * click handled by UnAuthView leads to showStatus. That has StoreAuthHelper check the shop and
 * then show its auth dialog, whose callback runs checkAuthStatus. A TextHolder event carrying this
 * class's simple name, the dialog's tag, runs the same check.
 */
package com.synovia.crm.app.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.entity.TextHolder;
import app.auth.view.AuthStatusView;
import app.store.auth.StoreAuthHelper;
import app.util2.ToastUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnAuthActivity extends BaseActivity implements AuthStatusView {
    public StoreInfo mStoreInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before anything reads mStoreInfo. Both showStatus and checkAuthStatus read
        // its id, so the intent must carry the KEY_DATA extra.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.auth_activity_un_auth);
        // The activity is passed both as the host and as the AuthStatusView.
        new UnAuthView(UnAuthActivity.this, UnAuthActivity.this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDingDingEvent(TextHolder holder) {
        if (TextUtils.equals(holder.getText(), UnAuthActivity.class.getSimpleName())) {
            checkAuthStatus();
        }
    }

    /**
     * 检测门店当前的状态
     */
    public final void checkAuthStatus() {
        // The shop id is sent with check_type 1. A successful true reply opens the open-auth page
        // with request code 1. A false reply toasts auth_state, and a failed request toasts the
        // server's message.
        Kalle.get(ApiUrls.CHECK_SHOP_AUTH)
                .param("shop_id", mStoreInfo.getId())
                .param("check_type", 1)
                .perform(new DialogCallback<Boolean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            if (response.succeed()) {
                                Postcard postcard = ARouter.getInstance().build("/app/auth/open");
                                postcard.withParcelable("KEY_DATA", mStoreInfo);
                                postcard.navigation(UnAuthActivity.this, 1);
                            } else {
                                ToastUtils.showToast(UnAuthActivity.this, R.string.auth_state);
                            }
                        } else {
                            ToastUtils.showToast(UnAuthActivity.this, response.failed());
                        }
                    }
                });
    }

    @Override
    public void showStatus() {
        StoreAuthHelper.getInstance().checkShop(this, mStoreInfo.getId(), () ->
                StoreAuthHelper.getInstance().showAuthDialog(this, UnAuthActivity.class.getSimpleName(), () -> checkAuthStatus()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only for request code 1, which checkAuthStatus uses, together with
        // RESULT_OK. Any other result keeps it open.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }
}
