/*
 * Drives the clock-in screens under Robolectric: the entry screen with today's plan, clocking in
 * and out at a store with purposes and photos, inspections with album photos and a follow time,
 * and the office clock from the record screen. Each test seeds its own seller with a distinct
 * mobile number and a work area, and keeps that seller's id in me. Clock records on the shared
 * test server can then be filtered to that test alone. Location fixes are steered through System
 * properties that each test sets and clears in a finally block. Photos come from real temporary
 * JPEG files passed to the album library's static result callbacks.
 */
package com.synovia.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.crm.app.sign.clockin.ClockInActivity;
import com.synovia.crm.app.sign.entry.EntryActivity;
import com.synovia.crm.app.store.select.all.SelectAreaPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.synovia.crm.VisitRecordTest.nextStarted;
import static com.synovia.crm.VisitRecordTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The clock-in entry, clocking in and out at a store, the office clock. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    /**
     * Server id of the seller that signIn created, used by clocks() and the filters below to
     * ignore other tests' clock records.
     */
    private String me;

    @Before
    public void setUp() {
        AppDriver.prepareDevice();
    }

    /** A new seller with a work area, signed in; each test has its own day of clocks. */
    private void signIn(String mobile) {
        // The areas entry gives the seller a work area, which is what makes clocking in on site
        // open the area store picker.
        me = AppDriver.server().seedUser(mobile, "clock21", "Clock Seller",
                "areas", JSON.parseArray("[{\"id\":1,\"name\":\"East\"}]")).getString("id");
        AppDriver.signIn(mobile, "clock21");
    }

    private Activity openEntry() {
        ARouter.getInstance().build("/app/sign/entry/in").navigation();
        Activity entry = AppDriver.next();
        // Checks the exact class, so a subclass or a different screen registered on this route
        // fails here.
        assertEquals(EntryActivity.class, entry.getClass());
        return entry;
    }

    /**
     * Today's plan row shows its store and purpose name. Its own button starts a clock-in
     * (KEY_INTEGER 1) for that store, while the entry's general clock-in button opens the store
     * picker instead.
     */
    @Test
    public void entryShowsTodaysPlanAndLeadsToClockingIn() {
        signIn("13800000021");
        Map<String, Object> store = store("Plan Shop");
        AppDriver.server().seed("visit_purposes", Map.of("id", 71, "name", "Restock"));
        // visit_time is the current time in seconds, so the plan falls on today's list;
        // purpose_ids 71 ties it to the seeded Restock purpose.
        AppDriver.server().seed("visit_plans", Map.of("staff_id", me, "object_id", store.get("id"), "object_name", "Plan Shop",
                "object_type", 2, "type", 1, "status", 0, "purpose_ids", "71", "visit_time", System.currentTimeMillis() / 1000));
        Activity entry = openEntry();
        AppDriver.idleUntil(() -> AppDriver.texts(entry).contains("Plan Shop"));
        assertTrue(String.join("|", AppDriver.texts(entry)).contains("Restock"));

        // The plan's own button clocks in at its store.
        RecyclerView list = entry.findViewById(R.id.rv_list);
        // The plan row sits at adapter position 1 of rv_list.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt_sign).performClick();
        Intent clockIn = nextStarted();
        assertEquals(ClockInActivity.class.getName(), clockIn.getComponent().getClassName());
        assertEquals(String.valueOf(store.get("id")), clockIn.getStringExtra("KEY_STRING"));
        assertEquals(1, clockIn.getIntExtra("KEY_INTEGER", 0));
        // There the header's goods icon opens the store's goods, once the store grants its pages.
        AppDriver.server().seed("shop_auths", Map.of("shop_id", store.get("id")));
        ClockInActivity clock = (ClockInActivity) AppDriver.start(clockIn);
        AppDriver.idleUntil(() -> clock.storeInfo != null);
        clock.findViewById(R.id.iv_open_page).performClick();
        assertEquals(com.synovia.crm.app.store.goods.ListActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clocking in on site first asks which store: the seller has a work area.
        entry.findViewById(R.id.ll_clock_in).performClick();
        Intent picker = nextStarted();
        assertEquals(SelectAreaPresenter.class.getName(), picker.getComponent().getClassName());
        // The picker is opened with KEY_TYPE 5.
        assertEquals(5, picker.getIntExtra("KEY_TYPE", 0));
    }

    @Test
    public void openVisitMustBeClockedOutBeforeClockingInAgain() {
        signIn("13800000022");
        Map<String, Object> store = store("Open Shop");
        // Half an hour ago, or as near as today allows (yesterday's visit isn't today's row).
        long now = System.currentTimeMillis() / 1000;
        // Minutes since local midnight, capped at 30. At 00:10, for example, this gives 10 rather
        // than 30, which keeps the seeded clock on today's date.
        long minutes = Math.min(30, (now - java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()) / 60);
        // minutes is whole minutes, so the visit duration the entry shows ("minutes min") matches
        // exactly.
        long at = now - 60 * minutes;
        // An entry clock (clock_type 1) for the store with no matching clock-out, which is what
        // the entry treats as an open visit.
        Map<String, Object> open = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1,
                "clock_object_id", store.get("id"), "clock_object_type", 2, "created_at", at));
        Activity entry = openEntry();
        AppDriver.idleUntil(() -> ((EntryActivity) entry).signCamp != null);
        // Today's row: when the visit began and how long it has lasted so far.
        assertTrue(AppDriver.texts(entry).toString(), AppDriver.texts(entry).containsAll(java.util.List.of(entry.getString(R.string.sign_reality_time,
                new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(at * 1000))), entry.getString(R.string.sign_visit_time, minutes + " min"))));
        entry.findViewById(R.id.ll_clock_in).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof AlertDialog && AppDriver.latestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) AppDriver.latestDialog();
        assertTrue(AppDriver.texts(dialog).contains("Clock out of the open visit first"));
        // The dialog's positive button leads straight to clocking out (KEY_INTEGER 2) of that open
        // clock, passing its id as KEY_CLOCK_ID.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent clockOut = nextStarted();
        assertEquals(ClockInActivity.class.getName(), clockOut.getComponent().getClassName());
        assertEquals(2, clockOut.getIntExtra("KEY_INTEGER", 0));
        assertEquals(String.valueOf(open.get("id")), clockOut.getStringExtra("KEY_CLOCK_ID"));
        assertEquals(String.valueOf(store.get("id")), clockOut.getStringExtra("KEY_STRING"));
    }

    /**
     * With the location error property set, the entry must load its sign type and still stay open
     * once all pending tasks have run.
     */
    @Test
    public void entryWithoutALocationFixStaysOpen() {
        signIn("13800000026");
        System.setProperty("crm.location.errorcode", "12");
        try {
            EntryActivity entry = (EntryActivity) openEntry();
            AppDriver.idleUntil(() -> entry.signType != null);
            // idleUntil returns as soon as signType is set, so this extra idle lets any later
            // queued work, such as a finish call, run before the check.
            AppDriver.idle();
            assertTrue(!entry.isFinishing());
        } finally {
            // Cleared in finally so the error code cannot leak into later tests when an assertion
            // fails.
            System.clearProperty("crm.location.errorcode");
        }
    }

    /** Opens the clock screen as SignClocker does, for a store and a clock kind (1 in, 2 out, 3 inspect). */
    private ClockInActivity openClock(Object storeId, int kind, Object clockId) {
        // KEY_OBJECT_TYPE 2 matches clock_object_type 2, the store kind used in the seeded clocks.
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build("/app/sign/clockin");
        card.withString("KEY_STRING", String.valueOf(storeId));
        card.withInt("KEY_OBJECT_TYPE", 2);
        // A clock id is sent only for clocking out, which must name the entry clock it closes.
        if (clockId != null) {
            card.withString("KEY_CLOCK_ID", String.valueOf(clockId));
        }
        card.withInt("KEY_INTEGER", kind);
        card.navigation();
        return (ClockInActivity) AppDriver.next();
    }

    /** Takes a photo through the page's add cell; the camera hands back a file of the test's own. */
    private static void takePhoto(android.view.View page, int list) throws java.io.IOException {
        // The adapter's last cell is the add cell, so position count minus one is clicked.
        RecyclerView grid = page.findViewById(list);
        int before = grid.getAdapter().getItemCount();
        grid.findViewHolderForAdapterPosition(before - 1).itemView.performClick();
        assertEquals(com.yanzhenjie.album.app.camera.CameraActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A real 8x8 JPEG is written with the desktop ImageIO, so the upload sends a readable
        // image file.
        java.io.File photo = java.io.File.createTempFile("shelf", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Calls the camera's static result callback directly, standing in for the camera returning
        // a shot; the grid then grows by one cell.
        com.yanzhenjie.album.app.camera.CameraActivity.sResult.onAction(photo.getPath());
        AppDriver.idleUntil(() -> grid.getAdapter().getItemCount() > before);
    }

    /**
     * A first submit with no purpose chosen stores nothing. After picking the purpose and taking a
     * photo, the clock-in is stored, and both the clock screen and the entry finish. Clocking out
     * then needs the close reason and a follow result before it is stored.
     */
    @Test
    public void clockInWithPurposeAndPhotoIsStoredThenClockOut() throws Exception {
        signIn("13800000023");
        Map<String, Object> store = store("Corner Shop");
        AppDriver.server().seed("visit_purposes", Map.of("id", 81, "name", "Check shelves"));
        // The entry is opened first so the test can check that recording the clock closes it too.
        Activity entry = openEntry();
        ClockInActivity clock = openClock(store.get("id"), 1, null);
        AppDriver.idleUntil(() -> AppDriver.texts(clock).contains("Check shelves") && clock.storeInfo != null);
        assertTrue(AppDriver.texts(clock).contains("Corner Shop"));
        android.view.View page = clock.pageFragment.getView();

        // Without a purpose the clock is refused.
        clock.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle();
        assertEquals(0, AppDriver.server().records("clocks").stream().filter(k -> me.equals(k.getString("staff_id"))).count());

        ((android.view.ViewGroup) page.findViewById(R.id.fl_content)).getChildAt(0).performClick();
        takePhoto(page, R.id.rv_logo);
        clock.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(clock::isFinishing);
        assertTrue("the entry closes once the clock is recorded", entry.isFinishing());
        com.alibaba.fastjson.JSONObject in = AppDriver.server().records("clocks").stream()
                .filter(k -> me.equals(k.getString("staff_id"))).findFirst().get();
        assertEquals("1", in.getString("clock_type"));
        assertEquals(String.valueOf(store.get("id")), in.getString("clock_object_id"));
        assertEquals("81", in.getString("purpose_ids"));
        String photo = in.getString("pic_urls");
        // The stored pic_urls value is a URL; its path must resolve to a non-empty object on the
        // test server, proving the photo was uploaded.
        assertTrue(AppDriver.server().object(java.net.URI.create(photo).getPath()).length > 0);

        // Leaving: the remark and the reason are asked for, then the visit is closed as a normal follow-up.
        ClockInActivity out = openClock(store.get("id"), 2, in.getString("id"));
        AppDriver.idleUntil(() -> out.storeInfo != null);
        page = out.pageFragment.getView();
        takePhoto(page, R.id.rv);
        ((android.widget.EditText) page.findViewById(R.id.edt_trace)).setText("Shelves restocked");
        // This submit has the remark but no close reason, and the count staying at 1 shows that it
        // is refused.
        out.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle();
        assertEquals(1, clocks().size());
        ((android.widget.EditText) page.findViewById(R.id.et_close_reason)).setText("Owner away");
        page.findViewById(R.id.tv_follw_result_normal).performClick();
        AppDriver.idle();
        out.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(out::isFinishing);
        com.alibaba.fastjson.JSONObject leave = clocks().get(1);
        assertEquals("2", leave.getString("clock_type"));
        assertEquals(in.getString("id"), leave.getString("enter_clock_id"));
        assertEquals("Shelves restocked", leave.getString("content"));
        // Choosing the normal follow-up result stores 20 in the clock-out's result field.
        assertEquals("20", leave.getString("result"));
    }

    /**
     * Inspection (kind 3) takes two photos from the album. Follow times 0 and 121 are refused; 30
     * is accepted and stored with clock_type 5.
     */
    @Test
    public void inspectionTakesAlbumPhotosAndAFollowTimeOfOneToTwoHours() throws Exception {
        signIn("13800000024");
        Map<String, Object> store = store("Inspected Shop");
        ClockInActivity clock = openClock(store.get("id"), 3, null);
        AppDriver.idleUntil(() -> clock.storeInfo != null);
        android.view.View page = clock.pageFragment.getView();
        RecyclerView grid = page.findViewById(R.id.rv);
        // With no photos yet, position 0 is the add cell, and it opens the album picker rather
        // than the camera.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(), nextStarted().getComponent().getClassName());
        java.util.ArrayList<com.yanzhenjie.album.AlbumFile> picked = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            java.io.File photo = java.io.File.createTempFile("front" + i, ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
            com.yanzhenjie.album.AlbumFile file = new com.yanzhenjie.album.AlbumFile();
            file.setPath(photo.getPath());
            picked.add(file);
        }
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(picked);
        // Two picked photos plus the add cell give three adapter items.
        AppDriver.idleUntil(() -> grid.getAdapter().getItemCount() == 3);
        ((android.widget.EditText) page.findViewById(R.id.edt_trace)).setText("Display checked");
        ((android.widget.EditText) page.findViewById(R.id.et_close_reason)).setText("Owner away");
        // Each refused value must leave the seller with no clock at all.
        for (String minutes : new String[]{"0", "121"}) {
            ((android.widget.EditText) page.findViewById(R.id.et_follow_time)).setText(minutes);
            clock.findViewById(R.id.btn_submit).performClick();
            AppDriver.idle();
            assertTrue(clocks().isEmpty());
        }
        ((android.widget.EditText) page.findViewById(R.id.et_follow_time)).setText("30");
        clock.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(clock::isFinishing);
        com.alibaba.fastjson.JSONObject inspection = clocks().get(0);
        assertEquals("5", inspection.getString("clock_type"));
        assertEquals("30", inspection.getString("follow_time"));
        // pic_urls holds one comma-separated URL per uploaded photo, so two picked photos give two
        // entries.
        assertEquals(2, inspection.getString("pic_urls").split(",").length);
    }

    /**
     * With a fixed location set, the day's first clock offered from the record screen is the
     * office clock. It is stored with clock_type 4 and the device's coordinates, after which the
     * record screen is started again.
     */
    @Test
    public void officeClockPostsWhereTheDeviceIs() {
        signIn("13800000025");
        System.setProperty("crm.location.latitude", "31.230416");
        System.setProperty("crm.location.longitude", "121.473701");
        try {
            // The day's first clock: the record screen's clock button offers the office clock.
            ARouter.getInstance().build("/app/sign/record").navigation();
            com.synovia.crm.app.sign.signrecord.RecordActivity record = (com.synovia.crm.app.sign.signrecord.RecordActivity) AppDriver.next();
            // signInTime is set once the record screen has loaded the day's clocks, which decides
            // what the clock button offers.
            AppDriver.idleUntil(() -> record.signInTime != null);
            AlertDialog offer = clockButtonDialog(record);
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Activity work = AppDriver.next();
            assertEquals(com.synovia.crm.app.sign.clockin.WorkActivity.class, work.getClass());
            // The work screen fills tv_location from the faked fix, and the test waits for that
            // text before submitting.
            AppDriver.idleUntil(() -> ((android.widget.TextView) work.findViewById(R.id.tv_location)).getText().length() > 0);
            work.findViewById(R.id.btn_submit).performClick();
            AppDriver.idleUntil(work::isFinishing);
            // Once the day has a clock, the button only says there is no visit to clock out of.
            assertTrue(AppDriver.texts(clockButtonDialog(record)).contains("No open visit to clock out of"));
        } finally {
            System.clearProperty("crm.location.latitude");
            System.clearProperty("crm.location.longitude");
        }
        com.alibaba.fastjson.JSONObject clock = clocks().get(0);
        assertEquals("4", clock.getString("clock_type"));
        assertEquals(31.230416, clock.getDoubleValue("lat"), 1e-6);
        assertEquals(121.473701, clock.getDoubleValue("lng"), 1e-6);
        // nextStarted still finds the record screen's start intent, because the work screen's
        // launch was taken by AppDriver.next and nothing consumed this later one.
        assertEquals(com.synovia.crm.app.sign.signrecord.RecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Clicks the clock button and returns the AlertDialog once it is showing, whichever message it
     * carries.
     */
    private static AlertDialog clockButtonDialog(Activity record) {
        record.findViewById(R.id.view_signing).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof AlertDialog && AppDriver.latestDialog().isShowing());
        return (AlertDialog) AppDriver.latestDialog();
    }

    /**
     * Only this test's seller's clocks, kept in the order the server returns its records, which is
     * what the get(0) and get(1) calls above index into.
     */
    private java.util.List<com.alibaba.fastjson.JSONObject> clocks() {
        return AppDriver.server().records("clocks").stream().filter(k -> me.equals(k.getString("staff_id")))
                .collect(java.util.stream.Collectors.toList());
    }
}
