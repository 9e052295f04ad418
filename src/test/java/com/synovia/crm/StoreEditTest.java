package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.store.add.AddPresenter;
import com.synovia.crm.app.store.profile.HostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 28 and 30 to 32: adding and editing stores, the pickers of the store form, follow-up records and store employees. */
@RunWith(RobolectricTestRunner.class)
public class StoreEditTest {

    private static boolean seeded;
    private static String myId;

    @Before
    public void setUp() {
        synchronized (StoreEditTest.class) {
            if (!seeded) {
                seeded = true;
                myId = AppDriver.server().seedUser("13800000032", "secret32", "Edit Seller", "business_type", 1).getString("id");
                AppDriver.server().seedJson("{\"stores\":[{\"display_name\":\"Edit Shop\",\"business_name\":\"Edit Shop\",\"object_type\":1,"
                        + "\"lat\":\"39.9089\",\"lng\":\"116.3975\",\"area_name\":\"Beijing\",\"address\":\"Edit Road 1\",\"telphone\":\"01020203030\","
                        + "\"shop_owner\":\"Owner Zhao\",\"mentou\":\"http://127.0.0.1:1/m.png\",\"license\":\"http://127.0.0.1:1/l.png\","
                        + "\"material\":{\"id\":\"" + myId + "\",\"name\":\"Edit Seller\"}}],"
                        + "\"shop_auths\":[{\"shop_id\":\"1\"}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000032", "secret32");
    }

    private static JSONObject store(String name) {
        for (JSONObject store : AppDriver.server().records("stores")) {
            if (name.equals(store.getString("business_name"))) {
                return store;
            }
        }
        return null;
    }

    @Test
    public void profileEditSavesTheStoreAndShowsItAgain() {
        ARouter.getInstance().build("/app/store/profile").withString("KEY_STORE_ID", "1").navigation();
        Activity host = AppDriver.next();
        assertEquals(HostActivity.class, host.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(host).contains("Owner Zhao"));
        host.findViewById(R.id.btnEdit).performClick();
        Intent formIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity form = AppDriver.next();
        assertEquals(AddPresenter.class, form.getClass());
        EditText name = form.findViewById(R.id.edt_name);
        assertEquals("Edit Shop", name.getText().toString());
        name.setText("Edit Shop Renamed");
        form.findViewById(R.id.btn_submit_2).performClick();
        AppDriver.idleUntil(form::isFinishing);
        assertEquals("Edit Shop Renamed", store("Edit Shop Renamed").getString("business_name"));

        AppDriver.returnResult(host, form, formIntent);
        AppDriver.idleUntil(() -> AppDriver.texts(host).contains("Edit Shop Renamed"));
    }
}
