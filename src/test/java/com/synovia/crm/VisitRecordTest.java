/*
 * Drives the app's visit screens under Robolectric: attendance records, visit plans, the store
 * map, clock-out stock taking, common phrases, remote clock details and stock statistics. Each
 * test first signs in with its own mobile number through signIn, which keeps the seeded user's id
 * in me so that later seeds of clocks, plans and phrases belong to that user. Records are seeded
 * through AppDriver.server(), and screens are opened by ARouter paths or FollowRouter, as the
 * app's own entry points do. The test then takes the started activity from AppDriver.next or
 * nextStarted and waits on a field or text before asserting. The phrase and field helpers read
 * server records and private fields, so tests can check saved state and call drag callbacks
 * directly.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.sign.signrecord.RecordActivity;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance records and visit plans, a plan's form, one visit record, a store on the map, stock-taking at a store, common phrases. */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordTest {

    /**
     * Id of the user seeded by signIn. It stays null until signIn runs, so every test that seeds
     * staff-owned records calls signIn first.
     */
    private String me;

    /**
     * Runs before each test, so every test starts from the same prepared device state before it
     * signs in.
     */
    @Before
    public void setUp() {
        AppDriver.prepareDevice();
    }

    private void signIn(String mobile) {
        // Seeds a user with one area and a fixed password, keeping the returned id as a string.
        // The same password is used on the next line, so the seeded user and the sign-in always
        // match.
        me = AppDriver.server().seedUser(mobile, "visit18", "Visit Seller",
                "areas", JSON.parseArray("[{\"id\":1,\"name\":\"East\"}]")).getString("id");
        AppDriver.signIn(mobile, "visit18");
    }

    /** The intent of the next activity the app starts, once it has started one. */
    static Intent nextStarted() {
        // peekNextStartedActivity only looks and does not consume, so waiting on it leaves the
        // intent in place. getNextStartedActivity on the next line then takes it and removes it
        // from the queue.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** A store chance at the device's position, with the extended fields the clock screens read. */
    static Map<String, Object> store(String name) {
        // Map.of builds an immutable map that rejects null values, so every field here must have a
        // value. The coordinates are strings and match the ones later clocks use.
        return AppDriver.server().seed("stores", Map.of("business_name", name, "display_name", name, "object_type", 2,
                "lat", "39.91", "lng", "116.40", "extend", Map.of("floor", "1")));
    }

    /**
     * The chooser depends only on installed packages. The same view is clicked twice, once with no
     * map package installed and once after installing the MapAppHelper package. Only the second
     * click may show SelectMapDialog.
     */
    @Test
    public void storeMapShowsTheStoreAndOffersOnlyInstalledMapApps() {
        signIn("13800000021");
        Map<String, Object> shop = store("Map Shop");
        // As a visit plan's map link opens it.
        ARouter.getInstance().build("/app/sign/clockin/map").withString("KEY_STORE_ID", String.valueOf(shop.get("id")))
                .withInt("KEY_OBJECT_TYPE", 2).navigation();
        // The cast fails the test with ClassCastException if the route opens any other screen.
        com.synovia.crm.app.sign.map.MapActivity map = (com.synovia.crm.app.sign.map.MapActivity) AppDriver.next();
        // storeInfo is set once the store has loaded, so the text check below runs against the
        // filled screen.
        AppDriver.idleUntil(() -> map.storeInfo != null);
        // The first argument prints every text on the screen when the assertion fails.
        assertTrue(AppDriver.texts(map).toString(), AppDriver.texts(map).contains("Map Shop"));

        // No map app on the device: no chooser.
        map.findViewById(2131297936).performClick();
        AppDriver.idle();
        // Checking the type of the latest dialog, rather than requiring null, lets other dialogs
        // exist without failing the test.
        assertTrue(!(AppDriver.latestDialog() instanceof com.synovia.crm.app.sign.map.SelectMapDialog));

        // A bare PackageInfo with only packageName set is enough for the shadow package manager to
        // report that package as installed.
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = core.app.util.map.MapAppHelper.PACKAGE_BAIDU;
        shadowOf(AppDriver.app().getPackageManager()).installPackage(app);
        map.findViewById(2131297936).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.latestDialog() instanceof com.synovia.crm.app.sign.map.SelectMapDialog);
        assertTrue(AppDriver.latestDialog().isShowing());
    }

    /**
     * Builds the screen with an ActivityController from the routed intent, which gives the test
     * control over the lifecycle steps. It then checks that the store's marker is gone after
     * destroy.
     */
    @Test
    public void closingTheStoreMapReleasesItsMap() {
        signIn("13800000019");
        Map<String, Object> shop = store("Map Shop");
        ARouter.getInstance().build("/app/sign/clockin/map").withString("KEY_STORE_ID", String.valueOf(shop.get("id")))
                .withInt("KEY_OBJECT_TYPE", 2).navigation();
        org.robolectric.android.controller.ActivityController<com.synovia.crm.app.sign.map.MapActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.synovia.crm.app.sign.map.MapActivity.class, nextStarted()).setup();
        AppDriver.idleUntil(() -> screen.get().storeInfo != null);
        // The presenter is cast to MapView to reach its map view. The map object is kept so it can
        // still be inspected after the activity is destroyed.
        com.amap.api.maps2d.AMap aMap = ((com.synovia.crm.app.sign.map.MapView) screen.get().presenter).mapView.getMap();
        // Exactly one marker is expected: the seeded store.
        assertEquals(1, aMap.getMapScreenMarkers().size());
        // Runs the lifecycle down in its required order: pause, then stop, then destroy. After
        // that the map must hold zero markers.
        screen.pause().stop().destroy();
        assertEquals(0, aMap.getMapScreenMarkers().size());
    }

    @Test
    public void storeMapWithoutALocationFixStaysOpen() {
        signIn("13800000020");
        Map<String, Object> shop = store("Map Shop");
        // The system property is set before navigation so it is already in place when the screen
        // starts; the value is passed as given.
        System.setProperty("crm.location.errorcode", "12");
        try {
            ARouter.getInstance().build("/app/sign/clockin/map").withString("KEY_STORE_ID", String.valueOf(shop.get("id")))
                    .withInt("KEY_OBJECT_TYPE", 2).navigation();
            Activity map = AppDriver.next();
            AppDriver.idle();
            assertTrue(!map.isFinishing());
        } finally {
            // Clearing the property in finally keeps it from leaking into later tests in the same
            // JVM, even when an assertion fails.
            System.clearProperty("crm.location.errorcode");
        }
    }

    /**
     * Seeds a clock-in at one store and a to-be-visited plan at another, with purpose 91. It then
     * checks the records tab, the plans tab, the create form and the edit form in turn.
     */
    @Test
    public void recordsShowTodaysClocksAndPlans() {
        signIn("13800000018");
        Map<String, Object> shop = store("Record Shop");
        Map<String, Object> planned = store("Planned Shop");
        AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1, "clock_object_id", shop.get("id"), "clock_object_type", 2));
        AppDriver.server().seed("visit_purposes", Map.of("id", 91, "name", "Train staff"));
        AppDriver.server().seed("visit_plans", Map.of("staff_id", me, "object_id", planned.get("id"), "object_name", "Planned Shop",
                "object_type", 2, "type", 1, "status", 0, "purpose_ids", "91", "visit_time", System.currentTimeMillis() / 1000));
        // Without KEY_INTEGER the screen opens on its default tab, where the clock-in's store name
        // shows.
        ARouter.getInstance().build("/app/sign/record").withBoolean("KEY_BOOLEAN", true).navigation();
        Activity record = AppDriver.next();
        assertEquals(RecordActivity.class, record.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(record).contains("Record Shop"));

        // The visit-plan tab, as the home screen opens it.
        ARouter.getInstance().build("/app/sign/record").withBoolean("KEY_BOOLEAN", true).withInt("KEY_INTEGER", 1).navigation();
        Activity plans = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(plans).contains("Planned Shop"));
        // Joining all texts with "|" and searching for a substring matches the purpose even when
        // it sits inside a longer text. A list contains check would need an exact match.
        assertTrue(String.join("|", AppDriver.texts(plans)).contains("Train staff"));

        // The screen's menu adds a plan: the form tags each purpose with its name.
        android.view.Menu menu = StatisticsTest.toolbar(plans.getWindow().getDecorView()).getMenu();
        // Triggers the first menu item by its id, as a tap on it would.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Activity create = AppDriver.next();
        assertEquals(com.synovia.crm.app.sign.visitplan.create.CreateVisitPlanActivity.class, create.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(create).contains("Train staff"));
        // The plan's edit form: one tap on its chosen purpose unselects it.
        RecyclerView toVisit = ((com.synovia.crm.app.sign.signrecord.RecordView) ((RecordActivity) plans).presenter).mRvToBeVisit;
        toVisit.findViewHolderForAdapterPosition(0).itemView.findViewById(2131296658).performClick();
        com.synovia.crm.app.sign.visitplan.create.EditVisitPlanActivity edit = (com.synovia.crm.app.sign.visitplan.create.EditVisitPlanActivity) AppDriver.next();
        AppDriver.idleUntil(() -> edit.allPurposes != null);
        AppDriver.idle();
        // Finds the index of the purpose named "Train staff". get() throws, failing the test, if
        // no such purpose was loaded.
        int train = edit.allPurposes.indexOf(edit.allPurposes.stream().filter(p -> "Train staff".equals(p.getName())).findFirst().get());
        // The purpose starts selected (1) because the seeded plan's purpose_ids is "91".
        assertEquals(1, edit.allPurposes.get(train).getSelected());
        ((RecyclerView) edit.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(train).itemView.performClick();
        // This is asserted with no idle between, so the tap has to change the selection
        // synchronously, from 1 to 0.
        assertEquals(0, edit.allPurposes.get(train).getSelected());
    }

    @Test
    public void draggingTheRecordsMapLeavesThePageWhereItIs() {
        signIn("13800000118");
        ARouter.getInstance().build("/app/sign/record").withBoolean("KEY_BOOLEAN", true).navigation();
        RecordActivity record = (RecordActivity) AppDriver.next();
        AppDriver.idle();
        // The map container's window position is recorded before the drag, so the page's movement
        // can be measured.
        android.view.View map = ((com.synovia.crm.app.sign.signrecord.RecordView) record.presenter).mRlMapContainer;
        int[] before = new int[2];
        map.getLocationInWindow(before);
        // A finger goes down on the map and drags it up.
        android.view.View decor = record.getWindow().getDecorView();
        // Window coordinates of the map's centre, where the finger goes down.
        float x = before[0] + map.getWidth() / 2f;
        float y = before[1] + map.getHeight() / 2f;
        // One uptime value serves as the down time of every event, so all of them belong to the
        // same gesture.
        long t = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 10 ms apart, each 40 px higher than the last: y-40 up to y-200, ending where
        // ACTION_UP lifts at t+60.
        for (int i = 1; i <= 5; i++) {
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        }
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y - 200, 0));
        AppDriver.idle();
        int[] after = new int[2];
        map.getLocationInWindow(after);
        // Only the vertical position is compared: after an upward drag on the map, the container
        // must not have scrolled.
        assertEquals(before[1], after[1]);
    }

    /**
     * Counts stock from the clock-out form of an authorised store. The entry is refused until both
     * stock and month sales are filled in, and the counts end up in the clock-out fragment.
     */
    @Test
    public void stockTakingAtAnAuthorisedStoreGoesBackToTheClockOutForm() {
        signIn("13800000122");
        Map<String, Object> shop = store("Stock Shop");
        // The clock-in's id is passed to openClockOut, so the form belongs to this open visit.
        Map<String, Object> in = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1, "clock_object_id", shop.get("id"), "clock_object_type", 2));
        AppDriver.server().seed("shop_auths", Map.of("shop_id", shop.get("id")));
        // One stock row for series "7" gives the stock screen a row to fill.
        AppDriver.server().seed("stock_takes", Map.of("shop_id", shop.get("id"), "series_id", "7", "series_name", "Night Cream", "stock", 12, "month_stock", 4));
        com.synovia.crm.app.sign.clockin.ClockInActivity out = openClockOut(shop.get("id"), in.get("id"));
        android.view.View page = out.pageFragment.getView();
        page.findViewById(R.id.layout_auth_inventory).performClick();
        // The intent is kept because returnResult below needs it to route the stock screen's
        // result back to the clock-out form.
        Intent asked = nextStarted();
        Activity stock = AppDriver.start(asked);
        assertEquals(com.synovia.crm.app.inventory.authinventory.AuthInventoryActivity.class, stock.getClass());
        RecyclerView rows = stock.findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> AppDriver.textsOf(rows).contains("Night Cream"));

        // Stock without the month's sales is refused.
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((android.widget.EditText) row.findViewById(R.id.edt_current_stock)).setText("9");
        // With only current stock filled, the submit leaves the screen open.
        stock.findViewById(R.id.btn_filter).performClick();
        assertTrue(!stock.isFinishing());
        AppDriver.idle();
        ((android.widget.EditText) row.findViewById(R.id.edt_currentmonth_sales)).setText("3");
        stock.findViewById(R.id.btn_filter).performClick();
        // Once month sales is filled too, the same submit finishes the screen.
        assertTrue(stock.isFinishing());
        AppDriver.returnResult(out, stock, asked);
        java.util.List<com.synovia.crm.app.inventory.entity.PostInventory> counted = ((app.sign.clockin.ui.ClockOutFragment) out.pageFragment).inventoryList;
        // The fragment keeps the counts as strings: series "7", quantity "9" and sold "3",
        // matching the typed text.
        assertEquals("7", counted.get(0).getSeriesId());
        assertEquals("9", counted.get(0).getQuantity());
        assertEquals("3", counted.get(0).getSoldQuantity());
    }

    /** Opens the clock-out form for a store as SignClocker does, with the open visit's clock. */
    private com.synovia.crm.app.sign.clockin.ClockInActivity openClockOut(Object storeId, Object clockId) {
        // KEY_INTEGER 2 together with the clock id opens the clock-in screen as a clock-out for
        // that visit.
        ARouter.getInstance().build("/app/sign/clockin").withString("KEY_STRING", String.valueOf(storeId))
                .withInt("KEY_OBJECT_TYPE", 2).withString("KEY_CLOCK_ID", String.valueOf(clockId)).withInt("KEY_INTEGER", 2).navigation();
        com.synovia.crm.app.sign.clockin.ClockInActivity out = (com.synovia.crm.app.sign.clockin.ClockInActivity) AppDriver.next();
        // Returns only after storeInfo is set, so callers can reach pageFragment's view right
        // away.
        AppDriver.idleUntil(() -> out.storeInfo != null);
        return out;
    }

    /**
     * Three own phrases (type 2) are seeded in order, and the manager lists them newest first.
     * After the edit and the delete, the last row is moved to the top, and the new order must
     * survive a reload from the server.
     */
    @Test
    public void phrasesAreEditedDeletedAndSortedFromTheClockOutForm() throws Exception {
        signIn("13800000123");
        Map<String, Object> shop = store("Phrase Shop");
        Map<String, Object> in = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1, "clock_object_id", shop.get("id"), "clock_object_type", 2));
        String first = AppDriver.server().seed("phrases", Map.of("staff_id", me, "name", "Shelves full", "type", 2)).getString("id");
        String second = AppDriver.server().seed("phrases", Map.of("staff_id", me, "name", "Owner away", "type", 2)).getString("id");
        String third = AppDriver.server().seed("phrases", Map.of("staff_id", me, "name", "Come back Monday", "type", 2)).getString("id");
        com.synovia.crm.app.sign.clockin.ClockInActivity out = openClockOut(shop.get("id"), in.get("id"));
        android.view.View page = out.pageFragment.getView();
        // Focusing the trace field brings up the phrase view. The test waits for a seeded phrase
        // in it before going on to the manager.
        page.findViewById(R.id.edt_trace).requestFocus();
        AppDriver.idleUntil(() -> AppDriver.textsOf(page.findViewById(R.id.phraseView)).contains("Owner away"));
        page.findViewById(R.id.button_cancel).performClick();
        Activity manager = AppDriver.next();
        assertEquals(com.synovia.crm.app.phrase.ManagerPresenter.class, manager.getClass());
        RecyclerView list = manager.findViewById(R.id.recycler_phrase);
        AppDriver.idleUntil(() -> AppDriver.textsOf(list).containsAll(java.util.List.of("Shelves full", "Owner away", "Come back Monday")));

        // Edit the top row (the newest phrase).
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_phrase_edit).performClick();
        // Idling lets the edit dialog appear, so latestDialog returns it.
        AppDriver.idle();
        android.widget.EditText edit = AppDriver.latestDialog().findViewById(R.id.edt_phrase_content);
        assertEquals("Come back Monday", edit.getText().toString());
        edit.setText("Come back Tuesday");
        AppDriver.latestDialog().findViewById(R.id.btn_phrase_confirm).performClick();
        AppDriver.idleUntil(() -> AppDriver.textsOf(list).contains("Come back Tuesday"));
        // The server record of the third phrase, which is the top row, holds the new name.
        assertEquals("Come back Tuesday", phrase(third).getString("name"));

        // Delete the middle row after confirming.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_phrase_delete).performClick();
        AppDriver.idle();
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> !AppDriver.textsOf(list).contains("Owner away"));
        // phrase returns null once the server no longer has a record with that id.
        assertEquals(null, phrase(second));

        // Drag the last row to the top and let go: the server keeps the new order.
        Object helper = field(list, com.yanzhenjie.recyclerview.SwipeRecyclerView.class, "mItemTouchHelper");
        android.support.v7.widget.helper.ItemTouchHelper.Callback callback = (android.support.v7.widget.helper.ItemTouchHelper.Callback)
                field(helper, com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper.class, "mItemTouchHelperCallback");
        // After the delete, row 1 is "Shelves full", the first phrase, now the last row.
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(1);
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(0));
        // clearView ends the drag; the test waits on the next line for the first phrase's server
        // record to gain a sort key, which shows the order was saved.
        callback.clearView(list, dragged);
        AppDriver.idleUntil(() -> phrase(first).containsKey("sort"));
        // A fresh manager reads the order back from the server, so the check does not depend on
        // the old screen's adapter.
        Activity again = AppDriver.start(new android.content.Intent(AppDriver.app(), com.synovia.crm.app.phrase.ManagerPresenter.class));
        RecyclerView reread = again.findViewById(R.id.recycler_phrase);
        AppDriver.idleUntil(() -> reread.getAdapter().getItemCount() > 1);
        assertEquals(java.util.List.of("Shelves full", "Come back Tuesday"), AppDriver.textsOf(reread).subList(0, 2));
    }

    /**
     * A type 1 phrase, called built-in in the comments below, sits among two own phrases. onMove
     * reports true for a swap between own phrases and false when the target is the built-in one,
     * leaving the rows as they were.
     */
    @Test
    public void aPhraseDragReportsAMoveOnlyWhenTheRowsSwap() throws Exception {
        signIn("13800000124");
        AppDriver.server().seed("phrases", Map.of("staff_id", me, "name", "Closed today", "type", 1));
        AppDriver.server().seed("phrases", Map.of("staff_id", me, "name", "Shelves full", "type", 2));
        AppDriver.server().seed("phrases", Map.of("staff_id", me, "name", "Owner away", "type", 2));
        Activity manager = AppDriver.start(new android.content.Intent(AppDriver.app(), com.synovia.crm.app.phrase.ManagerPresenter.class));
        RecyclerView list = manager.findViewById(R.id.recycler_phrase);
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() > 2);
        // The list is newest first, so the phrases appear in the reverse of their seeding order.
        assertEquals(java.util.List.of("Owner away", "Shelves full", "Closed today"), AppDriver.textsOf(list).subList(0, 3));
        Object helper = field(list, com.yanzhenjie.recyclerview.SwipeRecyclerView.class, "mItemTouchHelper");
        android.support.v7.widget.helper.ItemTouchHelper.Callback callback = (android.support.v7.widget.helper.ItemTouchHelper.Callback)
                field(helper, com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper.class, "mItemTouchHelperCallback");
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(0);
        // Onto the other own phrase: the rows swap and the move is reported.
        assertTrue(callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(1)));
        AppDriver.idle();
        // Onto the built-in phrase: nothing moves and no move is reported.
        assertEquals(false, callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(2)));
        // The order after both calls reflects only the first swap.
        assertEquals(java.util.List.of("Shelves full", "Owner away", "Closed today"), AppDriver.textsOf(list).subList(0, 3));
    }

    @Test
    public void remoteClockOpensItsDetailWithTheStoreAndTheFollowUp() {
        signIn("13800000201");
        Map<String, Object> shop = store("Remote Shop");
        // A clock of type 5 with an address, content and stock data; FollowRouter opens a type 5
        // clock on its detail screen.
        Map<String, Object> clock = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 5, "clock_object_id", shop.get("id"),
                "clock_object_type", 1, "lat", "39.91", "lng", "116.40", "address", "North Gate", "content", "Called the owner", "result", 10,
                "stock_data", com.alibaba.fastjson.JSON.parse("[{\"series_id\":\"1\",\"quantity\":4}]")));
        // As a clock point's row opens it.
        app.store.follow.route.FollowRouter.navigateByType(5, String.valueOf(clock.get("id")));
        com.synovia.crm.app.sign.RemoteDetailActivity detail = (com.synovia.crm.app.sign.RemoteDetailActivity) AppDriver.next();
        // sign is set once the detail has loaded, and the text check waits for that.
        AppDriver.idleUntil(() -> detail.sign != null);
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).containsAll(java.util.List.of("Remote Shop", "Called the owner", "North Gate")));
        // Its counted stock opens the stock detail.
        detail.findViewById(R.id.layout_auth_inventory).performClick();
        // Only the component of the started intent is checked, so the stock detail screen never
        // has to be created.
        assertEquals(com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Seeds a clock-in and a clock-out joined by enter_clock_id. The clock-out's record must show
     * the store, the clock-in's purpose name and both addresses.
     */
    @Test
    public void clockOutOpensTheVisitRecordWithItsClockInAndClockOut() {
        signIn("13800000202");
        Map<String, Object> shop = store("Visit Shop");
        AppDriver.server().seed("visit_purposes", Map.of("id", 92, "name", "Count stock"));
        Map<String, Object> in = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1, "clock_object_id", shop.get("id"),
                "clock_object_type", 1, "lat", "39.91", "lng", "116.40", "address", "Front Door", "purpose_ids", "92"));
        Map<String, Object> out = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 2, "clock_object_id", shop.get("id"),
                "clock_object_type", 1, "lat", "39.91", "lng", "116.40", "address", "Back Door", "enter_clock_id", in.get("id"), "content", "Shelves full"));
        // As a clock point's row opens a clock-out.
        app.store.follow.route.FollowRouter.navigateByType(2, String.valueOf(out.get("id")));
        com.synovia.crm.app.store.activity.StoreCheckRecordActivity record = (com.synovia.crm.app.store.activity.StoreCheckRecordActivity) AppDriver.next();
        AppDriver.idleUntil(() -> record.remoteSign != null);
        // "Count stock" can only come from the clock-in's purpose_ids "92" and the seeded purpose.
        assertTrue(AppDriver.texts(record).toString(), AppDriver.texts(record).containsAll(java.util.List.of("Visit Shop", "Count stock", "Front Door", "Back Door")));

        // The clock-in's row opens its sign detail: where it was made.
        app.store.follow.route.FollowRouter.navigateByType(1, String.valueOf(in.get("id")));
        Activity detail = AppDriver.next();
        assertEquals(com.synovia.crm.app.sign.DetailPresenter.class, detail.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Front Door"));
    }

    /**
     * Opens a work log day and checks that its one type 5 clock lists and opens the remote detail.
     */
    @Test
    public void aWorkLogsDayShowsItsClocksAndLeadsToTheirRecords() {
        signIn("13800000203");
        Map<String, Object> shop = store("Day Shop");
        Map<String, Object> in = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 5, "clock_object_id", shop.get("id"),
                "clock_object_type", 1, "lat", "39.91", "lng", "116.40", "address", "Day Street"));
        // The work log date is in seconds and set to now.
        Map<String, Object> log = AppDriver.server().seed("worklogs", Map.of("staff_id", me, "date", System.currentTimeMillis() / 1000, "current_plan", "Visited"));
        // As the work log detail's picker opens it.
        ARouter.getInstance().build("/app/sign/today/detail").withString("KEY_STRING", String.valueOf(log.get("id"))).navigation();
        com.synovia.crm.app.sign.TodaySignDetailActivity day = (com.synovia.crm.app.sign.TodaySignDetailActivity) AppDriver.next();
        // Takes the fragment at index 1 of the manager's list; the cast fails the test if a
        // different fragment sits there.
        app.sign.ui.TodaySignFragment2 list = (app.sign.ui.TodaySignFragment2) day.getSupportFragmentManager().getFragments().get(1);
        AppDriver.idleUntil(() -> list.todaySign != null);
        // Exactly one clock point: the single clock seeded for this user.
        assertEquals(1, list.todaySign.getClockPoint().size());
        RecyclerView rows = ((com.synovia.crm.app.sign.TodaySignFragView) list.signView).mRecyclerView;
        AppDriver.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The row is for a type 5 clock, so tapping it opens RemoteDetailActivity.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.next();
        assertEquals(com.synovia.crm.app.sign.RemoteDetailActivity.class, detail.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Day Street"));
    }

    /**
     * The same stock detail screen is opened two ways. From the visit record it gets the
     * clock-out's counts. By route with only a store id it loads the store's statistics.
     */
    @Test
    public void countedStockIsShownFromTheVisitRecordAndFromTheStoresStatistics() {
        signIn("13800000204");
        Map<String, Object> shop = store("Count Shop");
        AppDriver.server().seed("series", Map.of("id", 71, "name", "Day Lotion"));
        // The clock-out's stock_data names series 71, which is seeded above with its name, so the
        // detail can show "Day Lotion" next to quantity "15".
        Map<String, Object> in = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1, "clock_object_id", shop.get("id"),
                "clock_object_type", 1, "lat", "39.91", "lng", "116.40"));
        Map<String, Object> out = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 2, "clock_object_id", shop.get("id"),
                "clock_object_type", 1, "lat", "39.91", "lng", "116.40", "enter_clock_id", in.get("id"), "created_at", System.currentTimeMillis() / 1000,
                "stock_data", JSON.parseArray("[{\"series_id\":\"71\",\"quantity\":\"15\",\"sold_quantity\":\"6\"}]")));
        // The visit record's stock entry hands over the clock-out's counts.
        app.store.follow.route.FollowRouter.navigateByType(2, String.valueOf(out.get("id")));
        com.synovia.crm.app.store.activity.StoreCheckRecordActivity record = (com.synovia.crm.app.store.activity.StoreCheckRecordActivity) AppDriver.next();
        AppDriver.idleUntil(() -> record.remoteSign != null);
        record.view.viewAuthInventory.performClick();
        com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity counted = (com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity) AppDriver.next();
        AppDriver.idle();
        assertTrue(AppDriver.texts(counted).toString(), AppDriver.texts(counted).containsAll(java.util.List.of("Day Lotion", "15")));

        // The follow-up record's entry passes only the store: the counts come from the store's statistics.
        ARouter.getInstance().build("/app/store/auth/inventory/detail").withString("KEY_STORE_ID", String.valueOf(shop.get("id"))).navigation();
        com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity stats = (com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity) AppDriver.next();
        // Waiting for a non-empty list first means the series name check below reads loaded data.
        AppDriver.idleUntil(() -> !stats.inventoryList.isEmpty());
        assertEquals("Day Lotion", stats.inventoryList.get(0).getSeriesName());
        AppDriver.idleUntil(() -> AppDriver.texts(stats).contains("15"));
    }

    /**
     * Seeds one stock take, opens the statistics, adds a second take for another series and
     * refreshes. Exactly two rows must follow: each series once, with the first not added again.
     */
    @Test
    public void pullingTheStoresStockStatisticsDownShowsEachSeriesOnce() {
        signIn("13800000205");
        Map<String, Object> shop = store("Recount Shop");
        AppDriver.server().seed("series", Map.of("id", 72, "name", "Night Cream"));
        AppDriver.server().seed("series", Map.of("id", 73, "name", "Hand Cream"));
        AppDriver.server().seed("stock_takes", Map.of("shop_id", shop.get("id"), "created_at", System.currentTimeMillis() / 1000,
                "stock_data", JSON.parseArray("[{\"series_id\":\"72\",\"quantity\":\"8\",\"sold_quantity\":\"2\"}]")));
        ARouter.getInstance().build("/app/store/auth/inventory/detail").withString("KEY_STORE_ID", String.valueOf(shop.get("id"))).navigation();
        com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity stats = (com.synovia.crm.app.store.inventory.AuthInventoryDetailActivity) AppDriver.next();
        AppDriver.idleUntil(() -> !stats.inventoryList.isEmpty());

        // A new count arrives and the list is pulled down: both series show, each once.
        AppDriver.server().seed("stock_takes", Map.of("shop_id", shop.get("id"), "created_at", System.currentTimeMillis() / 1000,
                "stock_data", JSON.parseArray("[{\"series_id\":\"73\",\"quantity\":\"4\",\"sold_quantity\":\"1\"}]")));
        // Calls the refresh layout's private listener, read with ReflectionHelpers, as a pull-down
        // would.
        org.robolectric.util.ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(
                stats.detailView.mRefreshLayout, "mListener").onRefresh();
        AppDriver.idleUntil(() -> stats.inventoryList.stream().anyMatch(i -> "Hand Cream".equals(i.getSeriesName())));
        // Size 2 shows the refresh replaced the list rather than appending to it.
        assertEquals(2, stats.inventoryList.size());
    }

    /**
     * Looks up a phrase by id in the server's records. It returns the first match, or null when
     * none is left, as after a delete.
     */
    private static com.alibaba.fastjson.JSONObject phrase(String id) {
        return AppDriver.server().records("phrases").stream().filter(p -> id.equals(p.getString("id"))).findFirst().orElse(null);
    }

    /**
     * getDeclaredField only searches the class it is called on, not its superclasses. So the
     * caller names the class that declares the field, and setAccessible then allows reading it
     * even when it is private.
     */
    private static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
