/*
 * Shows a store's inventory authorization screen as tabs. onCreate builds the view, reads the
 * StoreInfo passed under "KEY_DATA", then asks the server for that store's authorization state.
 * The reply decides the pages: the authorization list is always present, and the inventory
 * statistics tab is added only when the server returns true. A failed request shows the error
 * message instead of tabs.
 */
package com.synovia.crm.app.inventory;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.auth.presenter.AuthListFragment;
import app.store.presenter.StoreView2;
import app.inventory.statistics.InventoryStatisticsFragment;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class AuthOpenInventoryActivity extends BaseActivity implements StoreView2 {

    public StoreInfo storeInfo;

    public AuthOpenInventoryView inventoryView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_auth_open_inventory);
        inventoryView = new AuthOpenInventoryView(this, this);
        // This must be assigned before loadAuthState, because that method reads its id for both
        // the request and the fragments.
        storeInfo = getIntent().getParcelableExtra("KEY_DATA");
        loadAuthState();
    }

    /**
     * 查询门店的库存授权状态，据此显示对应的标签页
     */
    public void loadAuthState() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.INVENTORY_AUTH_STATE);
        builder.param("shop_id", storeInfo.getId());
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<Boolean>(this) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                // isSucceed reports whether the request itself worked, while succeed() below holds
                // the Boolean the server returned.
                if (response.isSucceed()) {
                    List<BaseFragment> fragmentList = new ArrayList<>();
                    fragmentList.add(AuthListFragment.newInstance(storeInfo.getId()));
                    // A true payload adds the second fragment, and setupTabs then picks its
                    // two-title array because of that count.
                    if (response.succeed()) {
                        fragmentList.add(InventoryStatisticsFragment.newInstance(storeInfo.getId()));
                    }
                    inventoryView.setupTabs(getSupportFragmentManager(), fragmentList);
                } else {
                    // failed() carries the String error from the response.
                    inventoryView.showMessage(response.failed());
                }
            }
        });
    }

}
