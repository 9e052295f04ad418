/*
 * Hosts three tabs for one store: balance, orders and stock statistics. onCreate sets the layout,
 * builds the tab view and lets ARouter fill storeId and orderType. It then picks staffId or subId
 * from the saved user token before the fragments are built, since each fragment takes those ids
 * when it is created. The toolbar menu calls back into openOrderSearch, which passes the same ids
 * on to the order search route.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.data.entity.UserToken;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.order.main.OrderTabFragment;
import app.stock.statistics2.StockStatisticsFragment;
import app.storage.PreferenceStore;
import store.balance.ExclusiveView;
import store.balance.StoreBalanceFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class StorePurAnalyActity extends BaseActivity implements ExclusiveView {

    public String storeId;

    public int orderType = 0;

    public String staffId;
    public String subId;

    public StorePurAnalyView analyView;

    public List<BaseFragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_pur_analy);

        analyView = new StorePurAnalyView(this, this);
        // Must come before the fragments are built; otherwise they would receive a null storeId
        // and orderType 0.
        ARouter.getInstance().inject(this);

        resolveUserIds();

        fragments = new ArrayList<>();
        // The order here must match the titles in the store_page array that setupPages uses.
        fragments.add(StoreBalanceFragment.newInstance(storeId));
        fragments.add(OrderTabFragment.newInstance(orderType, storeId, staffId, subId, 0L, 0L));
        fragments.add(StockStatisticsFragment.newInstance(storeId));
        analyView.setupPages(getSupportFragmentManager(), fragments);
    }

    public final void resolveUserIds() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // A parent account (isParent 1) searches by sub id and leaves staffId null; any other
        // value does the reverse and leaves subId null.
        if (userToken.getIsParent() == 1) {
            this.staffId = null;
            this.subId = userToken.getUserId();
            getString(R.string.order_menu_print);
        } else {
            this.staffId = userToken.getUserId();
            this.subId = null;
            getString(R.string.order_menu_export);
        }
    }

    @Override
    public void openOrderSearch() {
        Postcard postcard = ARouter.getInstance().build("/app/order/search");

        postcard.withString("KEY_STORE_ID", this.storeId);
        postcard.withString("KEY_STAFF_ID", this.staffId);
        postcard.withString("KEY_SUB_ID", this.subId);

        postcard.navigation();
    }
}
