/*
 * Robolectric tests for the app's store-picker screens, opened through ARouter routes and backed
 * by the fake server behind AppDriver. setUp seeds one seller and a small set of stores once per
 * run, then resets the device and signs that seller in before every test. Each test opens a picker
 * with an int mode, waits for rows with StoreRecordsTest.awaitTexts and taps one with
 * StoreRecordsTest.tapRow. It then checks the Intent the app started, the toast it showed, or
 * whether the picker finished after a result came back. The shop ids live in static fields that
 * setUp fills, so tests can compare extras against them.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.store.entity.StoreInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a store to act on, stores pending certification, stores with no stock-in. */
@RunWith(RobolectricTestRunner.class)
public class StorePickTest {

    /**
     * Static so the seeding happens once for the class, even though JUnit makes a new instance for
     * each test; it is read and set only under the class lock.
     */
    private static boolean seeded;
    /**
     * Server-assigned ids of the three stores every picker lists, used to check the store id a
     * picker passes on.
     */
    private static String shopA;
    private static String shopB;
    private static String shopC;

    @Before
    public void setUp() {
        synchronized (StorePickTest.class) {
            if (!seeded) {
                // Set before any seeding call, so a seed that throws is not retried and later
                // tests run against whatever part was seeded.
                seeded = true;
                // The seller's id goes into staff_id below, marking those stores as held by this
                // seller.
                String me = AppDriver.server().seedUser("13800000039", "secret39", "Pick Seller").getString("id");
                // Held by the seller with no order: the one store the no-stock-in test expects to
                // see.
                AppDriver.server().seed("stores", JSONObject.parseObject("{\"business_name\":\"Held Shop D\",\"display_name\":\"Held Shop D\","
                        + "\"object_type\":1,\"staff_id\":\"" + me + "\"}"));
                // Held by the seller but given one order at the next line, so the no-stock-in list
                // must leave it out while the added-this-month list keeps it.
                String stocked = AppDriver.server().seed("stores", JSONObject.parseObject("{\"business_name\":\"Stocked Shop F\","
                        + "\"display_name\":\"Stocked Shop F\",\"object_type\":1,\"staff_id\":\"" + me + "\"}")).getString("id");
                AppDriver.server().seed("orders", JSONObject.parseObject("{\"shop_id\":\"" + stocked + "\",\"amount\":5000,\"status\":1}"));
                // Also held by the seller but with object_type 2; the added-this-month test
                // expects it to be missing.
                AppDriver.server().seed("stores", JSONObject.parseObject("{\"business_name\":\"Chance E\",\"display_name\":\"Chance E\","
                        + "\"object_type\":2,\"staff_id\":\"" + me + "\"}"));
                // No staff_id, so it counts as unheld; it has is_ding_auth 1, is_auth 0 and a
                // shop_auths record, and it is the one store the authorisation test expects to get
                // through.
                shopA = AppDriver.server().seed("stores", JSONObject.parseObject("{\"business_name\":\"Pick Shop A\",\"display_name\":\"Pick Shop A\",\"object_type\":1,"
                        + "\"status\":10,\"is_ding_auth\":1,\"is_auth\":0,\"lat\":\"39.9\",\"lng\":\"116.4\"}")).getString("id");
                AppDriver.server().seed("shop_auths", JSONObject.parseObject("{\"shop_id\":\"" + shopA + "\"}"));
                // Differs from A in is_ding_auth 0 and no shop_auths record; the authorisation
                // test expects the select_store_text_2 toast for it.
                shopB = AppDriver.server().seed("stores", JSONObject.parseObject("{\"business_name\":\"Pick Shop B\",\"display_name\":\"Pick Shop B\","
                        + "\"status\":10,\"is_ding_auth\":0,\"is_auth\":0,\"lat\":\"39.91\",\"lng\":\"116.41\"}")).getString("id");
                // Status 20 and is_auth 1; the authorisation test expects the select_store_text_4
                // toast for it.
                shopC = AppDriver.server().seed("stores", JSONObject.parseObject("{\"business_name\":\"Pick Shop C\",\"display_name\":\"Pick Shop C\","
                        + "\"status\":20,\"is_ding_auth\":1,\"is_auth\":1,\"lat\":\"39.92\",\"lng\":\"116.42\"}")).getString("id");
            }
        }
        // Runs on every test, after any seeding, so each test starts signed in as the seeded
        // seller.
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000039", "secret39");
    }

