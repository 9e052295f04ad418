package com.synovia.crm.app.store.star;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.star.entity.Star;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import store.star.StarPresenter;

/**
 * 门店明星: the star record of a store (period, coins, this year's task counts and tasks); its
 * brands open on their own page.
 */
public class StarActivity extends BaseActivity implements store.star.StarView {

    /**
     * The store of KEY_STORE_ID, sent as shop_id.
     */
    public String storeId;

    public StarPresenter view;
    public Star star;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_star);
        storeId = getIntent().getStringExtra("KEY_STORE_ID");
        view = new StarView(this, this);
        view.setLoading(true);
        loadStar();
    }

    /**
     * Loads the store's star record; the spinner stops whichever way the answer goes.
     */
    @Override
    public void loadStar() {
        Kalle.get(ApiUrls.STORE_STAR)
                .param("shop_id", storeId)
                .perform(new MessageCallback<Star>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Star, String> response) {
                        if (response.isSucceed()) {
                            star = response.succeed();
                            view.showStar(star);
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.setLoading(false);
                    }
                });
    }

    /**
     * Opens the brand list of the loaded record; before it has loaded there is none to open.
     */
    @Override
    public void openBrands() {
        if (star != null) {
            startActivity(new Intent(this, BrandActivity.class).putParcelableArrayListExtra("KEY_OBJECT", star.getBrandList()));
        }
    }
}
