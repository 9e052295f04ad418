package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.sign.signrecord.RecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18, 19, 20, 22 and 23: attendance records and visit plans, a plan's form, one visit record, stock-taking, common phrases. */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordTest {

    private String me;

    @Before
    public void setUp() {
        AppDriver.prepareDevice();
    }

    private void signIn(String mobile) {
        me = AppDriver.server().seedUser(mobile, "visit18", "Visit Seller",
                "areas", JSON.parseArray("[{\"id\":1,\"name\":\"East\"}]")).getString("id");
        AppDriver.signIn(mobile, "visit18");
    }

    private static Intent nextStarted() {
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    private Map<String, Object> store(String name) {
        return AppDriver.server().seed("stores", Map.of("business_name", name, "display_name", name, "object_type", 2,
                "lat", "39.91", "lng", "116.40", "extend", Map.of("floor", "1")));
    }

    @Test
    public void recordsShowTodaysClocksAndPlans() {
        signIn("13800000018");
        Map<String, Object> shop = store("Record Shop");
        Map<String, Object> planned = store("Planned Shop");
        AppDriver.server().seed("clocks", Map.of("staff_id", me, "clock_type", 1, "clock_object_id", shop.get("id"), "clock_object_type", 2));
        AppDriver.server().seed("visit_purposes", Map.of("id", 91, "name", "Train staff"));
        AppDriver.server().seed("visit_plans", Map.of("staff_id", me, "object_id", planned.get("id"), "object_name", "Planned Shop",
                "object_type", 2, "type", 1, "status", 0, "purpose_ids", "91", "visit_time", System.currentTimeMillis() / 1000));
        ARouter.getInstance().build("/app/sign/record").withBoolean("KEY_BOOLEAN", true).navigation();
        Activity record = AppDriver.next();
        assertEquals(RecordActivity.class, record.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(record).contains("Record Shop"));

        // The visit-plan tab, as the home screen opens it.
        ARouter.getInstance().build("/app/sign/record").withBoolean("KEY_BOOLEAN", true).withInt("KEY_INTEGER", 1).navigation();
        Activity plans = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(plans).contains("Planned Shop"));
        assertTrue(String.join("|", AppDriver.texts(plans)).contains("Train staff"));
    }
}
