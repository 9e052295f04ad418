/*
 * Activity that loads a store's authorization lists and shows them through ListView. onCreate sets
 * the layout, injects storeId, builds the view and starts a request with the refresh spinner on.
 * On success the response fills the list, and on failure its error text is shown. The spinner is
 * turned off in both cases.
 */
package com.synovia.crm.app.store.auth;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.app.store.entity.AuthArray;
import com.synovia.http.MessageCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.auth2.AuthStatusView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

/**
 * @desc 门店授权列表（已授权/未授权）
 */
public class ListPresenter extends BaseActivity implements AuthStatusView {
    public ListView listView;

    /**
     * is pass store id parameter.
     */
    public String storeId;

    public AuthArray authArray;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_auth);

        // Must come before loadAuthList, so the request carries the injected storeId.
        ARouter.getInstance().inject(this);

        // The activity is passed twice: once as the host, and once as the AuthStatusView whose
        // loadAuthList pull-to-refresh calls.
        listView = new ListView(this, this);
        listView.setRefreshing(true);
        loadAuthList();
    }

    @Override
    public void loadAuthList() {
        Kalle.get(ApiUrls.STORE_AUTH_LIST)
                .param("shop_id", storeId)
                .tag(this)
                .perform(new MessageCallback<AuthArray>(this) {
                    @Override
                    public void onResponse(SimpleResponse<AuthArray, String> response) {
                        if (response.isSucceed()) {
                            authArray = response.succeed();
                            listView.updateData(authArray);
                        } else {
                            listView.showMessage(response.failed());
                        }
                        // Runs after success and failure alike, so the spinner never stays on
                        // after a response.
                        listView.setRefreshing(false);
                    }
                });
    }

}
