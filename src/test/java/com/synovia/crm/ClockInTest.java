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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14, 15, 16 and 21: the clock-in entry, clocking in and out at a store, the office clock, a store on the map. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    private String me;

    @Before
    public void setUp() {
        AppDriver.prepareDevice();
    }

    /** A new seller with a work area, signed in; each test has its own day of clocks. */
    private void signIn(String mobile) {
        me = AppDriver.server().seedUser(mobile, "clock21", "Clock Seller",
                "areas", JSON.parseArray("[{\"id\":1,\"name\":\"East\"}]")).getString("id");
        AppDriver.signIn(mobile, "clock21");
    }

    private static Intent nextStarted() {
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    private Map<String, Object> store(String name) {
        return AppDriver.server().seed("stores", Map.of("business_name", name, "object_type", 2, "lat", "39.91", "lng", "116.40"));
    }

    private Activity openEntry() {
        ARouter.getInstance().build("/app/sign/entry/in").navigation();
        Activity entry = AppDriver.next();
        assertEquals(EntryActivity.class, entry.getClass());
        return entry;
    }

    @Test
    public void entryShowsTodaysPlanAndLeadsToClockingIn() {
        signIn("13800000021");
        Map<String, Object> store = store("Plan Shop");
        AppDriver.server().seed("visit_purposes", Map.of("id", 71, "name", "Restock"));
        AppDriver.server().seed("visit_plans", Map.of("staff_id", me, "object_id", store.get("id"), "object_name", "Plan Shop",
                "object_type", 2, "type", 1, "status", 0, "purpose_ids", "71", "visit_time", System.currentTimeMillis() / 1000));
        Activity entry = openEntry();
        AppDriver.idleUntil(() -> AppDriver.texts(entry).contains("Plan Shop"));
        assertTrue(String.join("|", AppDriver.texts(entry)).contains("Restock"));

        // The plan's own button clocks in at its store.
        RecyclerView list = entry.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt_sign).performClick();
        Intent clockIn = nextStarted();
        assertEquals(ClockInActivity.class.getName(), clockIn.getComponent().getClassName());
        assertEquals(String.valueOf(store.get("id")), clockIn.getStringExtra("KEY_STRING"));
        assertEquals(1, clockIn.getIntExtra("KEY_INTEGER", 0));

        // Clocking in on site first asks which store: the seller has a work area.
        entry.findViewById(R.id.ll_clock_in).performClick();
        Intent picker = nextStarted();
        assertEquals(SelectAreaPresenter.class.getName(), picker.getComponent().getClassName());
        assertEquals(5, picker.getIntExtra("KEY_TYPE", 0));
    }

    @Test
    public void openVisitMustBeClockedOutBeforeClockingInAgain() {
        signIn("13800000022");
        Map<String, Object> store = store("Open Shop");
        Map<String, Object> open = AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1,
                "clock_object_id", store.get("id"), "clock_object_type", 2));
        Activity entry = openEntry();
        AppDriver.idleUntil(() -> ((EntryActivity) entry).signCamp != null);
        entry.findViewById(R.id.ll_clock_in).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof AlertDialog && AppDriver.latestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) AppDriver.latestDialog();
        assertTrue(AppDriver.texts(dialog).contains("Clock out of the open visit first"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent clockOut = nextStarted();
        assertEquals(ClockInActivity.class.getName(), clockOut.getComponent().getClassName());
        assertEquals(2, clockOut.getIntExtra("KEY_INTEGER", 0));
        assertEquals(String.valueOf(open.get("id")), clockOut.getStringExtra("KEY_CLOCK_ID"));
        assertEquals(String.valueOf(store.get("id")), clockOut.getStringExtra("KEY_STRING"));
    }
}