    /**
     * Routes to the hold picker with the mode in KEY_INTEGER, takes the activity that started, and
     * waits until all three shops show, so a tap made right after it finds its row.
     */
    private static Activity openPicker(int mode) {
        // As the tools do: the "add_goods" tool passes 2, "open_auth" 4, "add_brand" 5.
        ARouter.getInstance().build("/app/store/hold/select").withInt("KEY_INTEGER", mode).navigation();
        Activity picker = AppDriver.next();
        StoreRecordsTest.awaitTexts(picker, "Pick Shop A", "Pick Shop B", "Pick Shop C");
        return picker;
    }

    @Test
    public void pickedStoreOpensItsGoodsAndThePickerClosesWhenDone() {
        Activity picker = openPicker(2);
        StoreRecordsTest.tapRow(picker, "Pick Shop A");
        // getNextStartedActivity removes the intent from the shadow's queue, so later reads only
        // see screens started after this one.
        Intent goods = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(com.synovia.crm.app.store.goods.ListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(shopA, goods.getStringExtra("KEY_STORE_ID"));
        assertEquals("Pick Shop A", goods.getStringExtra("KEY_STORE_NAME"));
        // Feeds RESULT_OK back as if the goods list had closed; idling lets onActivityResult run
        // before isFinishing is read.
        shadowOf(picker).receiveResult(goods, Activity.RESULT_OK, null);
        AppDriver.idle();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void openingAuthorisationChecksTheStoreFirst() {
        // In this mode a tap must not start anything until the store passes the check: B and C
        // only toast, and A alone starts the next screen with its StoreInfo parcel.
        Activity picker = openPicker(4);
        StoreRecordsTest.tapRow(picker, "Pick Shop B");
        // Null means the tap on B started no screen at all.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals(picker.getString(R.string.select_store_text_2), ShadowToast.getTextOfLatestToast());
        StoreRecordsTest.tapRow(picker, "Pick Shop C");
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals(picker.getString(R.string.select_store_text_4), ShadowToast.getTextOfLatestToast());
        StoreRecordsTest.tapRow(picker, "Pick Shop A");
        Intent open = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(shopA, ((StoreInfo) open.getParcelableExtra("KEY_DATA")).getId());
    }

    @Test
    public void clockInPickerListsStoresAndSearchesByName() {
        // As the clock-in entry does for a store inspection (sign type 5).
        ARouter.getInstance().build("/app/store/all/select").withInt("KEY_TYPE", 5).navigation();
        Activity picker = AppDriver.next();
        StoreRecordsTest.awaitTexts(picker, "Pick Shop A", "Pick Shop B");
        StoreRecordsTest.tapRow(picker, "Pick Shop A");
        Intent clock = shadowOf(AppDriver.app()).getNextStartedActivity();
        // The route asked for type 5, yet the test expects the started screen to get 3 in
        // KEY_INTEGER, with the store id in KEY_STRING.
        assertEquals(shopA, clock.getStringExtra("KEY_STRING"));
        assertEquals(3, clock.getIntExtra("KEY_INTEGER", 0));

        StoreRecordsTest.tapMenu(picker, R.id.menu_search);
        // Peek leaves the intent queued so AppDriver.next can still start the search screen; the
        // copy is the request passed to returnResult below.
        Intent searchIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity search = AppDriver.next();
        android.widget.EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("Shop B");
        // Fires the keyboard's search action, which runs the search for the typed keyword.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StoreRecordsTest.awaitTexts(search, "Pick Shop B");
        assertTrue(!AppDriver.texts(search).contains("Pick Shop A"));
        StoreRecordsTest.tapRow(search, "Pick Shop B");
        // A tap in the search list closes it; returnResult then hands its result to the picker,
        // which should start the same clock-in screen for shop B.
        assertTrue(search.isFinishing());
        AppDriver.returnResult(picker, search, searchIntent);
        clock = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(shopB, clock.getStringExtra("KEY_STRING"));
        assertEquals(3, clock.getIntExtra("KEY_INTEGER", 0));
    }

    @Test
    public void followUpPickerOpensTheFollowUpFormOfACheckedStore() {
        // As the "add_follow" tool does.
        ARouter.getInstance().build("/app/store/all/select/unarea").withInt("KEY_INTEGER", 1).navigation();
        Activity picker = AppDriver.next();
        StoreRecordsTest.awaitTexts(picker, "Pick Shop A", "Pick Shop B");
        StoreRecordsTest.tapRow(picker, "Pick Shop A");
        // Waits until the picker has started a screen instead of reading right after the tap as
        // the other pickers' tests do.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent trace = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertTrue(trace.getComponent().getClassName().endsWith("store.trace.AddActivity"));
        assertEquals(shopA, trace.getStringExtra("KEY_STORE_ID"));
        assertEquals("Pick Shop A", trace.getStringExtra("KEY_STORE_NAME"));
        shadowOf(picker).receiveResult(trace, Activity.RESULT_OK, null);
        AppDriver.idle();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void storesWaitingForPickupAndStoresIAddedThisMonth() {
        // From the home tab: stores nobody holds yet.
        ARouter.getInstance().build("/app/store/auth/unhold/list").withInt("KEY_INTEGER", 5).navigation();
        Activity waiting = AppDriver.next();
        StoreRecordsTest.awaitTexts(waiting, "Pick Shop A", "Pick Shop B");
        assertTrue(!AppDriver.texts(waiting).contains("Held Shop D"));

        // From the statistics tab: the stores I added this month.
        java.util.Calendar month = java.util.Calendar.getInstance();
        // Day one of the current month with today's time of day; its millis go in KEY_LONG for
        // mode 1.
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        ARouter.getInstance().build("/app/store/auth/unhold/list").withInt("KEY_INTEGER", 1)
                .withLong("KEY_LONG", month.getTimeInMillis()).navigation();
        Activity added = AppDriver.next();
        // Mode 1 is expected to list the seller's object_type 1 stores, D and F, but not the
        // unheld A or the type 2 Chance E.
        StoreRecordsTest.awaitTexts(added, "Held Shop D");
        assertTrue(!AppDriver.texts(added).contains("Pick Shop A"));
        assertTrue(!AppDriver.texts(added).contains("Chance E"));
        assertTrue(AppDriver.texts(added).contains("Stocked Shop F"));
    }

    @Test
    public void storesWithNoStockInListTheHeldStoresWithoutOrders() {
        // The home tab's to-do row counts them (Held Shop D alone) and leads to them.
        Activity home = AppDriver.start(new Intent(AppDriver.app(), com.synovia.crm.app.launcher.LauncherActivity.class));
        // The container can be missing or hidden until the data loads, so both are checked before
        // reading the count.
        AppDriver.idleUntil(() -> home.findViewById(R.id.container_unstock) != null && home.findViewById(R.id.container_unstock).isShown());
        // A count of 1 is expected: of the seller's held stores only D has no order.
        assertEquals(home.getString(R.string.text_visit_task_shop_no_order, 1), ((android.widget.TextView) home.findViewById(R.id.tv_unstock)).getText().toString());
        home.findViewById(R.id.container_unstock).performClick();
        Activity unstocked = AppDriver.next();
        StoreRecordsTest.awaitTexts(unstocked, "Held Shop D");
        assertTrue(!AppDriver.texts(unstocked).contains("Stocked Shop F"));
        assertTrue(!AppDriver.texts(unstocked).contains("Pick Shop A"));
        // A row of the unstocked list opens the store's DetailsActivity.
        StoreRecordsTest.tapRow(unstocked, "Held Shop D");
        Intent details = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertTrue(details.getComponent().getClassName().endsWith("store.details.DetailsActivity"));
    }
}
