/*
 * Shows a shop's authorization list and starts the add and cancel flows. onCreate injects the
 * store from the intent, creates AuthView over the content view as the presenter, and loads the
 * list; AuthView then calls back into loadAuthList, addAuth and cancel. Add and cancel both go
 * through StoreAuthHelper's shop check and an auth dialog tagged with a key. The same two actions
 * can also arrive as TextHolder events carrying that key. A cancel first asks the server whether
 * cancelling is allowed, then opens the brand cancel list.
 */
package com.synovia.crm.app.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.AuthInfo;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.entity.TextHolder;
import app.auth.view.AuthListPresenter;
import app.auth.view.AuthListView;
import app.store.auth.StoreAuthHelper;
import app.util2.ToastUtils;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代理授权页面
 */

public class AuthActivity extends BaseActivity implements AuthListView {

    public StoreInfo store;

    public List<AuthInfo> authInfos;

    public AuthListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy; without it onDingDingEvent is never
        // called.
        EventBus.getDefault().register(this);
        // Injection has to run before loadAuthList, which reads store.getId().
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_auth_list);
        // The presenter must exist before setRefreshing and before the request callback uses it.
        presenter = new AuthView(findViewById(android.R.id.content), this);
        presenter.setRefreshing(true);
        loadAuthList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The keys match the strings passed to showAuthDialog in addAuth and cancel. Unknown keys are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDingDingEvent(TextHolder holder) {
        switch (holder.getText()) {
            case "AuthActivity_add":
                Postcard postcard = ARouter.getInstance().build("/app/auth/open/add");
                postcard.withString("KEY_STRING", store.getId());
                // Request code 1 is what onActivityResult checks.
                postcard.navigation(this, 1);
                break;
            case "AuthActivity_cancel": {
                // store is null when the intent carried no "KEY_DATA" extra.
                if (store == null) {
                    return;
                }
                cancelAuth();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed add (request code 1 with RESULT_OK) closes this screen instead of reloading
        // the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void loadAuthList() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.URL_AUTH_LIST);
        builder.param("shop_id", store.getId());
        builder.tag(this);
        builder.perform(new MessageCallback<List<AuthInfo>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<AuthInfo>, String> response) {
                // On failure the shown list is left as it was, but the refresh spinner is stopped
                // in both cases.
                if (response.isSucceed()) {
                    authInfos = response.succeed();
                    presenter.showAuthList(authInfos);
                }
                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void addAuth() {
        // The add flow is nested in two callbacks. checkShop gets a callback that shows the dialog
        // tagged "AuthActivity_add", and that dialog's callback opens the add page with request
        // code 1.
        StoreAuthHelper.getInstance().checkShop(this, store.getId(), () -> StoreAuthHelper.getInstance()
                .showAuthDialog(this, "AuthActivity_add",
                        () -> {
                            Postcard postcard = ARouter.getInstance().build("/app/auth/open/add");
                            postcard.withString("KEY_STRING", store.getId());
                            postcard.navigation(this, 1);
                        }));
    }

    @Override
    public void cancel() {
        // Follows the same nesting as addAuth, with the "AuthActivity_cancel" tag. The innermost
        // callback ends in cancelAuth.
        StoreAuthHelper.getInstance().checkShop(this, store.getId(), () -> StoreAuthHelper.getInstance()
                .showAuthDialog(this, "AuthActivity_cancel",
                        () -> {
                            if (store == null) {
                                return;
                            }
                            cancelAuth();
                        }));
    }

    public final void cancelAuth() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.URL_AUTH_CANCEL_CHECK);
        builder.param("shop_id", store.getId());
        builder.param("check_type", 4);
        // The server answers with a Boolean. false shows the deadline message, true opens the
        // brand cancel list for this shop, and a failed request shows the server's failure
        // message.
        builder.perform(new DialogCallback<Boolean>(this) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    if (!response.succeed()) {
                        ToastUtils.showToast(AuthActivity.this, R.string.text_deadline);
                    } else {
                        Postcard postcard = ARouter.getInstance().build("/app/auth/cancle/brand/list");
                        postcard.withString("KEY_STORE_ID", store.getId());
                        postcard.navigation();
                    }
                } else {
                    ToastUtils.showToast(AuthActivity.this, response.failed());
                }
            }
        });
    }
}
