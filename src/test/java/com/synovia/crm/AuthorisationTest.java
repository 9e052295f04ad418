package com.synovia.crm;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.inventory.AuthOpenInventoryActivity;
import com.synovia.crm.app.store.entity.StoreInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 42 to 46: a store's authorisation status, opening and cancelling brand authorisation, refunds, approvals I launched. */
@RunWith(RobolectricTestRunner.class)
public class AuthorisationTest {

    private static JSONObject me;

    @Before
    public void setUp() {
        synchronized (AuthorisationTest.class) {
            if (me == null) {
                me = AppDriver.server().seedUser("13800000042", "secret42", "Auth Seller");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000042", "secret42");
    }

    private JSONObject store(String name, int isAuth) {
        return AppDriver.server().seed("stores", Map.of("business_name", name, "is_auth", isAuth, "staff_id", me.get("id")));
    }

    /** The store as the store screens hand it on: the record the server gave them. */
    private static StoreInfo info(JSONObject store) {
        return JSON.parseObject(store.toJSONString(), StoreInfo.class);
    }

    @Test
    public void authorisedStoreShowsItsBrandsAndStock() {
        JSONObject store = store("Status Shop", 1);
        String shop = store.getString("id");
        AppDriver.server().seedJson("{\"shop_auths\":[{\"shop_id\":\"" + shop + "\",\"brand_id\":\"7\",\"brand_name\":\"Lumen Brand\",\"brand_task\":123456,"
                + "\"brand_address\":[{\"area_names\":\"North Ward\",\"status\":1}],\"brand_dot\":[{\"branch_id\":\"3\",\"branch_name\":\"Dock Outlet\",\"year_task\":5000}]}]}");
        AppDriver.server().seed("brands", Map.of("id", "7", "brand_name", "Lumen Brand"));
        AppDriver.server().seed("series", Map.of("id", "70", "name", "Lumen S", "brand_id", "7"));
        AppDriver.server().seed("stock_takes", Map.of("shop_id", shop, "stock_data", JSON.parseArray("[{\"series_id\":\"70\",\"quantity\":12,\"sold_quantity\":3}]")));

        ARouter.getInstance().build("/app/auth/open/inventory").withParcelable("KEY_DATA", info(store)).navigation();
        AuthOpenInventoryActivity screen = (AuthOpenInventoryActivity) AppDriver.next();
        AppDriver.idleUntil(() -> screen.inventoryView.mViewPager.getAdapter() != null);
        assertEquals(2, screen.inventoryView.mViewPager.getAdapter().getCount());
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Dock Outlet"));
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("1234.56")) && texts.stream().anyMatch(t -> t.contains("North Ward")));

        screen.inventoryView.mViewPager.setCurrentItem(1);
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Lumen S"));
    }
}
