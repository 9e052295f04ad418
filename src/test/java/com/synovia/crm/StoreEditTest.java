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
import static org.junit.Assert.assertFalse;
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
                        + "\"shop_auths\":[{\"shop_id\":\"1\"}],"
                        + "\"follow_records\":[{\"talent_shop_id\":\"1\",\"shop_id\":\"1\",\"follow_type\":10,\"result\":10,\"content\":\"Seeded visit\"}]}");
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

    private static android.support.v7.widget.Toolbar toolbar(android.view.View root) {
        if (root instanceof android.support.v7.widget.Toolbar) {
            return (android.support.v7.widget.Toolbar) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.support.v7.widget.Toolbar found = toolbar(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void traceListShowsTheStoreRecordsAndAddsOneWithItsMethod() {
        ARouter.getInstance().build("/app/store/trace/list").withString("KEY_STORE_ID", "1")
                .withString("KEY_STORE_NAME", "Edit Shop").navigation();
        Activity list = AppDriver.next();
        com.synovia.crm.app.store.trace.ListActivity traces = (com.synovia.crm.app.store.trace.ListActivity) list;
        AppDriver.idleUntil(() -> traces.traceList != null);
        assertEquals("Seeded visit", traces.traceList.get(0).getContent());
        toolbar(list.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_add, 0);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity add = AppDriver.next();
        ((EditText) add.findViewById(R.id.edt_follow_add_content)).setText("Talked to the owner");
        // No follow method yet: the record is refused.
        toolbar(add.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.item_save, 0);
        AppDriver.idle();
        assertFalse(add.isFinishing());
        add.findViewById(R.id.layout_follow_add_method).performClick();
        AppDriver.idle();
        shadowOf((android.app.AlertDialog) AppDriver.latestDialog()).clickOnItem(0);
        toolbar(add.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.item_save, 0);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = null;
        for (JSONObject record : AppDriver.server().records("follow_records")) {
            if ("Talked to the owner".equals(record.getString("content"))) {
                saved = record;
            }
        }
        assertEquals("1", saved.getString("shop_id"));
        assertEquals("10", saved.getString("follow_method"));

        ARouter.getInstance().build("/app/store/trace/list").withString("KEY_STORE_ID", "1")
                .withString("KEY_STORE_NAME", "Edit Shop").navigation();
        com.synovia.crm.app.store.trace.ListActivity again = (com.synovia.crm.app.store.trace.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> again.traceList != null);
        assertEquals("Talked to the owner", again.traceList.get(0).getContent());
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
